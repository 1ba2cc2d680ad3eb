/*
 * Lets the user pick people department by department within one company, tracking the picks as a
 * set of user ids. It loads the departments two levels under the given company or root-department
 * id and lists them under a breadcrumb naming the company. Adapter callbacks, the select-all
 * toggle and results from a per-department user picker all change the one `selectedUserIds` set.
 * After each change the set is pushed back to the adapter and the "确定(n)" title is refreshed. A
 * keyword typed in the search box filters the loaded departments by name. The set goes back to the
 * host activity as an OK result, with a "close" flag telling the caller whether to finish.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentContactSelectBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactSelectFragment extends BaseFragment {

    FragmentContactSelectBinding binding;
    ContactsUserDao userDataSource;
    ContactsOrgDao orgDataSource;
    ContactsCompanyDao companyDataSource;

    String searchKeyword;
    String companyId; // 根部门ID or 公司ID
    ContactsCompany company;
    ContactSelectOrgAdapter adapter;
    List<ContactsOrg> orgs;
    /**
     * Reused across searches and cleared at the start of each one, so every filter result is
     * rebuilt from the full `orgs` list.
     */
    List<ContactsOrg> searchResults = new ArrayList<>();

    /**
     * Replaced in `initData` by the caller's set and again in `onActivityResult` by the set a
     * child picker returns; the select callbacks and `selectAllOrgs` mutate whichever instance is
     * current and pass it to the adapter.
     */
    Set<String> selectedUserIds = new HashSet<>();

    /**
     * Created on the first select-all; each department's user list is queried once and reused on
     * later select-alls.
     */
    private Map<String, List<ContactsUser>> userCache; // key is orgFullId

    private ContactsUser currentUser;// 当前用户

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_select, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: `initData` sets `company`, `companyId` and `selectedUserIds`, which the
        // breadcrumb and list setup read. `initRecyclerView` creates the adapter that
        // `bindListeners` attaches its listener to.
        initData();
        addOrgBreadcrumb();
        initRecyclerView();
        bindListeners();
    }

    private void initData() {
        // 默认已选id
        selectedUserIds = (Set<String>) getArguments().getSerializable("dataList");
        companyId = getArguments().getString("companyId");
        userDataSource = new ContactsUserDao();
        orgDataSource = new ContactsOrgDao();
        companyDataSource = new ContactsCompanyDao();

        // 先按公司ID获取company, 找不到再按根部门ID获取
        company = companyDataSource.getByCode(companyId);
        currentUser = new ContactsUserDao().getByMobile(AppGlobals.currentUser.getPersonMobile());
        // `addOrgBreadcrumb` reads `company.getName()`, so one of the two lookups has to find a
        // company.
        if (company == null) {
            company = companyDataSource.getByRootOrgId(companyId);
        }

        // The title doubles as the confirm button and shows the selection count; three preselected
        // ids give "确定(3)". Every later change rewrites it in the same format.
        binding.titleText.setText("确定(" + selectedUserIds.size() + ")");
    }

    /**
     * Runs once and appends an arrow icon followed by the company name to the bottom layout.
     */
    private void addOrgBreadcrumb() { // 添加面包屑
        ImageView nextImg = new ImageView(getContext());
        nextImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_right));
        // `LinearLayout.LayoutParams` sizes and margins are raw pixels, so the icon is 24×24 px,
        // not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(24, 24);
        lp.setMargins(5, 0, 5, 0);
        nextImg.setLayoutParams(lp);
        binding.bottomLayout.addView(nextImg);
        TextView orgText = new TextView(getContext());
        orgText.setTextSize(12);
        orgText.setTextColor(Color.parseColor("#606266"));
        orgText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        orgText.setText(company.getName());
        binding.bottomLayout.addView(orgText);
    }

    /**
     * 筛选出部门列表
     */
    private void filterOrgs() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchResults.clear();
            for (int i = 0; i < orgs.size(); i++) {
                ContactsOrg org = orgs.get(i);
                if (org.getName().toLowerCase().contains(searchKeyword)) {
                    searchResults.add(org);
                }
            }
            if (searchResults.size() != 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.contactList.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.VISIBLE);
                adapter.setKeyWord(searchKeyword);
                adapter.setOrgs(searchResults);
                adapter.notifyDataSetChanged();
                binding.contactList.scrollToPosition(0);
            } else {
                binding.rightLayout.setVisibility(View.GONE);
                binding.contactList.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.contactList.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.VISIBLE);
            adapter.setKeyWord("");
            adapter.setOrgs(orgs);
            adapter.notifyDataSetChanged();
            binding.contactList.scrollToPosition(0);
        }

    }

    /**
     * `orgs` is the base list for both search filtering and select-all. The selected ids are
     * handed to the adapter before the departments so the first bind already reflects preselected
     * users.
     */
    private void initRecyclerView() {
        binding.contactList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactSelectOrgAdapter(getContext());
        binding.contactList.setAdapter(adapter);
        this.orgs = orgDataSource.getByFullIdPrefixAndLevel(companyId, 2); // 根部门节点下组织机构
        adapter.setSelectedIds(selectedUserIds);
        adapter.setOrgs(orgs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ContactSelectMultiActivity.REQUEST_CODE_SELECT) {
            // 确定
            boolean isFinish = data.getBooleanExtra("close", false);
            if (isFinish) {
                Intent intent = new Intent();
                intent.putExtra("selectList", data.getSerializableExtra("selectList"));
                intent.putExtra("close", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                this.selectedUserIds = (Set<String>) data.getSerializableExtra("selectList");
                adapter.setSelectedIds(this.selectedUserIds);
                adapter.notifyDataSetChanged();
                binding.titleText.setText("确定(" + selectedUserIds.size() + ")");
            }
        }
    }

    private void bindListeners() {
        // 选择部门
        adapter.setListener(new ContactSelectOrgAdapter.OrgSelectListener() {

            @Override
            public void onUsersUnselected(List<ContactsUser> users) {
                for (int i = 0; i < users.size(); i++) {
                    ContactsUser user = users.get(i);
                    if (selectedUserIds.contains(user.getUserId())) {
                        selectedUserIds.remove(user.getUserId());
                    }
                }
                adapter.setSelectedIds(selectedUserIds);
                binding.titleText.setText("确定(" + selectedUserIds.size() + ")");
                binding.selectCheckBox.setChecked(false);
                binding.countText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onUsersSelected(List<ContactsUser> users) {
                for (int i = 0; i < users.size(); i++) {
                    ContactsUser user = users.get(i);
                    if (!selectedUserIds.contains(user.getUserId())) {
                        selectedUserIds.add(user.getUserId());
                    }
                }
                adapter.setSelectedIds(selectedUserIds);
                binding.titleText.setText("确定(" + selectedUserIds.size() + ")");
                binding.selectCheckBox.setChecked(adapter.isAllChecked());
                binding.countText.setVisibility(adapter.isAllChecked() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onOrgClicked(ContactsOrg org) {
                Intent intent = ContactSelectUserActivity.newIntent(getContext(), org, selectedUserIds);
                startActivityForResult(intent, ContactSelectMultiActivity.REQUEST_CODE_SELECT);
            }
        });
        // 添加部门成员
        binding.leftLayout.setOnClickListener(v -> {
            binding.selectCheckBox.toggle();
            selectAllOrgs(binding.selectCheckBox.isChecked());
        });
        // 清空部门成员
        binding.countText.setOnClickListener(v -> {
            binding.selectCheckBox.setChecked(false);
            selectAllOrgs(false);
        });
        binding.searchInclude.searchEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
        // Tapping the placeholder swaps in the edit field, focuses it and opens the keyboard.
        // Losing focus swaps back but leaves the text, so an active filter stays applied.
        binding.searchInclude.contentLayout.setOnClickListener(view -> {
            binding.searchInclude.searchLayout.setVisibility(View.VISIBLE);
            binding.searchInclude.contentLayout.setVisibility(View.GONE);
            binding.searchInclude.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.searchInclude.searchEdit, getActivity());
        });
        binding.searchInclude.searchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.searchInclude.clearImage.setVisibility(View.VISIBLE);
            } else {
                binding.searchInclude.clearImage.setVisibility(View.GONE);
                binding.searchInclude.searchLayout.setVisibility(View.GONE);
                binding.searchInclude.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        // Setting empty text fires `afterTextChanged` with "", which makes `filterOrgs` restore
        // the full list.
        binding.searchInclude.clearImage.setOnClickListener(view -> binding.searchInclude.searchEdit.setText(""));
        binding.searchInclude.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is lowercased before filtering, and filterOrgs compares it against
                // lowercased org names.
                searchKeyword = editable.toString().toLowerCase();
                filterOrgs();
            }
        });
        // Returns the selection with close=true, the same flag `onActivityResult` checks to finish
        // straight through.
        binding.titleText.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selectList", (Serializable) selectedUserIds);
            intent.putExtra("close", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    /**
     * 全选或清空所有部门成员
     */
    private void selectAllOrgs(boolean isSelect) {
        if (isSelect) { // 全选所有部门
            // 添加成员
            binding.countText.setVisibility(View.VISIBLE);
            for (int i = 0; i < orgs.size(); i++) {
                ContactsOrg org = orgs.get(i);
                // 缓存用户
                if (userCache == null) {
                    userCache = new HashMap<>();
                }
                List<ContactsUser> users;
                // Only a department with no cached list is queried, and its result is stored for
                // later select-alls.
                if (userCache.get(org.getOrgFullId()) == null) {
                    users = userDataSource.searchByOrgFullId(org.getOrgFullId());
                    userCache.put(org.getOrgFullId(), users);
                } else {
                    users = userCache.get(org.getOrgFullId());
                }
                for (int j = 0; j < users.size(); j++) {
                    ContactsUser user = users.get(j);
                    if (!selectedUserIds.contains(user.getUserId())) {
                        selectedUserIds.add(user.getUserId());
                    }
                }
                Log.e("循环添加部门人员", "部门：" + org.getName() + "循环后数量" + selectedUserIds.size());
            }
        } else { // 清除已选成员
            binding.countText.setVisibility(View.INVISIBLE);
            selectedUserIds.clear();
        }
        adapter.setSelectedIds(selectedUserIds);
        adapter.notifyDataSetChanged();
        binding.titleText.setText("确定(" + selectedUserIds.size() + ")");
    }

    /**
     * Public, for the host to call; it matches the title tap except that it sends close=false.
     */
    public void confirmSelection() {
        Intent intent = new Intent();
        intent.putExtra("selectList", (Serializable) selectedUserIds);
        intent.putExtra("close", false);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * The bundle keys match those read in `initData`. The set is cast to `Serializable`, so it
     * must be an implementation such as `HashSet` or the cast throws.
     */
    public static ContactSelectFragment newInstance(Set<String> dataList, String companyId) {
        ContactSelectFragment fragment = new ContactSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) dataList);
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
