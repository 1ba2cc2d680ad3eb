/*
 * Shows a group's members and filters them locally as the user types. onViewCreated builds the
 * HTTP client and API, reads the group argument, wires the search header and attaches the adapter.
 * onResume then fetches the member list from the server each time the screen comes back. Because
 * onViewCreated runs before onResume, requester, api, group and searchAdapter are all set by the
 * time loadGroupMembers runs. Search only reads groupMembers, so it works on whatever the latest
 * successful fetch stored.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ContactGroupDetailBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.main.contacts.search.SearchContactsUserAdapter;
import com.sk.weichat.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactGroupDetailFragment extends BaseFragment {
    HttpClient requester;
    HttpAPI api;
    ContactGroupDetailBinding binding;
    ContactsGroup group;
    //群组内成员
    List<ContactsUser> groupMembers = new ArrayList<>();
    SearchContactsUserAdapter searchAdapter;
    List<ContactsUser> matchedMembers = new ArrayList<>();

    public static ContactGroupDetailFragment newInstance(ContactsGroup groupsUser) {
        ContactGroupDetailFragment fragment = new ContactGroupDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", groupsUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadGroupMembers() {
        // groupType is sent as its decimal string, e.g. 2 becomes "2".
        requester.request(api.getGroupPersonById(group.id, String.valueOf(group.groupType)), new HttpCallback<HttpResult<ContractsOftenResponse>>() {
            @Override
            public void onSucceed(HttpResult<ContractsOftenResponse> data) {
                int code = data.getCode();
                // Any non-zero code is ignored, and the previously shown members stay on screen.
                if (code == 0) {
                    // groupMembers is replaced even when the new list is empty, so later searches
                    // see the empty list while the adapter keeps showing the old rows.
                    groupMembers = data.getResult().getListdata();
                    if (groupMembers.size() != 0) {
                        searchAdapter.setUsers(groupMembers);
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_group_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGroupMembers();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requester = HttpClients.getHttpClient();
        api = requester.createService(HttpAPI.class);
        group = (ContactsGroup) this.getArguments().getSerializable("group");

        // Tapping the collapsed header swaps it for the search field and opens the keyboard on it.
        binding.headerBinding.contentLayout.setOnClickListener(v -> {
            binding.headerBinding.searchLayout.setVisibility(View.VISIBLE);
            binding.headerBinding.contentLayout.setVisibility(View.GONE);
            binding.headerBinding.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.headerBinding.searchEdit, getActivity());
        });
        // Setting the text to "" fires afterTextChanged with empty input, which restores the full
        // member list.
        binding.headerBinding.clearImage.setOnClickListener(v -> binding.headerBinding.searchEdit.setText(""));
        binding.headerBinding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
        binding.headerBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input hides the empty view and shows every member again without
                // highlighting.
                if (TextUtils.isEmpty(s)) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    searchAdapter.setKeyWord("");
                    searchAdapter.setUsers(groupMembers);
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // The else-if chain adds each member at most once, at the first field that
                    // contains the text. Matching is case-sensitive String.contains. For example,
                    // "138" matches a member through the mobile field "13800001111" when neither
                    // the name nor the account contains it.
                    matchedMembers.clear();
                    //从群成员中过滤人名称/账号/首字母/手机号
                    for (int i = 0; i < groupMembers.size(); i++) {
                        ContactsUser memberInfo = groupMembers.get(i);
                        if (memberInfo.getName() != null && memberInfo.getName().contains(s)) {
                            matchedMembers.add(memberInfo);
                        } else if (memberInfo.getAccount() != null && memberInfo.getAccount().contains(s)) {
                            matchedMembers.add(memberInfo);
                        } else if (memberInfo.getFirstAccount() != null && memberInfo.getFirstAccount().contains(s)) {
                            matchedMembers.add(memberInfo);
                        } else if (memberInfo.getMobile() != null && memberInfo.getMobile().contains(s)) {
                            matchedMembers.add(memberInfo);
                        }
                    }

                    //如果匹配结果为空，显示缺省图
                    if (matchedMembers.size() != 0) {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        searchAdapter.setKeyWord(s.toString());
                        searchAdapter.setUsers(matchedMembers);
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }

            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached empty; rows appear once loadGroupMembers succeeds with a
        // non-empty list.
        searchAdapter = new SearchContactsUserAdapter(getContext());
        binding.recyclerView.setAdapter(searchAdapter);
    }

}
