/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the entry point
 * that init(Context) sets up from the app's generated database holder, and the lookups of a
 * database or a table's ModelAdapter that the DAOs make.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {

    /** What the annotation processor would write from the app's @Database class and its tables. */
    private static final String GENERATED_HOLDER = "com.sk.weichat.emoa.data.db.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /** Loads the generated holder; a second call (a new Application) drops the old connections. */
    public static synchronized void init(Context ctx) {
        if (holder != null) {
            holder.close();
        }
        context = ctx.getApplicationContext();
        try {
            holder = (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + GENERATED_HOLDER, e);
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) was not called");
        }
        return context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return holder().getDatabase(databaseClass);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return holder().getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return holder().getDatabaseForTable(table).getWritableDatabase();
    }

    private static DatabaseHolder holder() {
        getContext();
        return holder;
    }
}
