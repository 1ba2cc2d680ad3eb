/*
 * Searches organisations by name and lists the matches, showing the divider view instead when
 * nothing matches. The keyword arrives in the arguments under "keyWord" and is queried once when
 * the view is created. Later queries run only on the keyboard's search action, using the
 * lowercased input text. Clearing the input hides the results without running a query. Each search
 * replaces `orgs` and pushes it, with the keyword, into the adapter before refreshing it.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.databinding.SearchResultOrgBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchContactOrgFragment extends Fragment {

    ContactsOrgDao repository;
    SearchContactsOrgAdapter adapter;
    String keyWord;
    List<ContactsOrg> orgs = new ArrayList<>();

    SearchResultOrgBinding binding;

    /**
     * The "keyWord" key must match the one read in `onViewCreated`; note the capital W, unlike the
     * group fragment's key.
     */
    public static SearchContactOrgFragment newInstance(String keyWord) {
        SearchContactOrgFragment fragment = new SearchContactOrgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_org, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        repository = new ContactsOrgDao();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsOrgAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        // Throws if the fragment was created without the arguments that `newInstance` supplies.
        keyWord = getArguments().getString("keyWord");
        // Filled in before the watcher is registered, so this initial text does not run the
        // empty-text branch.
        binding.searchInput.setText(keyWord);

        //表内无与关键字相关内容，不显示
        orgs = repository.searchByName(keyWord);
        // `divider` doubles as the no-results indicator: it is hidden when there are matches and
        // shown when the list is empty.
        if (orgs.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            adapter.setKeyWord(keyWord);
            adapter.setOrgs(orgs);
            adapter.notifyDataSetChanged();
            // Resets the scroll so the first match is visible after the data is swapped.
            binding.recyclerView.scrollToPosition(0);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        //搜索框内文字清空
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely empty field hides the list; the previous results stay in the
                // adapter until the next search.
                if (TextUtils.isEmpty(s)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        });
        //点击软件盘的搜索按钮
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Lowercased here but not for the initial keyword, so the first query and
                    // later ones may differ in case.
                    keyWord = binding.searchInput.getText().toString().toLowerCase();
                    orgs = repository.searchByName(keyWord);
                    if (orgs.size() != 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.divider.setVisibility(View.GONE);
                        adapter.setKeyWord(keyWord);
                        adapter.setOrgs(orgs);
                        adapter.notifyDataSetChanged();
                        binding.recyclerView.scrollToPosition(0);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                    // True consumes the search action; false lets other editor actions fall
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });
    }
}
