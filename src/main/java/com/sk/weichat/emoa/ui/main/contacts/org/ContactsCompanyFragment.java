package com.sk.weichat.emoa.ui.main.contacts.org;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContactsOrgBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity;
import com.sk.weichat.emoa.utils.PresenterFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each company of AppGlobals.currentUser, with its root orgs nested below it.
 */
public class ContactsCompanyFragment extends BaseFragment implements ContactsContract.ContactsView {
    ContactsOrgBinding binding;
    private ContactsContract.ContactsPresenter presenter;
    private CompanyListAdapter companyAdapter;

    public static ContactsCompanyFragment newInstance() {
        return new ContactsCompanyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_org, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the adapter is built, because the adapter takes it in
        // its constructor.
        if (presenter == null) {
            presenter = new ContactsOrgPresenter(this);
        }
        binding.footerView.setOnClickListener((v) -> {
            startActivity(ContactSearchActivity.getIntent(getContext()));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        companyAdapter = new CompanyListAdapter(getContext(), presenter);
        binding.recyclerView.setAdapter(companyAdapter);
        companyAdapter.setListener(new CompanyListAdapter.ContactsClickListener() {
            @Override
            public void onCompanyClick(ContactsCompany contacts) {
                // The org screen for a company opens at its root org id, with the company name as
                // the title.
                startActivity(ContactsOrgActivity.createIntent(getContext(), contacts.getRootOrgId(),
                        contacts.getName()));
            }

            @Override
            public void onOrgClick(ContactsOrg contactsOrg) {
                // The company name is the full name up to the first '-': "A-B-C" gives "A". A name
                // with no '-' is used whole.
                int index = contactsOrg.getOrgFullName().indexOf("-");
                String companyName = index > 0 ? contactsOrg.getOrgFullName().substring(0, index) : contactsOrg.getOrgFullName();
                startActivity(ContactUserActivity.createIntent(getContext(), contactsOrg, companyName));
            }
        });
        UserInfo current = AppGlobals.currentUser;
        // With no current user or no org list, the adapter stays empty and the header view stays
        // as laid out.
        if (current == null) {
            return;
        }
        List<UserInfo.OrgCompany> companyList = current.getOrganList();
        if (companyList == null) {
            return;
        }
        // Only code, name and root org id are copied into each ContactsCompany.
        List<ContactsCompany> contacts = new ArrayList<>();
        for (UserInfo.OrgCompany company : companyList) {
            ContactsCompany c = new ContactsCompany();
            c.setCode(company.getCode());
            c.setName(company.getName());
            c.setRootOrgId(company.getRootOrgId());
            contacts.add(c);
        }
        companyAdapter.setCompanies(contacts);
        companyAdapter.notifyDataSetChanged();
        // The header is hidden only when there is at least one company.
        if (contacts.size() > 0) {
            binding.headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(ContactsContract.ContactsPresenter presenter) {
        this.presenter = PresenterFactory.createPresenter(presenter);
    }

    @Override
    public void showCompanies(List<ContactsCompany> companies) {

    }
}
