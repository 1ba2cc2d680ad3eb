/*
 * Shows the full group results of a contact search in the group tab. updateGroupResults, called by
 * ContactSearchFragment after each search, either fills the list and shows the match count or
 * shows the empty view. A tapped group is sent to the host activity to open its chat, but this
 * fragment is registered for that only in a logged-in session.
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
import com.sk.weichat.databinding.ContactSearchGroupBinding;
import com.sk.weichat.app.common.AppGlobals;

import java.util.List;

public class ContactSearchGroupFragment extends BaseFragment implements ContactSearchActivity.KeyWordListener {

    ContactSearchGroupBinding binding;
    SearchContactsGroupAdapter adapter;

    public static ContactSearchGroupFragment newInstance() {
        return new ContactSearchGroupFragment();
    }


    /**
     * Needs onViewCreated to have run, since the binding and adapter are set there, and groups
     * must be non-null. With 3 groups the text view shows "3" and all three rows are listed, with
     * no cap as on the all tab.
     */
    public void updateGroupResults(String keyWord, List<ContactsGroup> groups) {
        if (groups.size() != 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.GONE);
            binding.textView.setText(String.valueOf(groups.size()));
            adapter.setKeyWord(keyWord);
            adapter.setGroups(groups);
            adapter.notifyDataSetChanged();
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsGroupAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        if (AppGlobals.isLoggedIn) {
            adapter.setOnGroupClickListener(this);
        }
    }


    /**
     * Relies on being hosted by ContactSearchActivity; this cast throws otherwise.
     */
    @Override
    public void onKeyWordSelected(String keyWord) {
        ((ContactSearchActivity)getActivity()).openGroupChat(keyWord);
    }
}
