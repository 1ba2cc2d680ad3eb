/*
 * Shows the full unit and department results in the unit tab. updateOrgResults either lists every
 * match together with its count or hides the list and shows the divider. It is not a
 * KeyWordListener, so nothing on this page calls openGroupChat.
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
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.databinding.FragmentContactSearchOrgBinding;

import java.util.List;

public class ContactSearchOrgFragment extends BaseFragment  {

    FragmentContactSearchOrgBinding binding;
    SearchContactsOrgAdapter adapter;

    public static ContactSearchOrgFragment newInstance() {
        return new ContactSearchOrgFragment();
    }


    /**
     * Valid only after onViewCreated, and orgs must be non-null. For 4 orgs the tip reads "4" and
     * all four go to the adapter along with the keyword.
     */
    public void updateOrgResults(String keyWord, List<ContactsOrg> orgs) {

        if (orgs.size() != 0) {
            binding.scrollContainer.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            binding.searchTip.setText(String.valueOf(orgs.size()));
            adapter.setKeyWord(keyWord);
            adapter.setOrgs(orgs);
            adapter.notifyDataSetChanged();
        } else {
            // An empty result hides the container but leaves the adapter's old rows, which show
            // again only after the next non-empty update.
            binding.scrollContainer.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_org, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.orgList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsOrgAdapter(getContext());
        binding.orgList.setAdapter(adapter);
    }

}
