/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the registry of
 * databases by their class and by their tables that the generated holder fills.
 */
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
        databases.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return require(databaseForTable.get(table), table);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return require(databases.get(databaseClass), databaseClass);
    }

    void close() {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
    }

    /**
     * DBFlow's holder returns null for a class that is not registered, and FlowManager raises its
     * own error. This stub throws IllegalArgumentException here instead.
     */
    private static DatabaseDefinition require(DatabaseDefinition database, Class<?> key) {
        if (database == null) {
            throw new IllegalArgumentException("No database is registered for " + key.getName());
        }
        return database;
    }
}
