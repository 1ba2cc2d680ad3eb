/*
 * Constants for the database file name and its schema version number.
 */
package com.sk.weichat.emoa.data.db;

public class DbConfig {

    public static final  String DB_NAME = "solvimex_db";

    public static final int DB_VERSION = 12;  // 数据库版本

}
