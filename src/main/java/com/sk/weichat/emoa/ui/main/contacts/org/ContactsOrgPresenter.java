/*
 * Answers the contacts view's requests for org and user lists by querying local DAOs, with no
 * network call in these methods. Root-org lookup and name search are both scoped by the staff
 * entries of AppGlobals.currentUser, so that user must be set before they run. The constructor
 * registers itself with the view. The handler reloads every company and pushes it to the view
 * whenever it receives a message.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.os.Handler;
import android.os.Message;

import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.Staff;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ContactsOrgPresenter extends BasePresenter implements ContactsContract.ContactsPresenter {

    private ContactsContract.ContactsView view;

    private HttpClient httpClient;

    private HttpAPI api;

    /**
     * setPresenter runs last, so the view receives a presenter whose client and service are
     * already built.
     */
    public ContactsOrgPresenter(ContactsContract.ContactsView myView) {
        view = myView;
        httpClient = HttpClients.getHttpClient();
        api = httpClient.createService(HttpAPI.class);
        view.setPresenter(this);
    }

    @Override
    public List<ContactsOrg> getChildOrgs(String orgId) {
        return new ContactsOrgDao().getLevelTwoWithPersonNum(orgId);
    }

    @Override
    public List<ContactsOrg> getRootOrgs(String fullId) {
        List<ContactsOrg> contactsOrgList = new ArrayList<>();
        ContactsOrgDao orgDao = new ContactsOrgDao();
        // Needs AppGlobals.currentUser to be set; one lookup is made per staff entry.
        List<Staff> staffList = AppGlobals.currentUser.getStaffList();
        for (Staff s : staffList) {
            // Staff entries with no matching org are skipped, so the result follows staff order
            // and may be empty.
            ContactsOrg org = orgDao.getByFullIdWithin(fullId, s.getOrgFullId());
            if (org != null) {
                contactsOrgList.add(org);
            }
        }
        return contactsOrgList;
    }

    @Override
    public List<ContactsOrg> getOrgsByName(String name) {
        List<ContactsOrg> contactsOrgList = new ArrayList<>();
        // Tracks the two-segment prefixes already queried, so each prefix is fetched only once.
        List<String> seenFids = new ArrayList<>();
        ContactsOrgDao orgDao = new ContactsOrgDao();
        List<Staff> staffList = AppGlobals.currentUser.getStaffList();
        for (Staff s : staffList) {
            // A null org id becomes the string "null", which has one segment and is skipped below.
            String oid = String.valueOf(s.getOrgFullId());
            String[] arr = oid.split("-");
            if (arr.length < 2) {
                continue;
            }
            // For example "1-20-300" gives prefix "1-20", and a later staff entry "1-20-400" is
            // skipped as a duplicate.
            String fid = arr[0] + "-" + arr[1];
            if (seenFids.contains(fid)) {
                continue;
            }
            seenFids.add(fid);
            List<ContactsOrg> orgs = orgDao.getByFullIdPrefixAndLevel(fid, 2);
            if (orgs == null) {
                continue;
            }
            for (ContactsOrg org : orgs) {
                // A null name keeps every level-2 org; otherwise the match is a case-sensitive
                // substring test, and orgs without a name are dropped.
                if (name == null || (org.getName() != null && org.getName().contains(name))) {
                    contactsOrgList.add(org);
                }
            }
        }
        return contactsOrgList;
    }


    @Override
    public List<ContactsOrg> getOrgsAtLevel(String fullId, int level) {
        ContactsOrgDao orgDao = new ContactsOrgDao();
        return orgDao.getByFullIdPrefixAndLevel(fullId,level);
    }

    @Override
    public List<ContactsUser> getUsersOfOrg(String orgId) {
        return new ContactsUserDao().listByOrgFullId(orgId);
    }


    /**
     * Built with the no-argument Handler constructor, it is bound to the looper of the thread that
     * creates the presenter, and any message triggers a full company reload.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            view.showCompanies(new ContactsCompanyDao().getAll());
        }
    };

}
