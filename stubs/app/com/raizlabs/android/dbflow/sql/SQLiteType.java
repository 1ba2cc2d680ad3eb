/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the column type
 * that the app's migrations add.
 */
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    TEXT
}
