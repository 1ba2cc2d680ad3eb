/*
 * Shows the groups whose names match a search keyword in a list, or an empty view when nothing
 * matches. The keyword comes in through the fragment arguments, and the first query runs as soon
 * as the view exists. After that, a new query runs only when the keyboard's search action is
 * pressed. Clearing the input hides the list but does not re-query. Each query replaces the
 * `groups` field, hands the list to the adapter and refreshes it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.databinding.ContactSearchResultGroupBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchContactGroupFragment extends BaseFragment {

    ContactsGroupDao repository;
    SearchContactsGroupAdapter adapter;
    String keyword;
    /**
     * Starts empty and is replaced wholesale by each repository result; the adapter is given the
     * same list reference.
     */
    List<ContactsGroup> groups = new ArrayList<>();

    ContactSearchResultGroupBaseBinding binding;


    /**
     * Stores the keyword under "keyword"; `onViewCreated` reads that exact key, so the two must
     * stay in sync.
     */
    public static SearchContactGroupFragment newInstance(String keyWord) {
        SearchContactGroupFragment fragment = new SearchContactGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_contact_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built by `newInstance`; without arguments `getArguments()` is
        // null and this line throws.
        keyword = getArguments().getString("keyword");

        repository = new ContactsGroupDao();
        adapter = new SearchContactsGroupAdapter(getContext());
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultList.setAdapter(adapter);

        // Set before the `TextWatcher` is added below, so filling in the initial keyword does not
        // trigger the clear-handling branch.
        binding.searchInput.setText(keyword);

        //表内无与关键字相关内容，不显示
        groups = repository.getByName(keyword);
        // The result list must be non-null here; an empty list switches to the empty view rather
        // than showing an empty `RecyclerView`.
        if (groups.size() != 0) {
            binding.resultList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            adapter.setKeyWord(keyword);
            adapter.setGroups(groups);
            adapter.notifyDataSetChanged();
            // Jumps back to the first row so a new result set is not shown mid-scroll from a
            // previous query.
            binding.resultList.scrollToPosition(0);
        } else {
            binding.resultList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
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
                // Only reacts to fully empty text; partial edits change nothing until search is
                // pressed, and the old adapter data stays in place behind the hidden list.
                if (TextUtils.isEmpty(s)) {
                    binding.resultList.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        //点击软件盘的搜索按钮
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text is lowercased before both the query and the highlight, while
                    // the initial keyword from the arguments is used as given.
                    keyword = binding.searchInput.getText().toString().toLowerCase();
                    groups = repository.getByName(keyword);
                    if (groups.size() != 0) {
                        binding.resultList.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        adapter.setKeyWord(keyword);
                        adapter.setGroups(groups);
                        adapter.notifyDataSetChanged();
                        binding.resultList.scrollToPosition(0);
                    } else {
                        binding.resultList.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    // Returning true consumes the search action; any other IME action returns
                    // false so the default editor handling still runs.
                    return true;
                }
                return false;
            }
        });
    }
}
