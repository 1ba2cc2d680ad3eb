/*
 * Lists the group members whose ids arrive in the "personList" argument, lets the user tick
 * members for removal and filter by name, and returns the ticked ids as the activity result.
 * Members are loaded once from ContactsUserDao in onViewCreated; typing re-filters that list in
 * memory and swaps it into the adapter. confirmDelete, called by the host activity, puts
 * selectedIds under "deleteList", the key ContactGroupCreateActivity reads for request code 10030.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentContactGroupDeletePersonBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactGroupDeletePersonFragment extends BaseFragment {
    FragmentContactGroupDeletePersonBinding binding;
    ContactsGroupDeletePersonAdapter adapter;
    String keyword;
    /**
     * Ids marked for removal; the adapter gets this same set to draw checkmarks, and confirmDelete
     * returns it.
     */
    Set<String> selectedIds = new HashSet<>();
    private List<ContactsUser> allContacts;
    /**
     * Reused for every filter pass; it is cleared and refilled, and the adapter holds this same
     * instance while a keyword is active.
     */
    List<ContactsUser> filteredContacts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_group_delete_person, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set by newInstance; the DAO query below runs synchronously on the main thread.
        Set<String> persons = (Set<String>) this.getArguments().getSerializable("personList");
        ContactsUserDao repository = new ContactsUserDao();
        allContacts = repository.findDistinctByUserIds(persons);

        binding.memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactsGroupDeletePersonAdapter(getContext());
        binding.memberList.setAdapter(adapter);
        adapter.setUsers(allContacts);
        adapter.notifyDataSetChanged();
        // The adapter's onUserDeselected callback adds an id to the removal set and onUserSelected
        // removes it. Both then hand the whole set back so the rows redraw.
        adapter.setUserClickListener(new ContactsGroupDeletePersonAdapter.UserClickListener() {
            @Override
            public void onUserSelected(ContactsUser user) {
                if (selectedIds.contains(user.getUserId())) {
                    selectedIds.remove(user.getUserId());
                }
                adapter.setSelectedUserIds(selectedIds);
            }

            @Override
            public void onUserDeselected(ContactsUser user) {
                selectedIds.add(user.getUserId());
                adapter.setSelectedUserIds(selectedIds);
            }
        });

        /**
         * 根据关键字过滤结果
         */
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is lowercased before matching, so typing "Li" searches for "li".
                // Names are lowercased too, using contains.
                keyword = s.toString().toLowerCase();
                filterContacts();
            }
        });
    }

    /**
     * Matches the lowercased keyword against each lowercased name. For example, "li" keeps "Li
     * Lei" and drops "Wang Fang". An empty keyword restores allContacts and clears the highlight.
     * A contact whose getName() returns null would throw here.
     */
    private void filterContacts() {
        if (!TextUtils.isEmpty(keyword)) {
            this.filteredContacts.clear();
            for (int i = 0; i < allContacts.size(); i++) {
                ContactsUser user = allContacts.get(i);
                if (user.getName().toLowerCase().contains(keyword)) {
                    this.filteredContacts.add(user);
                }
            }
            adapter.setKeyWord(keyword);
            adapter.setUsers(filteredContacts);
            adapter.notifyDataSetChanged();
            // The result list replaces the previous one, so scrolling to the top keeps the first
            // match in view.
            binding.memberList.scrollToPosition(0);
        } else {
            adapter.setKeyWord("");
            adapter.setUsers(allContacts);
            adapter.notifyDataSetChanged();
            binding.memberList.scrollToPosition(0);
        }
    }

    /**
     * The Serializable cast holds because selectedIds is a HashSet. An empty set is still returned
     * with RESULT_OK.
     */
    public void confirmDelete() {
        Intent data = new Intent();
        data.putExtra("deleteList", (Serializable) selectedIds);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * The set is stored in the arguments bundle, so it has to be Serializable, as in
     * ContactGroupDeletePersonActivity.createIntent.
     */
    public static ContactGroupDeletePersonFragment newInstance(Set<String> persons) {
        ContactGroupDeletePersonFragment fragment = new ContactGroupDeletePersonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("personList", (Serializable) persons);
        fragment.setArguments(bundle);
        return fragment;
    }
}
