package com.sk.weichat.emoa.data.session;

import android.util.Log;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.a0;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.structure.l.j.c_2;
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
            FlowManager.b(DbConfig.class).b(c_2.a(FlowManager.e(ContactsUser.class)).a(item).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public boolean update(ContactsUser item) {
        try {
            FlowManager.b(DbConfig.class).b(c_2.c(FlowManager.e(ContactsUser.class)).a(item).a());
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public List<ContactsUser> findByOrgFullId(String orgFullId) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.d(orgFullId)).l();
    }

    public ContactsUser getByMobile(String mobile) {
        return (ContactsUser) u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.MOBILE.d(mobile)).s();
    }

    public ContactsUser getByUserId(String userId) {
        return (ContactsUser) u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.USER_ID.d(userId)).s();
    }

    public ContactsUser getByWebchat(String webchat) {
        return (ContactsUser) u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.WEBCHAT.d(webchat)).s();
    }

    public int countByOrgFullId(String orgFullId) {
        return (int) u.b(ContactsUser_Table.ORG_FULL_ID).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).p();
    }

    public List<ContactsUser> listByOrgFullId(String orgFullId) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.d(orgFullId)).l();
    }

    public List<ContactsUser> findByOrgFullIdAndUserIdIn(String orgId, Set<String> filteredUserIds) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgId + "%")).a(ContactsUser_Table.USER_ID.a(filteredUserIds)).l();
    }

    public ContactsUser findByUserIdAndOrgFullId(String userId, String orgFullId) {
        return (ContactsUser) u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.USER_ID.d(userId)).a(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).s();
    }

    public List<ContactsUser> searchByOrgFullId(String search) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + search + "%")).l();
    }

    public List<ContactsUser> findByUserIds(Set<String> userIds) {
        List<ContactsUser> list = u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.USER_ID.a(userIds)).l();
        return list == null ? new ArrayList<ContactsUser>() : list;
    }

    public int countByOrgFullIdAndUserIds(String orgFullId, Set<String> filteredUserIds) {
        return (int) u.b(ContactsUser_Table.USER_ID).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).a(ContactsUser_Table.USER_ID.a(filteredUserIds)).p();
    }

    // 固定最多返回 3 条，maxCount 未使用
    public List<ContactsUser> findTopByOrgFullIdAndUserIds(String orgFullId, Set<String> filteredUserIds, int maxCount) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).a(ContactsUser_Table.USER_ID.a(filteredUserIds)).b(3).l();
    }

    public List<ContactsUser> findByOrgFullIdLike(String orgFullId) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).l();
    }

    public List<ContactsUser> searchByOrgFullIdAndName(String orgId, String key) {
        return u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgId + "%"), ContactsUser_Table.NAME.b("%" + key + "%")).l();
    }

    public int countByOrgFullIdAndUserIdsNotIn(String orgFullId, Set<String> filteredUserIds) {
        return (int) u.b(ContactsUser_Table.USER_ID).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).a(ContactsUser_Table.USER_ID.b(filteredUserIds)).p();
    }

    // 统计该机构及其各级下级机构的人员数
    public int countUsersUnderOrg(String orgFullId, int orgLevel) {
        int count = u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.d(orgFullId)).l().size();
        List<ContactsOrg> list = u.a(new f_2[0]).c(ContactsOrg.class).b(ContactsOrg_Table.ORG_FULL_ID.b("%" + orgFullId + "%")).a(ContactsOrg_Table.ORG_LEVEL.c(orgLevel + 1)).l();
        if (list.size() != 0) {
            count += countUsersInOrgs(list);
        }
        return count;
    }

    // 返回全部人员，去掉当前登录用户和 excludedUsers 中的人员
    public List<ContactsUser> filterOutSelf(List<ContactsUser> excludedUsers) {
        List<ContactsUser> allUsers = this.findAll();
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

    private int countUsersInOrgs(List<ContactsOrg> orgList) {
        int count = 0;
        for (int i = 0; i < orgList.size(); i++) {
            ContactsOrg contactsOrg = orgList.get(i);
            count += u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.ORG_FULL_ID.d(contactsOrg.getOrgFullId())).l().size();
            List<ContactsOrg> list = u.a(new f_2[0]).c(ContactsOrg.class).b(ContactsOrg_Table.ORG_FULL_ID.b("%" + contactsOrg.getOrgFullId() + "%")).a(ContactsOrg_Table.ORG_LEVEL.c(contactsOrg.getOrgLevel() + 1)).l();
            if (list.size() != 0) {
                count += countUsersInOrgs(list);
            }
        }
        return count;
    }

    public List<ContactsUser> findAll() {
        return u.a(new f_2[0]).c(ContactsUser.class).l();
    }

    public ContactsUser findByUserIdAndOrgId(String userId, String orgId) {
        return (ContactsUser) u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.USER_ID.d(userId)).a(ContactsUser_Table.ORG_ID.d(orgId)).s();
    }

    public List<ContactsUser> searchUsersExcluding(List<ContactsUser> excludedUsers, String key) {
        List<ContactsUser> allUsers = u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.NAME.b("%" + key + "%")).b(ContactsUser_Table.ACCOUNT.b("%" + key + "%")).b(ContactsUser_Table.FIRST_ACCOUNT.b("%" + key + "%")).b(ContactsUser_Table.MOBILE.b("%" + key + "%")).l();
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
        a0 select = u.a(new f_2[0]).c(ContactsUser.class).b(ContactsUser_Table.NAME.b("%" + key + "%")).b(ContactsUser_Table.ACCOUNT.b("%" + key + "%")).b(ContactsUser_Table.FIRST_ACCOUNT.b("%" + key + "%")).b(ContactsUser_Table.MOBILE.b("%" + key + "%"));
        UserInfo userInfo = AppGlobals.currentUser;
        if (userInfo != null) {
            List<String> companyRootOrgIdList = userInfo.getCompanyRootOrgIdList();
            List<ContactsUser> list = new ArrayList<>();
            List<ContactsUser> allUsers = select.b(count).l();
            for (ContactsUser allUser : allUsers) {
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
            return select.b(count).l();
        }
    }

    // 按 userId 去重
    public List<ContactsUser> findDistinctByUserIds(Set<String> userIds) {
        List<ContactsUser> contactsUsers = new ArrayList<>();
        List<ContactsUser> contactsUsersNoDistinct = u.a(new f_2[0]).c(ContactsUser.class).l();
        for (ContactsUser contactsUser : contactsUsersNoDistinct) {
            if (userIds.contains(contactsUser.getUserId())) {
                contactsUsers.add(contactsUser);
            }
        }
        Set<String> markSet = new HashSet();
        List<ContactsUser> result = new ArrayList<>();
        if (userIds.size() != contactsUsers.size()) {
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
            u.a(ContactsUser.class).execute();
        } catch (Exception ignore) {

        }
    }
}
