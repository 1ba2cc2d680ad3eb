/*
 * Holds one static property per download_info column and maps a column name back to its property.
 * The properties are used to build typed query conditions such as id.eq. The adapter's getProperty
 * and the content-provider converter both route through getProperty.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DownloadInfo_Table {
  /**
   * id is the autoincrement key, and the adapter builds its primary-key clause from this property.
   */
  public static final Property<Long> id = new Property<Long>(DownloadInfo.class, "id");

  public static final Property<String> FILE_NAME = new Property<String>(DownloadInfo.class, "FILE_NAME");

  /**
   * The two size columns use LongProperty; the rest use the generic Property with their boxed
   * type.
   */
  public static final LongProperty FILE_SIZE = new LongProperty(DownloadInfo.class, "FILE_SIZE");

  public static final Property<String> FILE_PATH = new Property<String>(DownloadInfo.class, "FILE_PATH");

  public static final LongProperty ALREADY_FILE_SIZE = new LongProperty(DownloadInfo.class, "ALREADY_FILE_SIZE");

  public static final Property<String> ACCOUNT = new Property<String>(DownloadInfo.class, "ACCOUNT");

  public static final Property<String> DOWNLOAD_TIME = new Property<String>(DownloadInfo.class, "DOWNLOAD_TIME");

  public static final Property<String> DOC_ID = new Property<String>(DownloadInfo.class, "DOC_ID");

  public static final Property<String> DOC_NAME = new Property<String>(DownloadInfo.class, "DOC_NAME");

  public static final Property<String> ATTACHMENT_ID = new Property<String>(DownloadInfo.class, "ATTACHMENT_ID");

  public static final Property<String> LAST_UPDATE_TIME = new Property<String>(DownloadInfo.class, "LAST_UPDATE_TIME");

  public static final Property<String> REQUES_URL = new Property<String>(DownloadInfo.class, "REQUES_URL");

  public static final Property<Integer> STATUS = new Property<Integer>(DownloadInfo.class, "STATUS");

  /**
   * Builds a fresh array on each call, in the same column order as the table's CREATE statement.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id, FILE_NAME, FILE_SIZE, FILE_PATH, ALREADY_FILE_SIZE, ACCOUNT, DOWNLOAD_TIME, DOC_ID, DOC_NAME, ATTACHMENT_ID, LAST_UPDATE_TIME, REQUES_URL, STATUS};
  }

  /**
   * Quotes the name first, so FILE_NAME and `FILE_NAME` both match. Matching is case-sensitive, so
   * file_name falls to the default and throws IllegalArgumentException, as does any name not in
   * this table.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`FILE_NAME`": {
        return FILE_NAME;
      }
      case "`FILE_SIZE`": {
        return FILE_SIZE;
      }
      case "`FILE_PATH`": {
        return FILE_PATH;
      }
      case "`ALREADY_FILE_SIZE`": {
        return ALREADY_FILE_SIZE;
      }
      case "`ACCOUNT`": {
        return ACCOUNT;
      }
      case "`DOWNLOAD_TIME`": {
        return DOWNLOAD_TIME;
      }
      case "`DOC_ID`": {
        return DOC_ID;
      }
      case "`DOC_NAME`": {
        return DOC_NAME;
      }
      case "`ATTACHMENT_ID`": {
        return ATTACHMENT_ID;
      }
      case "`LAST_UPDATE_TIME`": {
        return LAST_UPDATE_TIME;
      }
      case "`REQUES_URL`": {
        return REQUES_URL;
      }
      case "`STATUS`": {
        return STATUS;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
  /**
   * Lets a content provider turn a column name into a property. Unknown names throw, just as in
   * getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return DownloadInfo_Table.getProperty(name);
    }
  };
}
