/*
 * Reads and writes ContactPublicTel rows through DBFlow. Insert and update each run a one-item
 * FastStoreModelTransaction on the DbConfig database, and the query methods build SQLite selects
 * on the generated ContactPublicTel_Table columns. Write methods log the exception message and
 * return false when the transaction throws; findById returns null on an exception, and the other
 * queries let exceptions propagate.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.data.entity.ContactPublicTel_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

public class ContactPublicTelDao {

    private final String tag = ContactPublicTelDao.class.getSimpleName();

    public boolean insert(ContactPublicTel item) {
        try {
            // saveBuilder uses DBFlow save semantics, so the item is inserted when its row is
            // absent and updated when it exists.
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactPublicTel.class)).add(item).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(ContactPublicTel item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(ContactPublicTel.class)).add(item).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<ContactPublicTel> searchByKeyword(String keyword) {
        // The keyword is matched as a substring of any of four columns joined by OR, so "13"
        // returns a row whose phone contains 13 even if its name does not; % or _ inside the
        // keyword act as LIKE wildcards.
        return SQLite.select().from(ContactPublicTel.class).where(ContactPublicTel_Table.NAME.like("%" + keyword + "%"))
                .or(ContactPublicTel_Table.TEL_PHONE.like("%" + keyword + "%"))
                .or(ContactPublicTel_Table.FIRST_ACCOUNT.like("%" + keyword + "%"))
                .or(ContactPublicTel_Table.ACCOUNT.like("%" + keyword + "%"))
                .queryList();
    }

    public ContactPublicTel findById(String id) {
        try {
            // Any exception during the lookup becomes null, the same result as no matching id.
            return SQLite.select().from(ContactPublicTel.class).where(ContactPublicTel_Table.ID.eq(id)).querySingle();
        } catch (Exception e) {
            return null;
        }
    }

    public List<ContactPublicTel> findAll() {
        return SQLite.select().from(ContactPublicTel.class).queryList();
    }
}
