package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.structure.l.j.c_2;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.data.entity.DownloadInfo_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

public class DownloadInfoDao {

    private final String tag = DownloadInfoDao.class.getSimpleName();

    public boolean insert(DownloadInfo info) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.a(FlowManager.e(DownloadInfo.class)).a(info).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(DownloadInfo info) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.c(FlowManager.e(DownloadInfo.class)).a(info).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public DownloadInfo findByAttachmentId(String id) {
        return (DownloadInfo) u.a(new f_2[0]).c(DownloadInfo.class).b(DownloadInfo_Table.ATTACHMENT_ID.d(id)).s();
    }
}
