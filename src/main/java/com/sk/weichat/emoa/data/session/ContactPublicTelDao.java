package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.structure.l.j.c_2;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.data.entity.ContactPublicTel_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

public class ContactPublicTelDao {

    private final String tag = ContactPublicTelDao.class.getSimpleName();

    public boolean insert(ContactPublicTel item) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.a(FlowManager.e(ContactPublicTel.class)).a(item).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(ContactPublicTel item) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.c(FlowManager.e(ContactPublicTel.class)).a(item).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<ContactPublicTel> searchByKeyword(String keyword) {
        return u.a(new f_2[0]).c(ContactPublicTel.class).b(ContactPublicTel_Table.NAME.b("%" + keyword + "%"))
                .b(ContactPublicTel_Table.TEL_PHONE.b("%" + keyword + "%"))
                .b(ContactPublicTel_Table.FIRST_ACCOUNT.b("%" + keyword + "%"))
                .b(ContactPublicTel_Table.ACCOUNT.b("%" + keyword + "%"))
                .l();
    }

    public ContactPublicTel findById(String id) {
        try {
            return (ContactPublicTel) u.a(new f_2[0]).c(ContactPublicTel.class).b(ContactPublicTel_Table.ID.d(id)).s();
        } catch (Exception e) {
            return null;
        }
    }

    public List<ContactPublicTel> findAll() {
        return u.a(new f_2[0]).c(ContactPublicTel.class).l();
    }
}
