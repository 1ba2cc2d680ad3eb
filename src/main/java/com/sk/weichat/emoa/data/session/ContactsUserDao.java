/*
 * Queries and maintains ContactsUser rows with DBFlow, mostly by a user's orgFullId, a
 * dash-separated path whose first segment is compared with company root org ids. Exact eq matches
 * select an org's direct members, while like "%id%" matches reach any user whose path contains the
 * id. countUsersUnderOrg walks ContactsOrg levels one at a time through the recursive
 * countUsersInOrgs. filterOutSelf and searchUsersExcluding read AppGlobals.currentUser and need it
 * set, while searchUsersInCompany checks it for null and changes strategy.
 */
package com.sk.weichat.emoa.data.session;

import android.util.Log;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsOrg_Table;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.ContactsUser_Table;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.app.common.AppGlobals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsUserDao {

    private final String tag = ContactsUserDao.class.getSimpleName();

    public boolean insert(ContactsUser item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactsUser.class)).add(item).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(ContactsUser item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(ContactsUser.class)).add(item).build());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<ContactsUser> findByOrgFullId(String orgFullId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.eq(orgFullId)).queryList();
    }

    public ContactsUser getByMobile(String mobile) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.MOBILE.eq(mobile)).querySingle();
    }

    public ContactsUser getByUserId(String userId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.USER_ID.eq(userId)).querySingle();
    }

    public ContactsUser getByWebchat(String webchat) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.WEBCHAT.eq(webchat)).querySingle();
    }

    public int countByOrgFullId(String orgFullId) {
        // This uses a substring LIKE, so unlike findByOrgFullId it counts any user whose orgFullId
        // contains the text, e.g. "12" matches "3-12-5" and also "112".
        return (int) SQLite.selectCountOf(ContactsUser_Table.ORG_FULL_ID).from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).count();
    }

    public List<ContactsUser> listByOrgFullId(String orgFullId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.eq(orgFullId)).queryList();
    }

    public List<ContactsUser> findByOrgFullIdAndUserIdIn(String orgId, Set<String> filteredUserIds) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgId + "%")).and(ContactsUser_Table.USER_ID.in(filteredUserIds)).queryList();
    }

    public ContactsUser findByUserIdAndOrgFullId(String userId, String orgFullId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.USER_ID.eq(userId)).and(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).querySingle();
    }

    public List<ContactsUser> searchByOrgFullId(String search) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + search + "%")).queryList();
    }

    public List<ContactsUser> findByUserIds(Set<String> userIds) {
        List<ContactsUser> list = SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.USER_ID.in(userIds)).queryList();
        // A null query result is replaced by an empty list so callers can iterate without a null
        // check.
        return list == null ? new ArrayList<ContactsUser>() : list;
    }

    public int countByOrgFullIdAndUserIds(String orgFullId, Set<String> filteredUserIds) {
        return (int) SQLite.selectCountOf(ContactsUser_Table.USER_ID).from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).and(ContactsUser_Table.USER_ID.in(filteredUserIds)).count();
    }

    // 固定最多返回 3 条，maxCount 未使用
    public List<ContactsUser> findTopByOrgFullIdAndUserIds(String orgFullId, Set<String> filteredUserIds, int maxCount) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).and(ContactsUser_Table.USER_ID.in(filteredUserIds)).limit(3).queryList();
    }

    public List<ContactsUser> findByOrgFullIdLike(String orgFullId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).queryList();
    }

    public List<ContactsUser> searchByOrgFullIdAndName(String orgId, String key) {
        // Two conditions passed to where() are joined with AND, so both the org path and the name
        // must contain their substrings.
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgId + "%"), ContactsUser_Table.NAME.like("%" + key + "%")).queryList();
    }

    public int countByOrgFullIdAndUserIdsNotIn(String orgFullId, Set<String> filteredUserIds) {
        // Counts users in the matching org paths whose userId is not in filteredUserIds.
        return (int) SQLite.selectCountOf(ContactsUser_Table.USER_ID).from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.like("%" + orgFullId + "%")).and(ContactsUser_Table.USER_ID.notIn(filteredUserIds)).count();
    }

    // 统计该机构及其各级下级机构的人员数
    public int countUsersUnderOrg(String orgFullId, int orgLevel) {
        // Direct members are counted with an exact orgFullId match; the whole row list is loaded
        // just to take its size.
        int count = SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.eq(orgFullId)).queryList().size();
        // Children are orgs whose orgFullId starts with this id plus a dash and whose level is
        // exactly one deeper; for "1-4" at level 2 this picks "1-4-7" at level 3 but not
        // "1-4-7-9".
        List<ContactsOrg> list = SQLite.select().from(ContactsOrg.class).where(ContactsOrg_Table.ORG_FULL_ID.like(orgFullId + "-%")).and(ContactsOrg_Table.ORG_LEVEL.eq(orgLevel + 1)).queryList();
        if (list.size() != 0) {
            // Deeper levels are added by the recursion inside countUsersInOrgs.
            count += countUsersInOrgs(list);
        }
        return count;
    }

    // 返回全部人员，去掉当前登录用户和 excludedUsers 中的人员
    public List<ContactsUser> filterOutSelf(List<ContactsUser> excludedUsers) {
        List<ContactsUser> allUsers = this.findAll();
        // Removals go to a copy so the index loop over allUsers keeps a fixed size.
        List<ContactsUser> copyUsers = new ArrayList<>();
        copyUsers.addAll(allUsers);
        for (int i = 0; i < allUsers.size(); i++) {
            ContactsUser contactsUser = allUsers.get(i);
            // Requires AppGlobals.currentUser to be set; its userId is compared with each row's.
            if (contactsUser.getUserId().equals(AppGlobals.currentUser.getUserId())) {
                Log.e("筛选人员", contactsUser.getName());
                // remove(Object) drops the first element equal to contactsUser under
                // ContactsUser's equals; the boolean result is only logged.
                Log.e("删除结果", copyUsers.remove(contactsUser) + "");
            }
            for (ContactsUser excludedUser : excludedUsers) {
                if (excludedUser.getUserId().equals(contactsUser.getUserId())) {
                    Log.e("筛选人员", contactsUser.getName());
                    Log.e("删除结果", copyUsers.remove(contactsUser) + "");
                }
            }
        }
        return copyUsers;
    }

    /**
     * Adds the direct members of each org, then recurses into that org's next-level children;
     * recursion stops at orgs with no child one level down.
     */
    private int countUsersInOrgs(List<ContactsOrg> orgList) {
        int count = 0;
        for (int i = 0; i < orgList.size(); i++) {
            ContactsOrg contactsOrg = orgList.get(i);
            count += SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.ORG_FULL_ID.eq(contactsOrg.getOrgFullId())).queryList().size();
            List<ContactsOrg> list = SQLite.select().from(ContactsOrg.class).where(ContactsOrg_Table.ORG_FULL_ID.like(contactsOrg.getOrgFullId() + "-%")).and(ContactsOrg_Table.ORG_LEVEL.eq(contactsOrg.getOrgLevel() + 1)).queryList();
            if (list.size() != 0) {
                count += countUsersInOrgs(list);
            }
        }
        return count;
    }

    public List<ContactsUser> findAll() {
        return SQLite.select().from(ContactsUser.class).queryList();
    }

    public ContactsUser findByUserIdAndOrgId(String userId, String orgId) {
        return SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.USER_ID.eq(userId)).and(ContactsUser_Table.ORG_ID.eq(orgId)).querySingle();
    }

    public List<ContactsUser> searchUsersExcluding(List<ContactsUser> excludedUsers, String key) {
        // Candidates are users whose name, account, first account or mobile contains key; the
        // removal loop below then drops the current user and excludedUsers as filterOutSelf does.
        List<ContactsUser> allUsers = SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.NAME.like("%" + key + "%")).or(ContactsUser_Table.ACCOUNT.like("%" + key + "%")).or(ContactsUser_Table.FIRST_ACCOUNT.like("%" + key + "%")).or(ContactsUser_Table.MOBILE.like("%" + key + "%")).queryList();
        List<ContactsUser> copyUsers = new ArrayList<>();
        copyUsers.addAll(allUsers);
        for (int i = 0; i < allUsers.size(); i++) {
            ContactsUser contactsUser = allUsers.get(i);
            if (contactsUser.getUserId().equals(AppGlobals.currentUser.getUserId())) {
                Log.e("筛选人员", contactsUser.getName());
                Log.e("删除结果", copyUsers.remove(contactsUser) + "");
            }
            for (ContactsUser excludedUser : excludedUsers) {
                if (excludedUser.getUserId().equals(contactsUser.getUserId())) {
                    Log.e("筛选人员", contactsUser.getName());
                    Log.e("删除结果", copyUsers.remove(contactsUser) + "");
                }
            }
        }
        return copyUsers;
    }

    // 有登录用户时只保留根机构属于该用户公司的人员
    public List<ContactsUser> searchUsersInCompany(String key, int count) {
        // The Where is built once and run either in full with in-memory filtering or with a
        // database limit, depending on the login state.
        Where select = SQLite.select().from(ContactsUser.class).where(ContactsUser_Table.NAME.like("%" + key + "%")).or(ContactsUser_Table.ACCOUNT.like("%" + key + "%")).or(ContactsUser_Table.FIRST_ACCOUNT.like("%" + key + "%")).or(ContactsUser_Table.MOBILE.like("%" + key + "%"));
        UserInfo userInfo = AppGlobals.currentUser;
        if (userInfo != null) {
            List<String> companyRootOrgIdList = userInfo.getCompanyRootOrgIdList();
            List<ContactsUser> list = new ArrayList<>();
            List<ContactsUser> allUsers = select.queryList();
            for (ContactsUser allUser : allUsers) {
                // The check runs before each user, so at most count users are collected; count 0
                // gives an empty list, and a negative count never matches, so every company user
                // is kept.
                if (list.size() == count) {
                    break;
                }
                // The first dash-separated segment is taken as the root org; "5-12-30" yields "5",
                // which must appear in companyRootOrgIdList.
                String[] orgIds = allUser.getOrgFullId().split("\\-");
                if (orgIds.length >= 1) {
                    String orgId = orgIds[0];
                    if (companyRootOrgIdList.contains(orgId)) {
                        list.add(allUser);
                    }
                }
            }
            return list;
        } else {
            // With no logged-in user no company filter applies and the database caps the result at
            // count rows.
            return select.limit(count).queryList();
        }
    }

    // 按 userId 去重
    public List<ContactsUser> findDistinctByUserIds(Set<String> userIds) {
        List<ContactsUser> contactsUsers = new ArrayList<>();
        // Every user is loaded and filtered by userIds in memory rather than in the query.
        List<ContactsUser> contactsUsersNoDistinct = SQLite.select().from(ContactsUser.class).queryList();
        for (ContactsUser contactsUser : contactsUsersNoDistinct) {
            if (userIds.contains(contactsUser.getUserId())) {
                contactsUsers.add(contactsUser);
            }
        }
        Set<String> markSet = new HashSet();
        List<ContactsUser> result = new ArrayList<>();
        // Zero or one element cannot hold duplicates and is returned as is; otherwise the first
        // row seen for each userId is kept, in query order.
        if (contactsUsers.size() > 1) {
            for (ContactsUser contactsUser : contactsUsers) {
                if (!markSet.contains(contactsUser.getUserId())) {
                    markSet.add(contactsUser.getUserId());
                    result.add(contactsUser);
                }
            }
            return result;
        }
        return contactsUsers;
    }

    public void deleteAll() {
        try {
            // Any exception from the delete is swallowed, so callers get no signal if the table
            // was not cleared.
            SQLite.delete(ContactsUser.class).execute();
        } catch (Exception ignore) {

        }
    }
}
