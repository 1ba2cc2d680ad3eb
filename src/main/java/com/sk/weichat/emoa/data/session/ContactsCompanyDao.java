/*
 * Stores and reads company records in the local DBFlow database registered under DbConfig. Writes
 * go through FastStoreModelTransaction inside executeTransaction, so a batch is committed as one
 * transaction, and a failure is logged and reported as false. Reads and the bulk delete swallow
 * any exception, so a null from a lookup can mean either no matching row or a failed query.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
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
     * Saves every company in the list in one transaction. DBFlow's save inserts new rows and
     * updates existing ones by primary key. If the transaction throws, the exception message is
     * logged and false is returned.
     */
    public boolean saveAll(List<ContactsCompany> list) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactsCompany.class))
                            .addAll(list).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean save(ContactsCompany item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactsCompany.class))
                            .add(item).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * Removes every company row. Errors are silently ignored, so callers cannot tell whether the
     * table was cleared.
     */
    public void deleteAll() {
        try {
            SQLite.delete(ContactsCompany.class).execute();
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
            // querySingle yields the first matching row, or null when none matches.
            return SQLite.select().from(ContactsCompany.class).where(
                    ((Property) ContactsCompany_Table.CODE).eq(code)
            ).querySingle();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 根据 组织根org_id 查询
     *
     * @param rootOrgId 组织根org_id
     */
    public ContactsCompany getByRootOrgId(String rootOrgId) {
        try {
            return SQLite.select().from(ContactsCompany.class).where(
                    ((Property) ContactsCompany_Table.ROOT_ORG_ID).eq(rootOrgId)
            ).querySingle();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<ContactsCompany> getAll() {
        try {
            // Returns null rather than an empty list when the query throws.
            return SQLite.select().from(ContactsCompany.class).queryList();
        } catch (Exception ignored) {
        }
        return null;
    }

}
