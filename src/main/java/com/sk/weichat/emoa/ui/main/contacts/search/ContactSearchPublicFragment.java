/*
 * Shows public telephone entries that match a search keyword in a single list. updatePublicResults
 * shows the number of entries and hands the list and keyword to the adapter, or hides the list and
 * shows the divider when nothing matched. The binding it uses is created in onCreateView and the
 * adapter in onViewCreated.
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
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.databinding.ContactSearchPublicFragmentBinding;

import java.util.List;

public class ContactSearchPublicFragment extends BaseFragment {
    ContactSearchPublicFragmentBinding binding;
    SearchContactsPublicTelAdapter adapter;

    public static ContactSearchPublicFragment newInstance() {
        return new ContactSearchPublicFragment();
    }


    /**
     * Call only after onViewCreated, and tels must be non-null. Two entries give the text "2" and
     * two rows.
     */
    public void updatePublicResults(String keyWord, List<ContactPublicTel> tels) {
        if (tels.size() != 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            binding.emptyText.setText(String.valueOf(tels.size()));
            adapter.setKeyWord(keyWord);
            adapter.setTels(tels);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter keeps its previous entries on an empty update; only the containers swap
            // visibility.
            binding.scrollView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_public, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsPublicTelAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }
}
