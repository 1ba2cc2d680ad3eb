/*
 * Lists the direct child organisations of one organisation, given by id in the arguments, and
 * shows the total head count across them. The children come from a synchronous presenter call in
 * onViewCreated. Tapping one opens ContactUserActivity with the company name as title, and the
 * search bar opens ContactSearchActivity.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ContactOrgSearchBaseBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity;
import com.sk.weichat.emoa.utils.PresenterFactory;

import java.util.List;

public class ContactsOrgFragment extends BaseFragment implements ContactsContract.ContactsView {
    private ContactsContract.ContactsPresenter presenter;

    private String orgId;

    ContactOrgSearchBaseBinding binding;

    List<ContactsOrg> orgs;

    ContactOrgAdapter orgAdapter;

    private String companyName;

    public static ContactsOrgFragment newInstance(String orgId, String companyName) {
        ContactsOrgFragment fragment = new ContactsOrgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrgId", orgId);
        bundle.putString("companyName", companyName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts_org_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter set earlier through setPresenter is kept; otherwise one is created, since
        // getChildOrgs is called below.
        if (presenter == null) {
            presenter = new ContactsOrgPresenter(this);
        }
        binding.searchLayout.setOnClickListener((v) -> {
            startActivity(ContactSearchActivity.getIntent(getContext()));
        });
        orgId = getArguments().getString("OrgId");
        companyName = getArguments().getString("companyName");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orgAdapter = new ContactOrgAdapter(getContext(), companyName);
        binding.recyclerView.setAdapter(orgAdapter);
        orgs = presenter.getChildOrgs(orgId);
        // A null or empty result leaves the adapter without a list, so nothing is shown.
        if (orgs != null && orgs.size() != 0) {
            orgAdapter.setOrgs(orgs);
            orgAdapter.notifyDataSetChanged();
        }
        if (orgs == null || orgs.size() == 0) {
            binding.countText.setText("0");
        } else {
            // The count sums each child's person number, so children of 3 and 5 people give 8; it
            // is not the number of children.
            int count = 0;
            for (ContactsOrg org : orgs) {
                count += org.getPersonNum();
            }
            binding.countText.setText(String.valueOf(count));
        }
    }

    @Override
    public void showCompanies(List<ContactsCompany> companies) {

    }

    @Override
    public void setPresenter(ContactsContract.ContactsPresenter presenter) {
        this.presenter = PresenterFactory.createPresenter(presenter);
    }
}
