/*
 * Persists download records looked up by attachment id through DBFlow. Insert and update each run
 * a one-item FastStoreModelTransaction on the DbConfig database and return false, after logging
 * the exception message, if it throws; findByAttachmentId returns the matching record or null when
 * none exists.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.data.entity.DownloadInfo_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

public class DownloadInfoDao {

    private final String tag = DownloadInfoDao.class.getSimpleName();

    public boolean insert(DownloadInfo info) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(DownloadInfo.class)).add(info).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(DownloadInfo info) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(DownloadInfo.class)).add(info).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public DownloadInfo findByAttachmentId(String id) {
        // querySingle returns only one row, so when several records share an attachment id just
        // one of them comes back.
        return SQLite.select().from(DownloadInfo.class).where(DownloadInfo_Table.ATTACHMENT_ID.eq(id)).querySingle();
    }
}
