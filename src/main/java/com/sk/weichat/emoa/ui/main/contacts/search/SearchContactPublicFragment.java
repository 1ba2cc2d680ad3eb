/*
 * Searches public telephone entries while the user types, showing the matches or the divider when
 * none are found. All searching happens in the text watcher: every text change runs
 * `searchByKeyword` on the lowercased text and refreshes the adapter. The initial search is
 * triggered by setting the argument keyword into the input after the watcher is attached. There is
 * no search-button handling here.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.data.session.ContactPublicTelDao;
import com.sk.weichat.databinding.SearchResultPublicBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchContactPublicFragment extends Fragment {

    ContactPublicTelDao repository;
    SearchContactsPublicTelAdapter adapter;
    String keyWord;
    List<ContactPublicTel> tels = new ArrayList<>();

    SearchResultPublicBinding binding;

    public static SearchContactPublicFragment newInstance(String keyWord) {
        SearchContactPublicFragment fragment = new SearchContactPublicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_public, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        repository = new ContactPublicTelDao();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchContactsPublicTelAdapter(getContext());
        binding.listView.setAdapter(adapter);

        // Throws if the fragment was not created through `newInstance`, since there would be no
        // arguments.
        keyWord = getArguments().getString("keyWord");
        //根据输入的搜索内容更新联系人列表
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including deletion down to empty text, which queries with an
                // empty keyword rather than clearing the list.
                keyWord = s.toString().toLowerCase();
                tels = repository.searchByKeyword(keyWord);
                // `divider` acts as the no-results view: it is shown only when the query returns
                // nothing.
                if (tels.size() != 0) {
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                    adapter.setKeyWord(keyWord);
                    adapter.setTels(tels);
                    adapter.notifyDataSetChanged();
                    binding.listView.scrollToPosition(0);
                } else {
                    binding.listView.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        });

        // Must stay after `addTextChangedListener`; this call fires the watcher, which runs the
        // first search. If it is moved above the watcher, the screen opens with no results.
        binding.searchInput.setText(keyWord);
    }
}
