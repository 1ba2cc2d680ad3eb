package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.structure.l.j.c_2;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.DocCategory;
import com.sk.weichat.emoa.data.entity.DocCategory_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

public class DocCategoryDao {

    private final String tag = DocCategoryDao.class.getSimpleName();

    public boolean insertAll(List<DocCategory> docCategories) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.a(FlowManager.e(DocCategory.class)).a(docCategories).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<DocCategory> findAllOrdered() {
        return u.a(new f_2[0]).c(DocCategory.class).a(DocCategory_Table.ORDER, true).l();
    }

    public boolean hasAny() {
        return u.a(new f_2[0]).c(DocCategory.class).l().size() > 0;
    }

    public List<DocCategory> findByIsShow(boolean isShow) {
        return u.a(new f_2[0]).c(DocCategory.class).b(DocCategory_Table.IS_SHOW.d(isShow)).a(DocCategory_Table.ORDER, true).l();
    }
}
