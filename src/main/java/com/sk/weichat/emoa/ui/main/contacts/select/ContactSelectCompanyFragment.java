/*
 * First step of choosing contacts. It lists the companies from the current user's org list and
 * lets the user filter them by name. Tapping a company opens ContactSelectActivity for it with
 * request code 10030, passing along the running selection. The selected set is the shared state:
 * it starts from the "dataList" argument, goes into each child launch, is replaced by the child's
 * "selectList" result and has its size shown on the title. Tapping the title returns the set as
 * "selectList" with RESULT_OK. If a child returns "close" true, this screen finishes at once and
 * forwards the child's list.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.app.Activity;
import android.content.Intent;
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentContactSelectCompanyBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactSelectCompanyFragment extends BaseFragment {


    /**
     * The selection is stored in the arguments, so it survives the framework re-creating the
     * fragment.
     */
    public static ContactSelectCompanyFragment newInstance(Set<String> selected) {

        ContactSelectCompanyFragment fragment = new ContactSelectCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", (Serializable) selected);
        fragment.setArguments(bundle);
        return fragment;
    }

    FragmentContactSelectCompanyBinding binding;

    ContactSelectCompanyAdapter adapter;

    ContactsCompanyDao selection;
    Set<String> selected;

    /**
     * The full, unfiltered list built from the user's org list. Searching never modifies it.
     */
    List<ContactsCompany> allCompanies;

    /**
     * The same list is reused for every search and given to the adapter by reference. Clearing it
     * therefore also empties what the adapter holds.
     */
    List<ContactsCompany> filtered = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_select_company, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupList must run first, because setupListeners registers its callback on the adapter
        // created there.
        setupList();
        setupListeners();
    }

    private void setupList() {
        selection = new ContactsCompanyDao();
        // The argument must be a non-null set, because its size is read on the next line.
        selected = (Set<String>) getArguments().getSerializable("dataList");
        binding.titleText.setText("确定(" + selected.size() + ")");

        binding.companyList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactSelectCompanyAdapter(getContext());
        binding.companyList.setAdapter(adapter);

        allCompanies = new ArrayList<>();
        UserInfo currentUser = AppGlobals.currentUser;
        // With no current user, the list stays empty and no rows are shown.
        if (currentUser != null) {
            // Only code, name and root org id are copied into each ContactsCompany.
            for (UserInfo.OrgCompany each : currentUser.getOrganList()) {
                ContactsCompany company = new ContactsCompany();
                company.setCode(each.getCode());
                company.setName(each.getName());
                company.setRootOrgId(each.getRootOrgId());
                allCompanies.add(company);
            }
        }
        adapter.setCompanies(allCompanies);
        adapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        adapter.setListener(orgId -> {
            // The same request code is checked in onActivityResult to pick up this child's result.
            startActivityForResult(ContactSelectActivity.newIntent(getContext(), selected, orgId), 10030);
        });

        // The title works as the confirm button. It returns the current selection and closes the
        // hosting activity.
        binding.titleText.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selectList", (Serializable) selected);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        //搜索
        binding.headerBinding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
        // Tapping the placeholder swaps it for the search field, focuses the field and opens the
        // keyboard.
        binding.headerBinding.contentLayout.setOnClickListener(v -> {
            binding.headerBinding.searchLayout.setVisibility(View.VISIBLE);
            binding.headerBinding.contentLayout.setVisibility(View.GONE);
            binding.headerBinding.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.headerBinding.searchEdit, getActivity());
        });
        // Losing focus hides the search bar and restores the placeholder even if text is still
        // typed. The list keeps the last filter applied.
        binding.headerBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.headerBinding.clearImage.setVisibility(View.VISIBLE);
            } else {
                binding.headerBinding.clearImage.setVisibility(View.GONE);
                binding.headerBinding.searchLayout.setVisibility(View.GONE);
                binding.headerBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.headerBinding.clearImage.setOnClickListener(v -> {
            // Setting empty text triggers afterTextChanged, which restores the full list.
            binding.headerBinding.searchEdit.setText("");
        });

        binding.headerBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filtered.clear();
                // An empty query shows every company again.
                if (TextUtils.isEmpty(s)) {
                    binding.companyList.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                    adapter.setCompanies(allCompanies);
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < allCompanies.size(); i++) {
                        ContactsCompany company = allCompanies.get(i);
                        // The match is a case-sensitive substring test on the name: "Tech" matches
                        // "Tech Co" but not "tech co".
                        if (company.getName().contains(s)) {
                            filtered.add(company);
                        }
                    }
                    // When nothing matches, the list is hidden and the divider shown. The adapter
                    // is not notified in that branch.
                    if (filtered.size() != 0) {
                        binding.companyList.setVisibility(View.VISIBLE);
                        binding.divider.setVisibility(View.GONE);
                        adapter.setCompanies(filtered);
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.companyList.setVisibility(View.GONE);
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 10030 is handled. A cancelled child leaves the selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 10030) {
            // A "close" flag means the child finished the whole picking flow, so its list goes
            // straight back to this screen's caller.
            if (data.getBooleanExtra("close", false)) {
                Intent intent = new Intent();
                intent.putExtra("selectList", data.getSerializableExtra("selectList"));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                // Otherwise the child's list replaces the selection. The count on the title
                // updates, and the next company launch starts from this set.
                selected = (Set<String>) data.getSerializableExtra("selectList");
                binding.titleText.setText("确定(" + selected.size() + ")");
            }
        }
    }
}
