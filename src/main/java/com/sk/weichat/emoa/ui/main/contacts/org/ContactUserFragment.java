/*
 * Shows one organisation: a breadcrumb of its path, the users directly in it, its
 * sub-organisations one level down, and its head count. The organisation arrives in the arguments
 * from newInstance, and each list comes from a synchronous presenter call in onViewCreated.
 * Tapping a breadcrumb level finishes this screen with a "close" count that each
 * ContactUserActivity below it decrements, so the stack unwinds back to that level's screen.
 * Tapping a sub-organisation opens a deeper screen for a result.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentContactUserListBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity;
import com.sk.weichat.emoa.utils.PresenterFactory;

import java.util.Arrays;
import java.util.List;

public class ContactUserFragment extends BaseFragment implements ContactsContract.ContactsView {
    private ContactsContract.ContactsPresenter presenter;

    FragmentContactUserListBinding binding;

    private ContactsOrg org;
    private String title;

    List<ContactsUser> users;

    List<ContactsOrg> subOrgs;

    private ContactsOrgAdapter userAdapter;

    private ContactOrgAdapter orgAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_user_list, container, false);
        return binding.getRoot();
    }

    /**
     * 每层设置一个点击事件
     */
    private void buildBreadcrumb() {
        // 获取所有层级的列表
        List<String> orgs = Arrays.asList(org.getOrgFullName().split("-"));
        // Each segment of the dash-separated full name becomes a 12sp label; all but the last are
        // blue and followed by an arrow icon, and the last, this organisation, is grey.
        for (int i = 0; i < orgs.size(); i++) {
            TextView child = new TextView(getContext());
            final int level = i;
            child.setTextSize(12.0f);
            if (i < orgs.size() - 1) {
                child.setTextColor(getResources().getColor(R.color.text_blue_53A8FF));
            } else {
                child.setTextColor(getResources().getColor(R.color.text_grey_909399));
            }
            child.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            child.setText(orgs.get(i));
            // 点击事件。非最后一个需要设置结果
            child.setOnClickListener((v -> {
                // 如果还在当前层级则不做处理，否则设置返回结果，
                if (level < orgs.size() - 1) {
                    Intent intent = new Intent();
                    // Number of parent screens that must also close, when each level was opened
                    // from the one above. With path A-B-C-D this screen shows D, and tapping B
                    // (level 1) gives 4 - 1 - 1 - 1 = 1, so this screen finishes, the C screen
                    // passes 0 on and finishes, and the B screen stays. Tapping C gives 0 and only
                    // this screen closes.
                    intent.putExtra("close", orgs.size() - 1 - 1 - level);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }));
            binding.footerLayout.addView(child);
            // 设置下一级标志
            if ((i != orgs.size() - 1)) {
                ImageView indicator = new ImageView(getContext());
                indicator.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_right_blue));
                // These sizes are raw pixels, as LayoutParams takes them, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(24, 24);
                indicator.setLayoutParams(params);
                binding.footerLayout.addView(indicator);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter set earlier through setPresenter is kept; otherwise one is made here, since
        // the lookups below need it.
        if (presenter == null) {
            presenter = new ContactsOrgPresenter(this);
        }

        binding.headerLayout.setOnClickListener((v) -> {
            startActivity(ContactSearchActivity.getIntent(getContext()));
        });
        org = (ContactsOrg) getArguments().getSerializable("org");
        // The title is the company name, the text before the first dash, so "Acme-Sales" gives
        // "Acme". With no dash, or a dash at position 0, the whole full name is used; the title is
        // handed to deeper screens.
        int index = org.getOrgFullName().indexOf("-");
        title = index > 0 ? org.getOrgFullName().substring(0, index) : org.getOrgFullName();
        buildBreadcrumb();
        binding.searchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        userAdapter = new ContactsOrgAdapter(getContext(), 2);
        binding.searchResults.setAdapter(userAdapter);
        // Users are looked up by the full id, and sub-organisations are asked for at this
        // organisation's level plus one.
        users = presenter.getUsersOfOrg(org.getOrgFullId());
        subOrgs = presenter.getOrgsAtLevel(org.getOrgFullId(), org.getOrgLevel()+1);
        // With no users the user list and divider are hidden, but the divider is set again below
        // from the sub-organisation result, so its final state follows the sub-organisations.
        if (users == null || users.size() == 0) {
            binding.divider.setVisibility(View.GONE);
            binding.searchResults.setVisibility(View.GONE);
        } else {
            binding.searchResults.setVisibility(View.VISIBLE);
            if (subOrgs != null && subOrgs.size() > 0) {
                userAdapter.setShowLastDivider(false);
            } else {
                userAdapter.setShowLastDivider(false);
            }
            userAdapter.setUsers(users);
            userAdapter.notifyDataSetChanged();
        }
        binding.contactList.setLayoutManager(new LinearLayoutManager(getContext()));
        orgAdapter = new ContactOrgAdapter(getContext(), title);
        binding.contactList.setAdapter(orgAdapter);
        if (subOrgs == null || subOrgs.size() == 0) {
            binding.divider.setVisibility(View.GONE);
            binding.contactList.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.contactList.setVisibility(View.VISIBLE);
            orgAdapter.setOrgs(subOrgs);
            orgAdapter.notifyDataSetChanged();
        }

        // The count shown comes from the organisation's own person number, not from the size of
        // the user list.
        binding.emptyText.setText("共" + org.getPersonNum() + "位");
    }

    /**
     * Left empty, since this screen has no company list to update.
     */
    @Override
    public void showCompanies(List<ContactsCompany> companies) {

    }

    public static ContactUserFragment newInstance(ContactsOrg org) {
        ContactUserFragment fragment = new ContactUserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("org", org);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(ContactsContract.ContactsPresenter presenter) {
        // Wraps the given presenter through PresenterFactory before storing it.
        this.presenter = PresenterFactory.createPresenter(presenter);
    }
}
