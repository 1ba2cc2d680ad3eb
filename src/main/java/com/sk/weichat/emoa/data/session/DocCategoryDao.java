/*
 * Stores and reads DocCategory rows through DBFlow: insertAll saves a whole list in one
 * FastStoreModelTransaction and returns false after logging if it throws, and the read methods
 * return categories sorted by the ORDER column ascending.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.DocCategory;
import com.sk.weichat.emoa.data.entity.DocCategory_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

public class DocCategoryDao {

    private final String tag = DocCategoryDao.class.getSimpleName();

    public boolean insertAll(List<DocCategory> docCategories) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(DocCategory.class)).addAll(docCategories).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<DocCategory> findAllOrdered() {
        return SQLite.select().from(DocCategory.class).orderBy(DocCategory_Table.ORDER, true).queryList();
    }

    public boolean hasAny() {
        // Existence is tested by loading all rows, so this costs a full table read; it is true
        // once any category is stored.
        return SQLite.select().from(DocCategory.class).queryList().size() > 0;
    }

    public List<DocCategory> findByIsShow(boolean isShow) {
        // Filters on the IS_SHOW flag and keeps the same ascending ORDER sort as findAllOrdered.
        return SQLite.select().from(DocCategory.class).where(DocCategory_Table.IS_SHOW.eq(isShow)).orderBy(DocCategory_Table.ORDER, true).queryList();
    }
}
