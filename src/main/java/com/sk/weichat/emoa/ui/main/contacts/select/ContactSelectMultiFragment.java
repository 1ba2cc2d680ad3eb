/*
 * Lets the user pick contacts from an organization tree, one screen per org level, and hands the
 * chosen user ids back to the launching activity. When the view is created it makes sure the local
 * user, org and company tables are filled. It downloads all contacts when any table is empty or
 * the server reports a newer update time, then reads the launch arguments and builds the list.
 * Tapping an org opens a new screen for that org with request code one higher, and its result
 * comes back through onActivityResult. That handler either adopts the returned selection or
 * forwards the result up while the "close" counter stays above zero. selectedIds is the selection
 * passed down to and back from every level, and the searching flag switches the adapter between
 * listItems and searchResults.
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
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContactSelectMultiBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsCompanyDao;
import com.sk.weichat.emoa.data.session.ContactsOrgDao;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.ConstantAllResponse;
import com.sk.weichat.emoa.data.vo.Staff;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PinyinUtils;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.KeyboardUtils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.async.TaskCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt makes the AutoSize library skip its screen-size adaptation for this
 * fragment.
 */
public class ContactSelectMultiFragment extends BaseFragment implements CancelAdapt {

    private ContactsSelectMultiAdapter adapter;
    private LoadingPopupView loadingPopup;

    /**
     * Selection as user ids, shared with the adapter. It is replaced from the "dataList" argument
     * and from each child's "selectList" result, and returned under "selectList" by
     * closeWithResult.
     */
    private Set<String> selectedIds = new HashSet<>();
    private String orgFullId;
    private String selectContent;
    private String businessTitle;
    /**
     * Request code this level was opened with. Children are started with requestCode + 1, and only
     * results carrying that code are handled.
     */
    private int requestCode;
    /**
     * Chooses which companies appear at the root. With 2, only the company whose name equals the
     * current user's org name appears; with 4, only companies with isEim; with 3, all of them; any
     * other value leaves the list empty.
     */
    private int busiType;
    private boolean secretChat;
    private boolean singleChoice;

    private ContactSelectMultiBinding binding;
    /**
     * 0 means the root view of companies; otherwise it is the current org's level. Levels 2 and
     * deeper show the path tags and the select-all bar.
     */
    private int orgLevel = 0;
    private List<ContactsOrg> subOrgs = new ArrayList<>();
    private List<ContactsUser> subUsers = new ArrayList<>();
    /**
     * User objects kept alongside selectedIds. They are used for the search-mode count and to find
     * the previously chosen user in single-choice mode.
     */
    private List<ContactsUser> selectedUsers;
    /**
     * Users under orgFullId, loaded once in showOrgPath; the select-all bar adds or removes
     * exactly these.
     */
    private List<ContactsUser> allUsers = new ArrayList<>();
    private List<ContactsCompany> companies = new ArrayList<>();
    /**
     * Company table, created in initData and rewritten by loadContacts.
     */
    private ContactsCompanyDao userRepo;
    /**
     * User table written during the download, and also read in initData to decide whether one is
     * needed.
     */
    private ContactsUserDao cacheRepo;
    private ContactsOrgDao orgRepo;
    /**
     * User table used for all queries on this screen; it is created in readArguments.
     */
    private ContactsUserDao contactRepo;
    /**
     * Non-search rows. setupList only appends, so anything that rebuilds it must clear it first,
     * as loadContacts does.
     */
    private List<Object> listItems = new ArrayList<>();
    /**
     * Root org ids of the companies kept by readArguments; search looks only under these roots.
     */
    private Set<String> rootOrgIds = new HashSet<>();
    HttpClient httpHelper;
    HttpAPI httpApi;

    private ContactsOrg currentOrg;

    private boolean searching;//是否正在搜索
    private String searchText = "";
    /**
     * All matched users followed by all matched orgs. matchedUsers and matchedOrgs hold the same
     * hits split by type for counting and row refreshes.
     */
    private List<Object> searchResults = new ArrayList<>();
    private List<ContactsOrg> matchedOrgs = new ArrayList<>();
    private List<ContactsUser> matchedUsers = new ArrayList<>();

    /**
     * Creates the HTTP service, then decides between a full download and an update-time check.
     */
    private void initData() {
        httpHelper = HttpClients.getHttpClient();
        httpApi = httpHelper.createService(HttpAPI.class);
        // The table checks run through AsyncTaskRunner.execute; loadContacts posts its popup
        // separately with runOnUiThread.
        AsyncTaskRunner.execute(new TaskCallback<Void>() {
            @Override
            public void onCall(Void value) {
                if (cacheRepo == null) {
                    cacheRepo = new ContactsUserDao();
                }
                if (orgRepo == null) {
                    orgRepo = new ContactsOrgDao();
                }
                if (userRepo == null) { //用户根组构
                    userRepo = new ContactsCompanyDao();
                }
                // If any of the three tables is empty, everything is downloaded; otherwise the
                // server's update time decides.
                if (cacheRepo.findAll().size() == 0 || orgRepo.getAllOrdered().size() == 0 || userRepo.getAll().size() == 0  ||  cacheRepo.findAll() == null || orgRepo.getAllOrdered() == null || userRepo.getAll() == null) {
                    loadContacts();
                } else {
                    checkUpdateTime();
                }
            }
        });

    }

    /**
     * Does nothing when the HTTP objects are missing, and ignores responses with a non-zero code.
     */
    private void checkUpdateTime() {
        if (httpHelper != null && httpApi != null) {
            httpHelper.request(httpApi.getContactsUpdateTime(), new HttpCallback<HttpResult<JSONObject>>() {
                @Override
                public void onSucceed(HttpResult<JSONObject> httpResult) {
                    if (httpResult.getCode() == 0) {
                        // The server time comes from "updateTime" in that pattern. The local time
                        // defaults to 0 when never stored, so a cache with no saved time always
                        // reloads.
                        Long netUpdateTime = DateUtils.parseToMillis(httpResult.getResult().getString("updateTime"), "yyyy-MM-dd HH:mm:ss");
                        Long locUpdateTime = PreferenceUtil.get(getContext(), "contacts_update_time", 0l);
                        LogUtils2.log("updatetime", netUpdateTime + "     updatetime     " + locUpdateTime);
                        // Only a strictly newer server time reloads. For example, server 1700
                        // against local 1700 keeps the cache, while 1701 triggers loadContacts.
                        if (netUpdateTime > locUpdateTime) {
                            loadContacts();
                        }
                    }
                }

            });
        }
    }

    /**
     * Appends rows to listItems and pushes them into the adapter, creating the adapter on the
     * first call.
     */
    private void setupList() {
        // Each company row is followed by the org returned for each of the current user's staff
        // entries under that company's root, when one exists.
        if (orgLevel == 0) {  //第零层，则为用户根组构
            for (int i = 0; i < companies.size(); i++) {
                listItems.add(companies.get(i));
                ContactsCompany company = companies.get(i);
                for (Staff staff : AppGlobals.currentUser.getStaffList()) {
                    ContactsOrg org = orgRepo.getByFullIdWithin(company.getRootOrgId(), staff.getOrgFullId());
                    if (org != null) {
                        listItems.add(org);
                    }
                }
            }
        } else {
            // Users come before sub-orgs in listItems. notifyListItemChanged treats the first
            // subUsers.size() positions as user rows and the rest as org rows.
            subOrgs = orgRepo.getByFullIdPrefixAndLevel(orgFullId, orgLevel + 1);
            subUsers = contactRepo.findByOrgFullId(orgFullId);
            listItems.addAll(subUsers);
            listItems.addAll(subOrgs);
        }
        // 设置列表
        if (adapter == null) {
            binding.selectedList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ContactsSelectMultiAdapter(getContext(), secretChat);
            binding.selectedList.setAdapter(adapter);
        }
        // 设置数据
        adapter.setSelectedIds(selectedIds);
        adapter.setItems(listItems);
        adapter.setMode(orgLevel);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the launch extras and builds the root company list; it must run before setupList and
     * initViews, which use these fields.
     */
    private void readArguments() {
        // A missing "dataList" set becomes an empty set, so selectedIds is never null afterwards.
        selectedIds = (Set<String>) getArguments().getSerializable("dataList");
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
        }
        orgFullId = getArguments().getString("orgFullId");
        selectContent = getArguments().getString("selectContent");
        businessTitle = getArguments().getString("businessTitle");
        requestCode = getArguments().getInt("requestCode");
        busiType = getArguments().getInt("busiType");
        singleChoice = getArguments().getBoolean("isSingleChoice");
        secretChat = getArguments().getBoolean("isSecretChat");

        contactRepo = new ContactsUserDao();
        orgRepo = new ContactsOrgDao();

        // 获取所有选中的用户
        selectedUsers = contactRepo.findByUserIds(selectedIds);
        if (TextUtils.isEmpty(orgFullId)) {
            orgLevel = 0;
        } else {
            // A non-empty orgFullId must exist in the org table, because its level is read right
            // away.
            currentOrg = orgRepo.getByFullId(orgFullId);
            orgLevel = currentOrg.getOrgLevel();
        }
        companies = new ArrayList<>();
        if (AppGlobals.currentUser != null) {
            for (UserInfo.OrgCompany company : AppGlobals.currentUser.getOrganList()) {
                ContactsCompany company1 = new ContactsCompany();
                company1.setCode(company.getCode());
                company1.setName(company.getName());
                company1.setRootOrgId(company.getRootOrgId());
                // Only companies passing the busiType rule are listed, and their root ids also
                // scope the search.
                if ((busiType == 2 && AppGlobals.currentUser.getOrgName().equals(company.getName()))
                        || (busiType == 4 && company.isEim())
                        || busiType == 3) {
                    companies.add(company1);
                    rootOrgIds.add(company.getRootOrgId());
                }
            }
        }

    }

    /**
     * Must run after setupList, because the adapter listener is attached to the adapter created
     * there.
     */
    private void setupListeners() {

        // 返回按钮
        ((ContactSelectMultiActivity) getActivity()).mToolbar.setNavigationOnClickListener(v -> closeWithResult(0));
        binding.titleText.setOnClickListener(v -> {
            if (searching) {//搜索模式，退出搜索
                resetSearch();
            } else {
                // Layer 20 makes every non-root ancestor forward the result with the counter
                // lowered by one and finish. For example, from root→A→B: A gets 20, passes 19 and
                // finishes, and the root keeps the selection.
                closeWithResult(20);
            }
        });

        // 全选按钮
        binding.bottomBar.setOnClickListener(v -> {
            // The checkbox is toggled first, and its new state decides whether all of allUsers is
            // added or removed.
            binding.selectAllCheck.toggle();
            if (binding.selectAllCheck.isChecked()) {
                for (int i = 0; i < allUsers.size(); i++) {
                    selectedIds.add(allUsers.get(i).getUserId());
                }
                selectedUsers.addAll(allUsers);
            } else {
                for (int i = 0; i < allUsers.size(); i++) {
                    selectedIds.remove(allUsers.get(i).getUserId());
                }
                selectedUsers.removeAll(allUsers);
            }
            adapter.setSelectedIds(selectedIds);
            adapter.notifyDataSetChanged();
            updateConfirmText();
        });

        // 列表点击事件
        adapter.setListener(new ContactsSelectMultiAdapter.MultiSelectListener() {
            @Override
            public void onOrgSelected(String orgFullId, String selectContent) {
                // The child screen receives the current selection and request code + 1; its result
                // returns through onActivityResult.
                startActivityForResult(ContactSelectMultiActivity.createIntent(getContext(), selectedIds, orgFullId, selectContent, businessTitle,
                        requestCode + 1, busiType, singleChoice, secretChat), requestCode + 1);
            }

            @Override
            public void onUserSelected(ContactsUser user) {
                // Single choice replaces the selection with this user. The previous user is saved
                // first so its row can be refreshed after the lists are cleared.
                if (singleChoice) {
                    ContactsUser contactsUser = null;
                    if (selectedUsers.size() > 0) {
                        contactsUser = selectedUsers.get(0);
                    }
                    selectedIds.clear();
                    selectedUsers.clear();
                    selectedIds.add(user.getUserId());
                    selectedUsers.add(user);
                    if (contactsUser != null) {
                        notifyUserChanged(contactsUser);
                    }
                } else {
                    selectedIds.add(user.getUserId());
                    selectedUsers.add(user);
                }
                refreshSelectAll();
                notifyUserChanged(user);
                updateConfirmText();
            }

            @Override
            public void onOpenSecretChat(ContactsUser user) {
                LogUtils2.log("open", "打开密聊1");
                // Secret chat stores the user's getWebchat value, not the user id, and closes at
                // once with layer 1. A non-root parent passes 0 upward, and a parent receiving 0
                // in secret-chat mode forwards the data and finishes.
                selectedIds.add(user.getWebchat());
                selectedUsers.add(user);
                closeWithResult(1);
            }

            @Override
            public void onUserDeselected(ContactsUser user) {
                selectedIds.remove(user.getUserId());
                selectedUsers.remove(user);
                // Removing any user means not everyone here is selected, so the select-all box is
                // cleared without querying.
                binding.selectAllCheck.setChecked(false);
                notifyUserChanged(user);
                updateConfirmText();
            }
        });

        // The keyboard search action runs the search and hides the keyboard; returning true
        // consumes only that action.
        binding.headerBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.headerBinding.searchEdit.getText().toString().trim();
                checkSearch();
                KeyboardUtils.hideKeyboard(binding.headerBinding.searchEdit, getActivity());
                return true;
            }
            return false;
        });
       binding.headerBinding.searchIcon.setOnClickListener(v->{
           binding.headerBinding.searchEdit.requestFocus();
           KeyboardUtils.showKeyboard(binding.headerBinding.searchEdit, getActivity());
       });

        // While the field has focus, the clear and cancel controls replace the search icon.
        binding.headerBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.headerBinding.clearImage.setVisibility(View.VISIBLE);
                binding.headerBinding.cancelText.setVisibility(View.VISIBLE);
                binding.headerBinding.searchIcon .setVisibility(View.GONE);
            } else {
                binding.headerBinding.clearImage.setVisibility(View.GONE);
                binding.headerBinding.cancelText.setVisibility(View.GONE);
                binding.headerBinding.searchIcon.setVisibility(View.VISIBLE);
            }
        });

        binding.headerBinding.clearImage.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which ends an active search.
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
                // Every change with non-empty trimmed text searches again, and emptying the field
                // while searching restores the normal list.
                searchText = s.toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    checkSearch();
                } else if (searching) {
                    resetSearch();
                }

            }
        });

    }

    /**
     * Only called for levels 2 and deeper. It shows the bottom bar unless single choice and builds
     * clickable path tags from the org's full name.
     */
    private void showOrgPath() {
        binding.tagScroll.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        // allUsers is filled on the first call only; later calls reuse it.
        if (allUsers == null || allUsers.size() == 0) {
            allUsers = contactRepo.searchByOrgFullId(orgFullId);
        }
        refreshSelectAll();
        // The full name is split on "-", so "A-B-C-D" gives four tags: three blue clickable ones
        // and a grey last one.
        List<String> orgPath = Arrays.asList(currentOrg.getOrgFullName().split("-"));
        binding.tagsContainer.removeAllViews();
        for (int i = 0; i < orgPath.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(12);
            if (i < orgPath.size() - 1) {
                textView.setTextColor(getResources().getColor(R.color.text_blue_53A8FF));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_grey_909399));
            }
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText(orgPath.get(i));
            // The index is copied into a final local so the click lambda can capture it.
            final int level = i;
            textView.setOnClickListener(v -> {
                // Tapping the last tag does nothing.
                if (level < orgPath.size() - 1) {
                    // For a path of n tags, tapping index idx gives n - 2 - idx. Example:
                    // "A-B-C-D", tap "B" (idx 1) gives 4 - 2 - 1 = 1.
                    int nextLevel = orgPath.size() - 1 - 1 - level;
                    closeWithResult(nextLevel);
                }
            });
            binding.tagsContainer.addView(textView);
            if (i != orgPath.size() - 1) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_right_blue));
                // The arrow is 24 by 24 pixels, added between tags but not after the last one.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
                binding.tagsContainer.addView(imageView);
            }
        }
    }

    /**
     * Runs before setupList, so the code it reaches does not touch the adapter.
     */
    private void initViews() {
        // In secret-chat mode the title text, which also works as the confirm button, is hidden
        // and never filled.
        if (secretChat) {
            binding.titleText.setVisibility(View.GONE);
        }

        if (!secretChat) {
            updateConfirmText();
        }
        if (orgLevel >= 2) {
            showOrgPath();
        } else {
            binding.tagScroll.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the non-search list and brings back the bottom bar under the same level rule as
     * initViews.
     */
    private void resetSearch() {
        if (orgLevel >= 2) {
            binding.bottomBar.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        }
        // searching is cleared before the text is emptied, so the afterTextChanged fired by
        // setText does not call resetSearch again.
        searching = false;
        searchText = "";
        binding.headerBinding.searchEdit.setText("");
        binding.emptyView.setVisibility(View.GONE);
        adapter.setSelectedIds(selectedIds);
        adapter.setItems(listItems);
        adapter.setKeyword(searchText);
        adapter.setShowFullOrgName(searching);
        adapter.notifyDataSetChanged();

        updateConfirmText();
    }

    /**
     * The root view without search shows the total count, omitting "(0)". Search mode counts
     * selected users that match a hit, and other levels ask the table how many selected ids fall
     * under orgFullId.
     */
    private void updateConfirmText() {
        if (orgLevel == 0 && !searching) {
            binding.titleText.setText("确定" + (selectedIds.size() > 0 ? "(" + selectedIds.size() + ")" : ""));
        } else if (searching) {
            // A selected user counts when its id matches a matched user, ignoring case, or its org
            // full id equals a matched org's. The set counts a user who matches both only once:
            // with u1 in org X, hits [u1] and [X] give 1.
            Set<String> mergedUserIds = new HashSet<>();
            for (int i = 0; i < selectedUsers.size(); i++) {
                ContactsUser selectedUser = selectedUsers.get(i);
                for (int j = 0; j < matchedUsers.size(); j++) {
                    if (matchedUsers.get(j).getUserId().equalsIgnoreCase(selectedUser.getUserId())) {
                        mergedUserIds.add(selectedUser.getUserId());
                    }
                }
                for (int k = 0; k < matchedOrgs.size(); k++) {
                    if (selectedUser.getOrgFullId().equalsIgnoreCase(matchedOrgs.get(k).getOrgFullId())) {
                        mergedUserIds.add(selectedUser.getUserId());
                    }
                }
            }
            binding.titleText.setText("已选(" + mergedUserIds.size() + ")人");
        } else {
            int count = contactRepo.countByOrgFullIdAndUserIds(orgFullId, selectedIds);
            binding.titleText.setText("已选(" + count + ")人");
        }
    }

    /**
     * 按关键字搜索各根组构下的用户和组构，结果为空时显示空视图
     */
    private void checkSearch() {
        // The select-all bar is hidden during search; resetSearch shows it again.
        if (binding.bottomBar.getVisibility() == View.VISIBLE) {
            binding.bottomBar.setVisibility(View.GONE);
        }
        searching = true;
        searchResults.clear();
        matchedOrgs.clear();
        matchedUsers.clear();
        // All user hits from every root are added before any org hit, keeping users at the front
        // of searchResults for notifyListItemChanged.
        for (String rootOrgId : rootOrgIds) {
            // The local list shadows the field, so the field is reached through this.
            List<ContactsUser> matchedUsers = contactRepo.searchByOrgFullIdAndName(rootOrgId, searchText);
            searchResults.addAll(matchedUsers);
            this.matchedUsers.addAll(matchedUsers);
        }

        for (String rootOrgId : rootOrgIds) {
            List<ContactsOrg> matchedOrgs = orgRepo.searchByFullIdAndName(rootOrgId, searchText);
            searchResults.addAll(matchedOrgs);
            this.matchedOrgs.addAll(matchedOrgs);
        }
        adapter.setSelectedIds(selectedIds);
        adapter.setItems(searchResults);
        adapter.setKeyword(searchText);
        adapter.setShowFullOrgName(searching);
        adapter.notifyDataSetChanged();

        updateConfirmText();

        if (searchResults.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from this level's own child request are handled; others are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode + 1) {
            LogUtils2.log("open", "打开密聊7,orgLevel   " + orgLevel);
            LogUtils2.log("open", "打开密聊8,closelevel    " + data.getIntExtra("close", 0));
            // A non-root level still to close forwards the child's result to its own parent with
            // "close" lowered by one and finishes; the level where "close" is spent keeps the
            // returned selection.
            if (orgLevel != 0 && data.getIntExtra("close", 0) > 0) {
                int i = data.getIntExtra("close", 0);
                data.putExtra("close", i - 1);
                LogUtils2.log("open", "打开密聊5     " + (i - 1));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            } else {
                if (secretChat) {
                    LogUtils2.log("open", "打开密聊4,结束activity调用");
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    return;
                }
                // The child's set becomes the selection here, and the user objects are reloaded
                // from the table to match it.
                selectedIds = (Set<String>) data.getSerializableExtra("selectList");
                adapter.setSelectedIds(selectedIds);
                adapter.notifyDataSetChanged();
                selectedUsers = contactRepo.findByUserIds(selectedIds);
                refreshSelectAll();
                updateConfirmText();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_select_multi, container, false);
        return binding.getRoot();
    }

    /**
     * initData runs first and starts the table check; readArguments then replaces orgRepo with a
     * new instance. initViews and setupList must both run before setupListeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        readArguments();
        initViews();
        setupList();
        setupListeners();
    }


    /**
     * Shows a non-dismissable loading popup, reusing it after the first time, then requests the
     * full contact set.
     */
    public void loadContacts() {
        AsyncTaskRunner.runOnUiThread(new TaskCallback<Void>() {
            @Override
            public void onCall(Void value) {
                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading("", R.layout.dialog_loading).show();
                } else {
                    loadingPopup.show();
                }
            }
        });
        httpHelper.request(httpApi.getAllContacts(), new HttpCallback<HttpResult<ConstantAllResponse>>() {
            @Override
            public void onFailed(Throwable e) {
                LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onFailed");
                // Failure only dismisses the popup; the existing tables stay as they were.
                super.onFailed(e);
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }

            @Override
            public void onSucceed(HttpResult<ConstantAllResponse> httpResult) {
                // Stores DateUtils.getElapsedMillis() as the local update time that
                // checkUpdateTime compares with the server's.
                PreferenceUtil.put(getActivity(), "contacts_update_time", DateUtils.getElapsedMillis());
                LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onSucceed");
                ActivityRunner.runInBackground(getActivity(), ctx -> {
                    // All three tables are wiped before the response is written, so entries
                    // missing from the response are dropped.
                    userRepo.deleteAll();
                    orgRepo.deleteAll();
                    cacheRepo.deleteAll();
                    for (int i = 0; i < httpResult.getResult().getLinkManList().size(); i++) {
                        // Only users with status 1 are stored, each with the initials of their
                        // name added for searching.
                        if (httpResult.getResult().getLinkManList().get(i).getStatus() == 1) {
                            ContactsUser info = httpResult.getResult().getLinkManList().get(i);
                            info.setFirstAccount(PinyinUtils.getInitials(info.getName()));
                            cacheRepo.insert(info);
                        }
                    }

                    // Orgs are written after users because each org's personNum is counted from
                    // the users just inserted.
                    for (int i = 0; i < httpResult.getResult().getSuborgList().size(); i++) {
                        ContactsOrg info = httpResult.getResult().getSuborgList().get(i);
                        // 插入组构
                        info.setOrgAccount(PinyinUtils.getPinyin(info.getName()));
                        info.setOrgFirstAccount(PinyinUtils.getInitials(info.getName()));
                        info.setPersonNum(cacheRepo.countUsersUnderOrg(info.getOrgFullId(), info.getOrgLevel()));
                        if (orgRepo.getByFullId(info.getOrgFullId()) != null) {
                            orgRepo.update(info);
                        } else {
                            orgRepo.save(info);
                        }
                    }

                    //用户根组构
                    for (int i = 0; i < httpResult.getResult().getRootOrgList().size(); i++) {
                        ContactsCompany info = httpResult.getResult().getRootOrgList().get(i);
                        // A company is saved only when its code is not stored yet, so a code
                        // repeated in the response is stored once.
                        if (userRepo.getByCode(info.getCode()) == null) {
                            userRepo.save(info);
                        }
                    }
                    // The popup is dismissed and the list rebuilt only after the background writes finish.
                    ActivityRunner.runAfter(this, ref -> {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        listItems.clear();
                        setupList();
                        if (searching) {
                            checkSearch();
                        }
                    });
                });
            }
        });
    }



    /**
     * 刷新全选框
     */
    public boolean refreshSelectAll() {
        boolean checked = false;
        if (binding.selectAllCheck.getVisibility() == View.VISIBLE) {
            int count = contactRepo.countByOrgFullIdAndUserIdsNotIn(orgFullId, selectedIds);
            binding.selectAllCheck.setChecked(count == 0);
            checked = count == 0;
        }
        return checked;
    }

    /**
     * "close" tells how many ancestor levels should also close, and "selectList" carries the
     * selection. The activity always finishes with RESULT_OK.
     */
    public void closeWithResult(int layer) {
        LogUtils2.log("open", "打开密聊6,调用closeactivity" + layer);

        Intent intent = new Intent();
        intent.putExtra("selectList", (Serializable) selectedIds);
        intent.putExtra("close", layer);

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * The bundle must hold the keys read in readArguments.
     */
    public static ContactSelectMultiFragment newInstance(Bundle args) {
        ContactSelectMultiFragment fragment = new ContactSelectMultiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the rows of the list currently shown: search hits while searching, otherwise the
     * level's rows.
     */
    private void notifyUserChanged(ContactsUser user) {
        if (searching) {
            notifyListItemChanged(user, searchResults, matchedUsers);
        } else {
            notifyListItemChanged(user, listItems, subUsers);
        }
    }

    /**
     * The user rows at the front are refreshed by position where the user id matches, ignoring
     * case. In multi-choice mode a match also needs a different getId. Then every position after
     * the user rows is refreshed, which relies on users being placed before orgs.
     */
    private void notifyListItemChanged(ContactsUser user, List<Object> listItems, List<ContactsUser> subUsers) {
        for (int i = 0; i < subUsers.size(); i++) {
            if (user.getUserId().equalsIgnoreCase(subUsers.get(i).getUserId()) && ((!singleChoice && !user.getId().equalsIgnoreCase(subUsers.get(i).getId())) || singleChoice)) {
                adapter.notifyItemChanged(i);
            }
        }
        if (listItems.size() > subUsers.size()) {
            adapter.notifyItemRangeChanged(subUsers.size(), listItems.size() - subUsers.size());
        }
    }
}
