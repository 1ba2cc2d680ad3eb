/*
 * Searches company users for a keyword and lists them, or shows an empty view when none match. The
 * keyword comes from the arguments, and the search action on the keyboard re-runs the query with
 * the lowercased input. Both paths call `searchUsersInCompany` with the same second argument of
 * 100 and feed the result and keyword to the adapter. Unlike the group and org fragments, the text
 * watcher is attached before the initial text is set.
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
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.databinding.SearchResultPersonFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchContactPersonFragment extends Fragment {

    ContactsUserDao repository;
    SearchContactsUserAdapter adapter;
    String keyWord;
    List<ContactsUser> users = new ArrayList<>();

    SearchResultPersonFragmentBinding binding;

    public static SearchContactPersonFragment newInstance(String keyWord) {
        SearchContactPersonFragment fragment = new SearchContactPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_person, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        repository = new ContactsUserDao();
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsUserAdapter(getContext());
        binding.resultList.setAdapter(adapter);
        // Requires arguments from `newInstance`; otherwise `getArguments()` returns null and this
        // throws.
        keyWord = getArguments().getString("keyWord");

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
                // Clearing the field hides the list but leaves the last results in the adapter;
                // nothing is queried until search is pressed.
                if (TextUtils.isEmpty(s)) {
                    binding.resultList.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Because the watcher is already attached, this fires `afterTextChanged`; an empty keyword
        // hides the list, and the query below then sets the final visibility.
        binding.searchInput.setText(keyWord);
        //表内无与关键字相关内容，不显示
        users = repository.searchUsersInCompany(keyWord, 100);
        if (users.size() != 0) {
            binding.resultList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            adapter.setKeyWord(keyWord);
            adapter.setUsers(users);
            adapter.notifyDataSetChanged();
            // Scrolls to the top so a fresh result set starts at its first row.
            binding.resultList.scrollToPosition(0);
        } else {
            binding.resultList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        //点击软件盘的搜索按钮
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the typed keyword is lowercased; the initial one from the arguments is
                    // queried as given.
                    keyWord = binding.searchInput.getText().toString().toLowerCase();
                    users = repository.searchUsersInCompany(keyWord, 100);
                    if (users.size() != 0) {
                        binding.resultList.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        adapter.setKeyWord(keyWord);
                        adapter.setUsers(users);
                        adapter.notifyDataSetChanged();
                        binding.resultList.scrollToPosition(0);
                    } else {
                        binding.resultList.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    // Consumes only the search action; other actions return false for default
                    // handling.
                    return true;
                }
                return false;
            }
        });
    }
}
