/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a column (or a
 * method over columns) that a query selects or orders by; toString() is its SQL.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
