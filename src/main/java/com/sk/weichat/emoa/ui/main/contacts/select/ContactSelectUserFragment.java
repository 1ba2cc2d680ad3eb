/*
 * Shows one org for picking users: a breadcrumb built from its name, its sub-orgs in
 * binding.userList through ContactSelectOrgAdapter, and its own users in binding.orgList through
 * ContactsSelectPersonAdapter. Both adapters are given the same selectedIds reference, which the
 * listeners here change before updating the title count and the select-all box. Tapping a sub-org
 * opens another ContactSelectUserActivity with the set. onActivityResult then either adopts the
 * returned set or, when close is true, passes it up and finishes. Text typed into the search box
 * filters both lists by name.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sk.weichat.databinding.ContactSelectUserFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactSelectUserFragment extends BaseFragment {

    ContactSelectUserFragmentBinding binding;
    ContactsOrg org;
    List<ContactsOrg> subOrgs;
    List<ContactsUser> orgUsers;
    /**
     * Reused buffers for search results. They are cleared and refilled on each text change, then
     * handed to the adapters.
     */
    List<ContactsUser> filteredUsers = new ArrayList<>();
    List<ContactsOrg> filteredOrgs = new ArrayList<>();
    /**
     * The users searchByOrgFullId returns for this org. Select-all adds or removes exactly these
     * ids.
     */
    List<ContactsUser> allUsers;

    ContactsUserDao userRepository = new ContactsUserDao();
    ContactsOrgDao orgRepository = new ContactsOrgDao();
    ContactSelectOrgAdapter orgAdapter;
    ContactsSelectPersonAdapter personAdapter;
    /**
     * Both adapters are handed this same reference. It is replaced only in onActivityResult.
     */
    Set<String> selectedIds;
    /**
     * Holds the lowercased text set by the text watcher.
     */
    String keyWord = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_select_user, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These arguments come from newInstance. Both keys are needed, because the setup that
        // follows dereferences org and selectedIds.
        Bundle bundle = getArguments();
        org = (ContactsOrg) bundle.getSerializable("org");
        selectedIds = (Set<String>) bundle.getSerializable("selectList");

        // setupViews has to run before setupListeners, since it creates the adapters that get
        // listeners attached.
        showBreadcrumb();
        setupViews();
        setupListeners();
    }

    private void showBreadcrumb() {
        // Each '-'-separated segment of the full name becomes an arrow icon followed by a text
        // label. For "A-B-C", six views are added, starting with an icon.
        String[] breadcrumbs = org.getOrgFullName().split("-");
        for (int i = 0; i < breadcrumbs.length; i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_right));
            // LinearLayout.LayoutParams takes raw pixels, so the icon is 24 by 24 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(24, 24);
            icon.setLayoutParams(params);
            binding.departmentLayout.addView(icon);
            TextView textView = new TextView(getContext());
            // setTextSize(float) uses sp, so this is 12sp.
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#606266"));
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params2);
            textView.setText(breadcrumbs[i]);
            binding.departmentLayout.addView(textView);
        }
    }

    private void setupViews() {
        // The title text also works as the confirm button, and shows the selected count in
        // parentheses.
        binding.titleText.setText("确定(" + selectedIds.size() + ")");
        allUsers = userRepository.searchByOrgFullId(org.getOrgFullId());
        binding.userList.setLayoutManager(new LinearLayoutManager(getContext()));
        orgAdapter = new ContactSelectOrgAdapter(getContext());
        binding.userList.setAdapter(orgAdapter);
        // Keeps up to 20 off-screen row views bound, so scrolling back to them does not rebind
        // them.
        binding.userList.setItemViewCacheSize(20);
        binding.orgList.setLayoutManager(new LinearLayoutManager(getContext()));
        personAdapter = new ContactsSelectPersonAdapter(getContext());
        binding.orgList.setAdapter(personAdapter);
        binding.orgList.setItemViewCacheSize(20);
        // The org's own users go to personAdapter. A null or empty result hides that list.
        orgUsers = userRepository.listByOrgFullId(org.getOrgFullId());
        if (orgUsers == null || orgUsers.size() == 0) {
            binding.orgList.setVisibility(View.GONE);
        } else {
            binding.orgList.setVisibility(View.VISIBLE);
            personAdapter.setUsers(orgUsers);
            personAdapter.setSelectedIds(selectedIds);
            personAdapter.notifyDataSetChanged();
        }
        // Sub-orgs are looked up by this org's full id and the next level number. setOrgs also
        // clears the adapter's per-position user cache.
        subOrgs = orgRepository.getByFullIdPrefixAndLevel(org.getOrgFullId(), org.getOrgLevel() + 1);
        if (subOrgs == null || subOrgs.size() == 0) {
            binding.userList.setVisibility(View.GONE);
        } else {
            binding.userList.setVisibility(View.VISIBLE);
            orgAdapter.setOrgs(subOrgs);
            orgAdapter.setSelectedIds(selectedIds);
            orgAdapter.notifyDataSetChanged();
        }
        binding.userListLine.setVisibility(subOrgs != null && subOrgs.size() > 0 ?
                View.VISIBLE : View.GONE);
    }

    private void filterByKeyWord() {
        // An empty keyword restores both unfiltered lists, removes highlighting and scrolls both
        // to the top.
        if (TextUtils.isEmpty(keyWord)) {
            binding.userList.setVisibility(View.VISIBLE);
            orgAdapter.setKeyWord("");
            orgAdapter.setOrgs(subOrgs);
            orgAdapter.notifyDataSetChanged();
            binding.userList.scrollToPosition(0);
            binding.orgList.setVisibility(View.VISIBLE);
            personAdapter.setKeyWord("");
            personAdapter.setUsers(orgUsers);
            personAdapter.notifyDataSetChanged();
            binding.orgList.scrollToPosition(0);
            binding.userListLine.setVisibility(subOrgs.size() > 0 ?
                    View.VISIBLE : View.GONE);
        } else {
            filteredOrgs.clear();
            filteredUsers.clear();
            for (int i = 0; i < subOrgs.size(); i++) {
                ContactsOrg contactsOrg = subOrgs.get(i);
                // Case-insensitive substring match: the keyword "fin" matches an org named
                // "Finance", because both sides are lowercased.
                if (contactsOrg.getName().toLowerCase().contains(keyWord)) {
                    filteredOrgs.add(contactsOrg);
                }
            }
            for (int i = 0; i < orgUsers.size(); i++) {
                ContactsUser contactsUser = orgUsers.get(i);
                if (contactsUser.getName().toLowerCase().contains(keyWord)) {
                    filteredUsers.add(contactsUser);
                }
            }
            // When neither list has a match, both are hidden and binding.divider is shown.
            // Otherwise each list is shown only if it has matches.
            if (filteredOrgs.size() == 0 && filteredUsers.size() == 0) {
                binding.userList.setVisibility(View.GONE);
                binding.orgList.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                if (filteredOrgs.size() != 0) {
                    binding.userList.setVisibility(View.VISIBLE);
                    orgAdapter.setKeyWord(keyWord);
                    // setOrgs clears the per-position cache, so usersAt reads positions of the
                    // filtered list rather than of subOrgs.
                    orgAdapter.setOrgs(filteredOrgs);
                    orgAdapter.notifyDataSetChanged();
                    binding.userList.scrollToPosition(0);
                } else {
                    binding.userList.setVisibility(View.GONE);
                }
                if (filteredUsers.size() != 0) {
                    binding.orgList.setVisibility(View.VISIBLE);
                    personAdapter.setKeyWord(keyWord);
                    personAdapter.setUsers(filteredUsers);
                    personAdapter.notifyDataSetChanged();
                    binding.orgList.scrollToPosition(0);
                } else {
                    binding.orgList.setVisibility(View.GONE);
                }
                binding.divider.setVisibility(View.GONE);
            }
            binding.userListLine.setVisibility(filteredOrgs != null && filteredOrgs.size() > 0 ?
                    View.VISIBLE : View.GONE);
        }
    }

    private void setupListeners() {
        // Select-all is rechecked after each layout. These listeners only ever set it, never clear
        // it.
        binding.orgList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // isAllChecked can query the DAO for sub-orgs whose rows were never bound.
            if (orgAdapter.isAllChecked() && personAdapter.isAllSelected()) {
                binding.selectAllCheck.setChecked(true);
            }
        });
        binding.userList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (orgAdapter.isAllChecked() && personAdapter.isAllSelected()) {
                binding.selectAllCheck.setChecked(true);
            }
        });
        orgAdapter.setListener(new ContactSelectOrgAdapter.OrgSelectListener() {
            @Override
            public void onUsersSelected(List<ContactsUser> users) {
                // Only ids not already present are collected, so the ones added are exactly the
                // newly selected users.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    ContactsUser contactsUser = users.get(i);
                    if (!selectedIds.contains(contactsUser.getUserId())) {
                        ids.add(contactsUser.getUserId());
                    }
                }
                selectedIds.addAll(ids);
                orgAdapter.setSelectedIds(selectedIds);
                // Select-all and userNumText turn on only when every sub-org's users and every
                // direct user are selected.
                if (orgAdapter.isAllChecked() && personAdapter.isAllSelected()) {
                    binding.selectAllCheck.setChecked(true);
                    binding.userNumText.setVisibility(View.VISIBLE);
                }
                binding.titleText.setText("确定(" + selectedIds.size() + ")");
            }

            @Override
            public void onUsersUnselected(List<ContactsUser> users) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    ContactsUser contactsUser = users.get(i);
                    if (selectedIds.contains(contactsUser.getUserId())) {
                        ids.add(contactsUser.getUserId());
                    }
                }
                selectedIds.removeAll(ids);
                orgAdapter.setSelectedIds(selectedIds);
                binding.titleText.setText("确定(" + selectedIds.size() + ")");
                // Any deselection means not everything is selected, so select-all is cleared
                // without a check and userNumText is hidden.
                binding.selectAllCheck.setChecked(false);
                binding.userNumText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onOrgClicked(ContactsOrg contactsOrg) {
                // The child screen gets the current set. Request code 10032 is matched again in
                // onActivityResult.
                Intent intent = ContactSelectUserActivity.newIntent(getContext(), contactsOrg, selectedIds);
                startActivityForResult(intent, 10032);
            }
        });
        personAdapter.setListener(new ContactsSelectPersonAdapter.PersonSelectListener() {
            @Override
            public void onUserSelected(ContactsUser user) {
                // Set.add ignores an id that is already there, so no contains check is needed.
                selectedIds.add(user.getUserId());
                personAdapter.setSelectedIds(selectedIds);
                orgAdapter.setSelectedIds(selectedIds);
                binding.titleText.setText("确定(" + selectedIds.size() + ")");
                if (orgAdapter.isAllChecked() && personAdapter.isAllSelected()) {
                    binding.selectAllCheck.setChecked(true);
                }
            }

            @Override
            public void onUserDeselected(ContactsUser user) {
                if (selectedIds.contains(user.getUserId())) {
                    selectedIds.remove(user.getUserId());
                }
                personAdapter.setSelectedIds(selectedIds);
                orgAdapter.setSelectedIds(selectedIds);
                binding.titleText.setText("确定(" + selectedIds.size() + ")");
                // As with org rows, deselecting any user clears select-all.
                binding.selectAllCheck.setChecked(false);
            }
        });
        // IME_ACTION_NONE gives the keyboard no action button. Filtering runs on every text change
        // instead.
        binding.searchModule.searchEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
        // The search icon swaps for the search layout and opens the keyboard on the field.
        binding.searchModule.searchIcon.setOnClickListener(v -> {
            binding.searchModule.searchLayout.setVisibility(View.VISIBLE);
            binding.searchModule.searchIcon.setVisibility(View.GONE);
            binding.searchModule.searchEdit.requestFocus();
            KeyboardUtils.showKeyboard(binding.searchModule.searchEdit, getActivity());
        });
        // Losing focus collapses the search layout back to the icon, but keeps the typed text and
        // its filter.
        binding.searchModule.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.searchModule.clearImage.setVisibility(View.VISIBLE);
            } else {
                binding.searchModule.clearImage.setVisibility(View.GONE);
                binding.searchModule.searchLayout.setVisibility(View.GONE);
                binding.searchModule.searchIcon.setVisibility(View.VISIBLE);
            }
        });
        binding.searchModule.clearImage.setOnClickListener(v -> {
            // Setting empty text triggers afterTextChanged, which restores the unfiltered lists.
            binding.searchModule.searchEdit.setText("");
        });
        binding.searchModule.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is lowercased before filtering. The names it is compared with are
                // lowercased too.
                keyWord = s.toString().toLowerCase();
                filterByKeyWord();
            }
        });
        binding.contentLayout.setOnClickListener(v -> {
            // The checkbox is toggled first, and its new state drives selectAll.
            binding.selectAllCheck.toggle();
            selectAll(binding.selectAllCheck.isChecked());
        });

        binding.userNumText.setOnClickListener(v -> {
            // Clears select-all and removes every id in allUsers from the set.
            binding.selectAllCheck.setChecked(false);
            selectAll(false);
        });

        binding.titleText.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selectList", (Serializable) selectedIds);
            // close=true tells each parent screen to forward the set and finish as well. Example:
            // with three nested screens, confirming in the third finishes it, then the second and
            // first each forward the set to their caller and finish.
            intent.putExtra("close", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from a sub-org screen started with this request code are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 10032) {
            // close is true only after the confirm title was tapped, and the set is forwarded up
            // unchanged.
            if (data.getBooleanExtra("close", false)) {
                Intent intent = new Intent();
                intent.putExtra("selectList", data.getSerializableExtra("selectList"));
                intent.putExtra("close", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                // Otherwise the child's set replaces selectedIds. Both adapters get the new
                // reference and redraw, so the row checks match it.
                selectedIds = (Set<String>) data.getSerializableExtra("selectList");
                personAdapter.setSelectedIds(selectedIds);
                personAdapter.notifyDataSetChanged();
                orgAdapter.setSelectedIds(selectedIds);
                orgAdapter.notifyDataSetChanged();
                binding.titleText.setText("确定(" + selectedIds.size() + ")");
            }
        }
    }

    /**
     * Called by the activity on back and home. close=false makes the parent adopt the set and stay
     * open.
     */
    public void finishWithSelection() {
        Intent intent = new Intent();
        intent.putExtra("selectList", (Serializable) selectedIds);
        intent.putExtra("close", false);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public static ContactSelectUserFragment newInstance(ContactsOrg org, Set<String> selectedIds) {
        ContactSelectUserFragment f = new ContactSelectUserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("org", org);
        // The set is stored as Serializable, so the cast fails for any set type that is not.
        bundle.putSerializable("selectList", (Serializable) selectedIds);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Only ids from allUsers are touched, and ids selected elsewhere stay. Example: selectedIds
     * {x} with allUsers [a, b] becomes {x, a, b} on select and {x} again on deselect.
     */
    private void selectAll(boolean ifSelectAll) {
        if (ifSelectAll) {
            binding.userNumText.setVisibility(View.VISIBLE);
            for (int i = 0; i < allUsers.size(); i++) {
                ContactsUser contactsUser = allUsers.get(i);
                if (!selectedIds.contains(contactsUser.getUserId())) {
                    selectedIds.add(contactsUser.getUserId());
                }
            }
        } else {
            binding.userNumText.setVisibility(View.GONE);
            for (int i = 0; i < allUsers.size(); i++) {
                ContactsUser contactsUser = allUsers.get(i);
                if (selectedIds.contains(contactsUser.getUserId())) {
                    selectedIds.remove(contactsUser.getUserId());
                }
            }
        }
        // Both adapters are notified, so every visible row works out its check again from the
        // updated set.
        orgAdapter.setSelectedIds(selectedIds);
        orgAdapter.notifyDataSetChanged();
        personAdapter.setSelectedIds(selectedIds);
        personAdapter.notifyDataSetChanged();
        binding.titleText.setText("确定(" + selectedIds.size() + ")");
    }
}
