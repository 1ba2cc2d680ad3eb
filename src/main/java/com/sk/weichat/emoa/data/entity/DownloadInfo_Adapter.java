/*
 * Maps DownloadInfo objects to and from rows of the download_info SQLite table for the DBFlow
 * library. Writes go through bindToInsertStatement, which the other bind methods reuse, so each
 * column keeps one fixed slot. Reads go through loadFromCursor, which matches columns by name. The
 * column order in the two INSERT strings, the CREATE TABLE string and the bind methods must stay
 * identical, because position, not name, links a value to its placeholder. SQLite assigns the id
 * column on insert, and updateAutoIncrement copies it back into the model.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class DownloadInfo_Adapter extends ModelAdapter<DownloadInfo> {
  public DownloadInfo_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Returns a new array from DownloadInfo_Table on each call, in table column order.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return DownloadInfo_Table.getAllColumnProperties();
  }

  @Override
  public final Class<DownloadInfo> getModelClass() {
    return DownloadInfo.class;
  }

  /**
   * Delegates to DownloadInfo_Table, which throws IllegalArgumentException for a column name it
   * does not know.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return DownloadInfo_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DownloadInfo model) {
    // Unlike the insert paths, ContentValues carries the id too, as SQL NULL when the model has
    // none. The remaining twelve columns are then added by bindToInsertValues.
    if (model.getId() != null) {
      values.put(DownloadInfo_Table.id.getCursorKey(), model.getId());
    } else {
      values.putNull(DownloadInfo_Table.id.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  /**
   * Binds the twelve non-id columns to placeholders index+1 through index+12, in the order of
   * getInsertStatementQuery. bindToStatement passes 1 after putting the id in slot 1, so FILE_NAME
   * lands in slot 2 and STATUS in slot 13 of the compiled query. Object fields are bound as SQL
   * NULL when null. File size and downloaded size are bound directly, with no null check.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadInfo model, int index) {
    if (model.getFileName() != null) {
      statement.bindString(1 + index, model.getFileName());
    } else {
      statement.bindNull(1 + index);
    }
    statement.bindLong(2 + index, model.getFileSize());
    if (model.getFilePath() != null) {
      statement.bindString(3 + index, model.getFilePath());
    } else {
      statement.bindNull(3 + index);
    }
    statement.bindLong(4 + index, model.getAlreadyFileSize());
    if (model.getAccount() != null) {
      statement.bindString(5 + index, model.getAccount());
    } else {
      statement.bindNull(5 + index);
    }
    if (model.getDownloadTime() != null) {
      statement.bindString(6 + index, model.getDownloadTime());
    } else {
      statement.bindNull(6 + index);
    }
    if (model.getDocId() != null) {
      statement.bindString(7 + index, model.getDocId());
    } else {
      statement.bindNull(7 + index);
    }
    if (model.getDocName() != null) {
      statement.bindString(8 + index, model.getDocName());
    } else {
      statement.bindNull(8 + index);
    }
    if (model.getAttachmentId() != null) {
      statement.bindString(9 + index, model.getAttachmentId());
    } else {
      statement.bindNull(9 + index);
    }
    if (model.getLastUpdateTime() != null) {
      statement.bindString(10 + index, model.getLastUpdateTime());
    } else {
      statement.bindNull(10 + index);
    }
    if (model.getRequesUrl() != null) {
      statement.bindString(11 + index, model.getRequesUrl());
    } else {
      statement.bindNull(11 + index);
    }
    // Status is bound as a long here but read back with getInt in loadFromCursor.
    if (model.getStatus() != null) {
      statement.bindLong(12 + index, model.getStatus());
    } else {
      statement.bindNull(12 + index);
    }
  }

  /**
   * Writes the same twelve columns as bindToInsertStatement, keyed by column name instead of
   * position, so adding a column means changing both methods.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, DownloadInfo model) {
    if (model.getFileName() != null) {
      values.put(DownloadInfo_Table.FILE_NAME.getCursorKey(), model.getFileName());
    } else {
      values.putNull(DownloadInfo_Table.FILE_NAME.getCursorKey());
    }
    values.put(DownloadInfo_Table.FILE_SIZE.getCursorKey(), model.getFileSize());
    if (model.getFilePath() != null) {
      values.put(DownloadInfo_Table.FILE_PATH.getCursorKey(), model.getFilePath());
    } else {
      values.putNull(DownloadInfo_Table.FILE_PATH.getCursorKey());
    }
    values.put(DownloadInfo_Table.ALREADY_FILE_SIZE.getCursorKey(), model.getAlreadyFileSize());
    if (model.getAccount() != null) {
      values.put(DownloadInfo_Table.ACCOUNT.getCursorKey(), model.getAccount());
    } else {
      values.putNull(DownloadInfo_Table.ACCOUNT.getCursorKey());
    }
    if (model.getDownloadTime() != null) {
      values.put(DownloadInfo_Table.DOWNLOAD_TIME.getCursorKey(), model.getDownloadTime());
    } else {
      values.putNull(DownloadInfo_Table.DOWNLOAD_TIME.getCursorKey());
    }
    if (model.getDocId() != null) {
      values.put(DownloadInfo_Table.DOC_ID.getCursorKey(), model.getDocId());
    } else {
      values.putNull(DownloadInfo_Table.DOC_ID.getCursorKey());
    }
    if (model.getDocName() != null) {
      values.put(DownloadInfo_Table.DOC_NAME.getCursorKey(), model.getDocName());
    } else {
      values.putNull(DownloadInfo_Table.DOC_NAME.getCursorKey());
    }
    if (model.getAttachmentId() != null) {
      values.put(DownloadInfo_Table.ATTACHMENT_ID.getCursorKey(), model.getAttachmentId());
    } else {
      values.putNull(DownloadInfo_Table.ATTACHMENT_ID.getCursorKey());
    }
    if (model.getLastUpdateTime() != null) {
      values.put(DownloadInfo_Table.LAST_UPDATE_TIME.getCursorKey(), model.getLastUpdateTime());
    } else {
      values.putNull(DownloadInfo_Table.LAST_UPDATE_TIME.getCursorKey());
    }
    if (model.getRequesUrl() != null) {
      values.put(DownloadInfo_Table.REQUES_URL.getCursorKey(), model.getRequesUrl());
    } else {
      values.putNull(DownloadInfo_Table.REQUES_URL.getCursorKey());
    }
    if (model.getStatus() != null) {
      values.put(DownloadInfo_Table.STATUS.getCursorKey(), model.getStatus());
    } else {
      values.putNull(DownloadInfo_Table.STATUS.getCursorKey());
    }
  }

  /**
   * Fills the 13-placeholder query from getCompiledStatementQuery. The id goes first in slot 1
   * (NULL if unset), then the other columns follow, shifted by one.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, DownloadInfo model) {
    if (model.getId() != null) {
      statement.bindLong(1, model.getId());
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Returns false without touching the database when the id is zero or negative. Otherwise,
   * including when the id is null, it counts rows matching getPrimaryConditionClause and reports
   * whether any exist. Example: id 5 runs a COUNT with id = 5 and returns true if that row is
   * stored.
   */
  @Override
  public final boolean exists(DownloadInfo model, DatabaseWrapper wrapper) {
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && new Select(Method.count(new IProperty[0]))
        .from(DownloadInfo.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final Number getAutoIncrementingId(DownloadInfo model) {
    return model.getId();
  }

  /**
   * The primary key is the single id column, so the clause holds one equality condition, which
   * exists uses to find the row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      DownloadInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(DownloadInfo_Table.id.eq(model.getId()));
    return clause;
  }

  /**
   * Matches each column by name, so cursor column order does not matter and a query may select a
   * subset of columns. A column that is absent (index -1) or SQL NULL clears its field to null, or
   * to 0 for the two size fields, so a reused model never keeps a value from an earlier row. The
   * names here must equal those in getCreationQuery.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, DownloadInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(null);
    }
    int index_FileName = cursor.getColumnIndex("FILE_NAME");
    if (index_FileName != -1 && !cursor.isNull(index_FileName)) {
      model.setFileName(cursor.getString(index_FileName));
    } else {
      model.setFileName(null);
    }
    int index_FileSize = cursor.getColumnIndex("FILE_SIZE");
    if (index_FileSize != -1 && !cursor.isNull(index_FileSize)) {
      model.setFileSize(cursor.getLong(index_FileSize));
    } else {
      model.setFileSize(0);
    }
    int index_FilePath = cursor.getColumnIndex("FILE_PATH");
    if (index_FilePath != -1 && !cursor.isNull(index_FilePath)) {
      model.setFilePath(cursor.getString(index_FilePath));
    } else {
      model.setFilePath(null);
    }
    int index_AlreadyFileSize = cursor.getColumnIndex("ALREADY_FILE_SIZE");
    if (index_AlreadyFileSize != -1 && !cursor.isNull(index_AlreadyFileSize)) {
      model.setAlreadyFileSize(cursor.getLong(index_AlreadyFileSize));
    } else {
      model.setAlreadyFileSize(0);
    }
    int index_Account = cursor.getColumnIndex("ACCOUNT");
    if (index_Account != -1 && !cursor.isNull(index_Account)) {
      model.setAccount(cursor.getString(index_Account));
    } else {
      model.setAccount(null);
    }
    int index_DownloadTime = cursor.getColumnIndex("DOWNLOAD_TIME");
    if (index_DownloadTime != -1 && !cursor.isNull(index_DownloadTime)) {
      model.setDownloadTime(cursor.getString(index_DownloadTime));
    } else {
      model.setDownloadTime(null);
    }
    int index_DocId = cursor.getColumnIndex("DOC_ID");
    if (index_DocId != -1 && !cursor.isNull(index_DocId)) {
      model.setDocId(cursor.getString(index_DocId));
    } else {
      model.setDocId(null);
    }
    int index_DocName = cursor.getColumnIndex("DOC_NAME");
    if (index_DocName != -1 && !cursor.isNull(index_DocName)) {
      model.setDocName(cursor.getString(index_DocName));
    } else {
      model.setDocName(null);
    }
    int index_AttachmentId = cursor.getColumnIndex("ATTACHMENT_ID");
    if (index_AttachmentId != -1 && !cursor.isNull(index_AttachmentId)) {
      model.setAttachmentId(cursor.getString(index_AttachmentId));
    } else {
      model.setAttachmentId(null);
    }
    int index_LastUpdateTime = cursor.getColumnIndex("LAST_UPDATE_TIME");
    if (index_LastUpdateTime != -1 && !cursor.isNull(index_LastUpdateTime)) {
      model.setLastUpdateTime(cursor.getString(index_LastUpdateTime));
    } else {
      model.setLastUpdateTime(null);
    }
    int index_RequesUrl = cursor.getColumnIndex("REQUES_URL");
    if (index_RequesUrl != -1 && !cursor.isNull(index_RequesUrl)) {
      model.setRequesUrl(cursor.getString(index_RequesUrl));
    } else {
      model.setRequesUrl(null);
    }
    int index_Status = cursor.getColumnIndex("STATUS");
    if (index_Status != -1 && !cursor.isNull(index_Status)) {
      model.setStatus(cursor.getInt(index_Status));
    } else {
      model.setStatus(null);
    }
  }

  @Override
  public final DownloadInfo newInstance() {
    return new DownloadInfo();
  }

  /**
   * Copies the key SQLite assigned back into the model after an insert. id must not be null, since
   * longValue is called on it.
   */
  @Override
  public final void updateAutoIncrement(DownloadInfo model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * Names the column SQLite fills on insert, matching the AUTOINCREMENT key in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Lists id explicitly, so a model that already has an id is written with that key.
   * bindToStatement fills its 13 placeholders.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `download_info`(`id`,`FILE_NAME`,`FILE_SIZE`,`FILE_PATH`,`ALREADY_FILE_SIZE`,`ACCOUNT`,`DOWNLOAD_TIME`,`DOC_ID`,`DOC_NAME`,`ATTACHMENT_ID`,`LAST_UPDATE_TIME`,`REQUES_URL`,`STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes repeated creation harmless, but it also means column changes made here do
   * not alter a table already on disk.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `download_info`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`FILE_NAME` TEXT,`FILE_SIZE` INTEGER,`FILE_PATH` TEXT,`ALREADY_FILE_SIZE` INTEGER,`ACCOUNT` TEXT,`DOWNLOAD_TIME` TEXT,`DOC_ID` TEXT,`DOC_NAME` TEXT,`ATTACHMENT_ID` TEXT,`LAST_UPDATE_TIME` TEXT,`REQUES_URL` TEXT,`STATUS` INTEGER);";
  }

  /**
   * Leaves id out so SQLite assigns the next AUTOINCREMENT value. bindToInsertStatement fills the
   * 12 placeholders, starting at slot index+1.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `download_info`(`FILE_NAME`,`FILE_SIZE`,`FILE_PATH`,`ALREADY_FILE_SIZE`,`ACCOUNT`,`DOWNLOAD_TIME`,`DOC_ID`,`DOC_NAME`,`ATTACHMENT_ID`,`LAST_UPDATE_TIME`,`REQUES_URL`,`STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returned with backticks, the same form used inside the SQL strings above.
   */
  @Override
  public final String getTableName() {
    return "`download_info`";
  }
}
