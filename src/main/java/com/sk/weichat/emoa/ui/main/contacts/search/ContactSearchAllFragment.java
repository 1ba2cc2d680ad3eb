/*
 * Shows the "all" tab of contact search: a short preview of matching units, people and groups,
 * with links to their full lists. ContactSearchFragment hands it the three result lists through
 * updateResults, which caps each section at two rows and hides any section with no matches, or the
 * whole result area when all three are empty. Each "more" button opens a dedicated search screen
 * with the last keyword, and a picked group is forwarded to the host activity to open its chat.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContactSearchAllBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KeyWordListener so the group adapter can hand a chosen group back through this
 * fragment.
 */
public class ContactSearchAllFragment extends BaseFragment implements ContactSearchActivity.KeyWordListener {

    ContactSearchAllBinding binding;

    SearchContactsOrgAdapter orgAdapter;
    SearchContactsUserAdapter userAdapter;
    SearchContactsGroupAdapter groupAdapter;
    SearchContactsPublicTelAdapter publicTelAdapter;

    /**
     * Last keyword passed to updateResults; it stays empty until the first search, so a "more" tap
     * before then starts the detail screen with an empty keyword.
     */
    String keyWord = "";
    ContactSearchActivity.KeyWordListener keyWordListener;

    public static ContactSearchAllFragment newInstance() {
        return new ContactSearchAllFragment();
    }


    /**
     * Must run after onViewCreated, since it uses the binding and adapters built there, and each
     * list must be non-null. For example 5 orgs, 1 user and 0 groups show the first two orgs, the
     * single user, and hide the group header.
     */
    public void updateResults(String keyWord, List<ContactsOrg> orgs, List<ContactsUser> users, List<ContactsGroup> groups) {
        this.keyWord = keyWord;

        if (orgs.size() == 0 && users.size() == 0 && groups.size() == 0) {
            binding.resultsContainer.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.resultsContainer.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            if (orgs.size() != 0) {
                binding.orgHeader.setVisibility(View.VISIBLE);
                orgAdapter.setKeyWord(keyWord);
                // Only the first two entries are copied into a new list, so a preview never shows
                // more than two rows; lists of one or two are passed on unchanged.
                if (orgs.size() > 2) {
                    List<ContactsOrg> result = new ArrayList<>();
                    result.add(orgs.get(0));
                    result.add(orgs.get(1));
                    orgAdapter.setOrgs(result);
                } else {
                    orgAdapter.setOrgs(orgs);
                }
                orgAdapter.notifyDataSetChanged();
            } else {
                binding.orgHeader.setVisibility(View.GONE);
            }

            if (users.size() != 0) {
                binding.userHeader.setVisibility(View.VISIBLE);
                userAdapter.setKeyWord(keyWord);
                if (users.size() > 2) {
                    List<ContactsUser> result = new ArrayList<>();
                    result.add(users.get(0));
                    result.add(users.get(1));
                    userAdapter.setUsers(result);
                } else {
                    userAdapter.setUsers(users);
                }
                userAdapter.notifyDataSetChanged();
            } else {
                binding.userHeader.setVisibility(View.GONE);
            }

            if (groups.size() != 0) {
                binding.groupHeader.setVisibility(View.VISIBLE);
                groupAdapter.setKeyWord(keyWord);
                if (groups.size() > 2) {
                    List<ContactsGroup> result = new ArrayList<>();
                    result.add(groups.get(0));
                    result.add(groups.get(1));
                    groupAdapter.setGroups(result);
                } else {
                    groupAdapter.setGroups(groups);
                }
                groupAdapter.notifyDataSetChanged();
            } else {
                binding.groupHeader.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_all, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.orgList.setLayoutManager(new LinearLayoutManager(getContext()));
        orgAdapter = new SearchContactsOrgAdapter(getContext());
        binding.orgList.setAdapter(orgAdapter);

        binding.userList.setLayoutManager(new LinearLayoutManager(getContext()));
        userAdapter = new SearchContactsUserAdapter(getContext());
        binding.userList.setAdapter(userAdapter);

        binding.groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        groupAdapter = new SearchContactsGroupAdapter(getContext());
        binding.groupList.setAdapter(groupAdapter);
        // The fragment is registered as the group listener only for a logged-in session; otherwise
        // it is never handed a group and cannot call openGroupChat.
        if (AppGlobals.isLoggedIn) {
            groupAdapter.setOnGroupClickListener(this);
        }

        binding.publicTelList.setLayoutManager(new LinearLayoutManager(getContext()));
        publicTelAdapter = new SearchContactsPublicTelAdapter(getContext());
        binding.publicTelList.setAdapter(publicTelAdapter);

        // Each "more" listener reads keyWord at click time, so it uses the latest search rather
        // than the value when the listener was set.
        binding.orgMore.setOnClickListener(view1 -> {
            startActivity(SearchContactOrgActivity.createIntent(getContext(), keyWord));
        });

        binding.userMore.setOnClickListener(view12 -> {
            startActivity(SearchContactPersonActivity.createIntent(getContext(), keyWord));
        });

        binding.groupMore.setOnClickListener(view13 -> {
            startActivity(SearchContactGroupActivity.createIntent(getContext(), keyWord));
        });

        binding.publicTelMore.setOnClickListener(view14 -> {
            startActivity(SearchContactPublicActivity.createIntent(getContext(), keyWord));
        });
    }

    /**
     * Assumes the host activity is ContactSearchActivity; under any other host this cast throws
     * ClassCastException.
     */
    @Override
    public void onKeyWordSelected(String keyWord) {
        ((ContactSearchActivity)getActivity()).openGroupChat(keyWord);
    }
}
