/*
 * Shows the full people results of a contact search in the person tab. updatePersonResults, driven
 * by ContactSearchFragment, sets the match count and keyword and lists every user it is given, or
 * hides the list when there are none.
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
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.databinding.ContactSearchPersonBinding;

import java.util.List;

public class ContactSearchPersonFragment extends BaseFragment {

    ContactSearchPersonBinding binding;
    SearchContactsUserAdapter adapter;

    public static ContactSearchPersonFragment newInstance() {
        return new ContactSearchPersonFragment();
    }

    /**
     * Call only after onViewCreated, and users must be non-null. The count shown is the size of
     * the list given; for example 7 users give the text "7" and seven rows.
     */
    public void updatePersonResults(String keyWord, List<ContactsUser> users) {
        if (users.size() != 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            binding.emptyText.setText(String.valueOf(users.size()));
            adapter.setKeyWord(keyWord);
            adapter.setUsers(users);
            adapter.notifyDataSetChanged();
        } else {
            // On an empty list the old adapter contents stay; only the two views swap visibility.
            binding.scrollView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_person, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsUserAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }
}
