/*
 * Reads and writes organisation records in the local DBFlow database, with queries that filter on
 * the dash-separated full id, the level and the name. searchByName narrows results in memory to
 * the companies the current user may see, using the first segment of each full id as the root
 * organisation id. getLevelTwoWithPersonNum adds per-organisation user counts from
 * ContactsUserDao. Failed writes are logged and return false, failed reads return null, and
 * findByName delegates to getAllOrdered when no name is given.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsOrg_Table;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织 DAO
 */
public class ContactsOrgDao {

    private final String tag = ContactsOrgDao.class.getSimpleName();

    public boolean save(ContactsOrg item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactsOrg.class))
                            .add(item).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * Update-only write through DBFlow's update builder; a row that does not exist yet is not
     * inserted.
     */
    public boolean update(ContactsOrg item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(ContactsOrg.class))
                            .add(item).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * 通过组织名(包括 orgAccount orgFirstAccount)模糊查询
     * <p>
     * 这里查询要注意账号权限问题: 当前用户存在时只返回其所属企业根组织下的组织
     *
     * @param name 组织名
     */
    public List<ContactsOrg> searchByName(String name) {
        try {
            // Builds an OR across three columns: a row matches if the substring appears in the
            // NAME, ORG_ACCOUNT or ORG_FIRST_ACCOUNT column.
            Where query = SQLite.select().from(ContactsOrg.class)
                    .where(((Property) ContactsOrg_Table.NAME).like("%" + name + "%"))
                    .or(((Property) ContactsOrg_Table.ORG_ACCOUNT).like("%" + name + "%"))
                    .or(((Property) ContactsOrg_Table.ORG_FIRST_ACCOUNT).like("%" + name + "%"));
            if (AppGlobals.currentUser != null) {// 只显示有权限查看的企业相关的组织
                List<String> rootIdList = AppGlobals.currentUser.getCompanyRootOrgIdList();
                List<ContactsOrg> orgs = new ArrayList<>();
                for (ContactsOrg org : (List<ContactsOrg>) query.queryList()) {
                    String full = org.getOrgFullId();
                    // The first dash-separated segment of the full id is treated as the root
                    // organisation id: "r1-d2-d3" gives "r1", and the row is kept only if "r1" is
                    // in the user's root id list. A full id of just "-" splits to an empty array,
                    // which the length check skips.
                    String[] fulls = full.split("\\-");
                    if (fulls.length >= 1 && rootIdList.contains(fulls[0])) {
                        orgs.add(org);
                    }
                }
                return orgs;
            } else {
                // With no current user, every matching row is returned unfiltered.
                return query.queryList();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public void deleteAll() {
        try {
            SQLite.delete(ContactsOrg.class).execute();
        } catch (Exception ignored) {
        }
    }

    /**
     * 通过组织全id查询
     *
     * @param fullId 组织全id
     */
    public ContactsOrg getByFullId(String fullId) {
        try {
            return SQLite.select().from(ContactsOrg.class).where(
                    ((Property) ContactsOrg_Table.ORG_FULL_ID).eq(fullId)
            ).querySingle();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过组织全id 模糊查询 及 层级查询
     *
     * @param tanantFullId 所属租户 fullId
     * @param level        组织层级
     */
    public List<ContactsOrg> getByFullIdPrefixAndLevel(String tanantFullId, int level) {
        try {
            // Despite the Prefix in the method name, the pattern is %id%, so the tenant id may
            // appear anywhere in the full id; this is combined with an exact level match.
            return SQLite.select().from(ContactsOrg.class).where(
                    ((Property) ContactsOrg_Table.ORG_FULL_ID).like(
                            "%" + tanantFullId + "%"
                    )
            ).and(ContactsOrg_Table.ORG_LEVEL.eq(level)).queryList();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过所属租户 fullId查询所有 单位等 并 算出 单位内人数
     *
     * @param tanantFullId 所属租户 fullId
     */
    public List<ContactsOrg> getLevelTwoWithPersonNum(String tanantFullId) {
        try {
            ContactsUserDao userDao = new ContactsUserDao();
            List<ContactsOrg> orgs = SQLite.select().from(ContactsOrg.class).where(
                    ((Property) ContactsOrg_Table.ORG_FULL_ID).like(
                            "%" + tanantFullId + "%"
                    )
            ).and(ContactsOrg_Table.ORG_LEVEL.eq(2)).queryList();
            // Runs one count query per organisation. The counts are set only on the returned
            // objects; nothing here writes them back to the table. Any exception, including one
            // inside this loop, discards the whole list and returns null.
            for (ContactsOrg d : orgs) {
                int num = userDao.countByOrgFullId(d.getOrgFullId());
                d.setPersonNum(num);
            }
            return orgs;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过部门名模糊查询, 部门名为空时返回全部
     *
     * @param name 部门名
     */
    public List<ContactsOrg> findByName(String name) {
        try {
            // An empty name returns every organisation, ordered by ORDER_NO ascending just like a
            // non-empty search.
            if (StringUtils.isEmpty(name)) {
                return getAllOrdered();
            } else {
                return SQLite.select().from(ContactsOrg.class).where(
                        ((Property) ContactsOrg_Table.NAME).like("%" + name + "%")
                ).orderBy(ContactsOrg_Table.ORDER_NO, true).queryList();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过公司fullId 和 部门fullId查询
     *
     * @param company org的所属公司租户id
     * @param fullId  本org的fullId
     */
    public ContactsOrg getByFullIdWithin(String company, String fullId) {
        try {
            // Requires both an exact full id and that the same full id contains company. For
            // example, fullId "t1-a" with company "t1" returns the row, while company "t2" returns
            // null.
            return SQLite.select().from(ContactsOrg.class).where(
                    ((Property) ContactsOrg_Table.ORG_FULL_ID).eq(fullId)
            ).and(((Property) ContactsOrg_Table.ORG_FULL_ID).like(
                    "%" + company + "%"
            )).querySingle();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<ContactsOrg> getAllOrdered() {
        try {
            return SQLite.select().from(ContactsOrg.class).orderBy(ContactsOrg_Table.ORDER_NO, true).queryList();
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 通过租户下某单位fullId 和 部门名搜索
     *
     * @param fullId 单位全id
     * @param name   部门名
     */
    public List<ContactsOrg> searchByFullIdAndName(String fullId, String name) {
        try {
            // Both conditions are substring matches joined with AND, so an org is returned only
            // when its full id contains fullId and its name contains name.
            return SQLite.select().from(ContactsOrg.class).where(
                    ((Property) ContactsOrg_Table.ORG_FULL_ID).like("%" + fullId + "%")
            ).and(((Property) ContactsOrg_Table.NAME).like(
                    "%" + name + "%"
            )).queryList();
        } catch (Exception ignored) {
        }
        return null;
    }

}
