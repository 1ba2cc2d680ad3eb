/*
 * Lists the public phone entries passed in through the fragment arguments and lets the user search
 * them. Tapping the placeholder bar swaps in the search field and opens the keyboard. A search
 * runs only on the keyboard's search action and keeps entries whose name or number contains the
 * query. Clearing the text restores the full list, and losing focus swaps the placeholder bar
 * back.
 */
package com.sk.weichat.emoa.ui.main.contacts.pub;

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
import com.sk.weichat.databinding.ContactPublicDetailBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactPublicTel;
import com.sk.weichat.emoa.data.session.ContactPublicTelDao;
import com.sk.weichat.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactPublicDetailFragment extends BaseFragment {

    ContactPublicDetailBinding binding;

    /**
     * Replaced in onViewCreated by the list taken from the arguments.
     */
    List<ContactPublicTel> allTels = new ArrayList<>();

    /**
     * Reused across searches: it is cleared before each search and handed to the adapter when
     * matches exist.
     */
    List<ContactPublicTel> matchedTels = new ArrayList<>();

    ContactPublicTelDao searchHelper;



    /**
     * Stores the list under "list", the key onViewCreated reads back.
     */
    public static ContactPublicDetailFragment newInstance(List<ContactPublicTel> tels){
        ContactPublicDetailFragment fragment = new ContactPublicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) tels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_contact_public_detail,container,false);
        return binding.getRoot();
    }

    ContactPublicTelAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactPublicTelAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        // Requires arguments from newInstance; the adapter shares this list until a search swaps
        // in matchedTels.
        allTels = (List<ContactPublicTel>) getArguments().getSerializable("list");
        adapter.setTels(allTels);
        adapter.notifyDataSetChanged();

        searchHelper = new ContactPublicTelDao();

        binding.includedBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so their default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.includedBinding.searchEdit.getText().toString();
                    // An empty query does nothing here; the full list is restored by the text
                    // watcher instead.
                    if(!TextUtils.isEmpty(s)){

                        matchedTels.clear();
                        for(int i=0;i<allTels.size();i++){
                            ContactPublicTel tel = allTels.get(i);
                            // Case-sensitive substring match on either field, e.g. query "110"
                            // matches an entry whose telephone is "0551-110".
                            if(tel.getName().contains(s) || tel.getTelephone().contains(s)){
                                matchedTels.add(tel);
                            }
                        }

                        // With no match, the list is hidden and the divider view is shown, while
                        // the adapter keeps its previous data.
                        if (matchedTels.size()!=0) {
                            // The keyword is set before the refresh, so the rebound rows see the
                            // new query.
                            adapter.setKeyWord(s);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.GONE);
                            adapter.setTels(matchedTels);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Swaps the placeholder bar for the search field and then focuses it, so the keyboard
        // opens on the edit field.
        binding.includedBinding.contentLayout.setOnClickListener(v->{
            binding.includedBinding.searchLayout.setVisibility(View.VISIBLE);
            binding.includedBinding.contentLayout.setVisibility(View.GONE);
            binding.includedBinding.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.includedBinding.searchEdit,getActivity());
        });

        // On focus loss, the placeholder bar comes back but the typed text and the current filter
        // remain.
        binding.includedBinding.searchEdit.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus) {
                binding.includedBinding.clearImage.setVisibility(View.VISIBLE);
            } else {
                binding.includedBinding.clearImage.setVisibility(View.GONE);
                binding.includedBinding.searchLayout.setVisibility(View.GONE);
                binding.includedBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.includedBinding.clearImage.setOnClickListener(v->{
            // Setting the text to empty fires afterTextChanged, which restores the full list.
            binding.includedBinding.searchEdit.setText("");
        });

        binding.includedBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty state is handled, so typing does not filter live and the results
                // wait for the search action.
                if (TextUtils.isEmpty(s)) {
                    adapter.setKeyWord("");
                    adapter.setTels(allTels);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                }
            }
        });

    }
}
