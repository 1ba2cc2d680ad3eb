package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.c0.j;
import com.raizlabs.android.dbflow.sql.language.u;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsCompany_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

/**
 * 单位 DAO
 */
public class ContactsCompanyDao {

    private final String tag = ContactsCompanyDao.class.getSimpleName();

    /**
     * Saves the whole list in one call; true only when nothing was thrown, otherwise the exception
     * message is logged and false returned.
     */
    public boolean saveAll(List<ContactsCompany> list) {
        try {
            FlowManager.b(DbConfig.class).b(
                    com.raizlabs.android.dbflow.structure.l.j.c_2.a(FlowManager.e(ContactsCompany.class))
                            .a(list).a()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean save(ContactsCompany item) {
        try {
            FlowManager.b(DbConfig.class).b(
                    com.raizlabs.android.dbflow.structure.l.j.c_2.a(FlowManager.e(ContactsCompany.class))
                            .a(item).a()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * Errors are swallowed without logging; callers cannot learn whether any rows were removed.
     */
    public void deleteAll() {
        try {
            u.a(ContactsCompany.class).execute();
        } catch (Exception ignored) {
        }
    }

    /**
     * 根据 组织code 查询
     *
     * @param code 组织code
     */
    public ContactsCompany getByCode(String code) {
        try {
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsCompany.class).b(
                    ((j) ContactsCompany_Table.CODE).d(code)
            ).s();
        } catch (Exception ignored) {
        }
        // Every exception ends here as null, so a null result does not by itself say why the
        // lookup produced nothing.
        return null;
    }

    /**
     * 根据 组织根org_id 查询
     *
     * @param rootOrgId 组织根org_id
     */
    public ContactsCompany getByRootOrgId(String rootOrgId) {
        try {
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsCompany.class).b(
                    ((j) ContactsCompany_Table.ROOT_ORG_ID).d(rootOrgId)
            ).s();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<ContactsCompany> getAll() {
        try {
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsCompany.class).l();
        } catch (Exception ignored) {
        }
        // Failure yields null rather than an empty list, so callers must null-check before
        // iterating.
        return null;
    }

}
