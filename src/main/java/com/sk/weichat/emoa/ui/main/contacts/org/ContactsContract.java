/*
 * Contract between the organisation directory screens and their presenter. The view can be given
 * companies to show, and the presenter answers synchronous lookups of users and organisations by
 * id, level, parent, root or name.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;

import java.util.List;

public class ContactsContract {

    public interface ContactsView extends BaseView<ContactsPresenter> {
        void showCompanies(List<ContactsCompany> companies);

    }

    public interface ContactsPresenter extends PresenterLifecycle {
       List<ContactsUser> getUsersOfOrg(String orgid);

       /**
        * ContactUserFragment calls this with an organisation's full id and its level plus one to
        * list the sub-organisations it shows.
        */
       List<ContactsOrg> getOrgsAtLevel(String orgFullId, int i);

       List<ContactsOrg> getChildOrgs(String orgId);

       List<ContactsOrg> getRootOrgs(String rootOrgId);

       List<ContactsOrg> getOrgsByName(String keyword);
    }


}
