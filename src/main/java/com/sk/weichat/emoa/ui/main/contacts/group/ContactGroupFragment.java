/*
 * Lists the current user's chat groups under two tabs, joined (tab 0) and owned (tab 1). Each
 * onResume starts both lists fresh and calls loadGroups. loadGroups fetches the room list,
 * rewrites the local ContactsGroupDao table and splits the rooms by owner. If the result code is
 * not 1 or the request fails, it falls back to the stored rows. refreshGroupList shows whichever
 * list ownedTabSelected picks. Tapping a row fetches that room's details and opens the group chat
 * screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContactGroupFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.MyGroupBean;
import com.sk.weichat.emoa.data.session.ContactsGroupDao;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.ui.message.MucChatActivity;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ListCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactGroupFragment extends BaseFragment {

    interface GroupRoomClickListener {
        void onRoomSelected(String id);
    }

    HttpClient apiProvider;
    HttpAPI httpAPI;
    ContactsGroupDao groupDao;

    ContactGroupFragmentBinding binding;
    ContactGroupAdapter adapter;

    /**
     * Rooms whose owner id matches the signed-in user; joinedGroups holds every other room. Both
     * lists are replaced with new ones on each onResume.
     */
    List<ContactsGroup> ownedGroups = new ArrayList<>();
    List<ContactsGroup> joinedGroups = new ArrayList<>();

    /**
     * 当前选中的tab 是 owned tab
     */
    boolean ownedTabSelected = false;


    /**
     * Posts the room id and the session access token to roomInfoUrl. Only a result code of 1 with
     * data opens MucChatActivity, keyed by the room's jid rather than the id passed in, with an
     * unread count of 0. Any other reply shows a retry toast with the server's message appended,
     * and a network error shows the same toast without one.
     */
    private void openGroupChat(String roomId) {
        Map<String, String> params=new HashMap<>();
        params.put("roomId", String.valueOf(roomId));
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        HttpManager.newPostRequest().url(coreManager.getConfig().roomInfoUrl)
                .params(params).build().execute(new JsonCallback<MyGroupBean>(MyGroupBean.class) {
            @Override
            public void onError(Call call, Exception e) {
                showToast("发起群聊失败，请重试！");
                LogUtils2.logError("httpAPI.getRoomInfo", "发起群聊失败，请重试！");
            }

            @Override
            public void onResponse(ObjectResult<MyGroupBean> result) {
                if (result.getResultCode() == 1 && result.getData() != null) {
                    MyGroupBean room = result.getData();
                    LogUtils2.logInfo("getRoomInfo>>>", room.toString());
                    Intent mIntent = new Intent();
                    mIntent.setClass(getActivity(), MucChatActivity.class);
                    mIntent.putExtra("userId", room.getJid());
                    mIntent.putExtra("nickName", room.getName());
                    mIntent.putExtra("new_msg_number", 0);
                    startActivity(mIntent);
                } else {
                    showToast("发起群聊失败，请重试！" + result.getResultMsg());
                    LogUtils2.logError("httpAPI.getRoomInfo+ContactGroupFragment", "发起聊天失败，请重试！");
                }
            }
        });
    }

    public ContactGroupFragment() {

    }

    public static ContactGroupFragment newInstance() {
        ContactGroupFragment fragment = new ContactGroupFragment();
        return fragment;
    }

    /**
     * A result code of 1 means success. The room list is fetched by the user's id, and each room
     * is converted to a ContactsGroup, stored locally and sorted into owned or joined before the
     * visible list is redrawn once.
     */
    private void loadGroups() {

        Map<String, String> params=new HashMap<>();
        params.put("userId", coreManager.getSelf().getUserId());

        HttpManager.newGetRequest().url(coreManager.getConfig().roomListUrl)
                .params(params).build().execute(new ListCallback<MyGroupBean>(MyGroupBean.class) {
            @Override
            public void onResponse(ArrayResult<MyGroupBean> result) {
                if (result.getResultCode() == 1) {
                    ownedGroups.clear();
                    joinedGroups.clear();
                    // The table is emptied before saving, so rooms no longer returned by the
                    // server drop out of the local copy. Because of this, the getById check below
                    // only finds a room that appeared earlier in this same response, and the later
                    // copy then overwrites it.
                    groupDao.deleteAll();
                    for (MyGroupBean myGroup : result.getData()) {
                        ContactsGroup item = new ContactsGroup();
                        item.setCreateTime(String.valueOf(myGroup.getCreateTime()));
                        if (myGroup.getGroupType() != null) {
                            // groupType arrives as a string. It is only parsed when present, and a
                            // non-numeric value would throw here and stop the loop.
                            item.setGroupType(Integer.parseInt(myGroup.getGroupType()));
                        }
                        // The null check keeps a missing description as null; String.valueOf on a
                        // null object would otherwise store the text "null".
                        item.setDescription(myGroup.getDesc() != null ? String.valueOf(myGroup.getDesc()) : null);
                        item.setName(myGroup.getName());
                        item.setOwnerUserId(String.valueOf(myGroup.getUserId()));
                        item.setId(String.valueOf(myGroup.getId()));
                        item.setLinkmanGroupsNum(ImageUtils.toInt(Integer.valueOf(myGroup.getUserSize())));
                        item.setGroupPhotoUrl(myGroup.getGroupPhotoUrl());
                        // 保存本地
                        if (groupDao.getById(item.getId()) != null)
                            groupDao.update(item);
                        else
                            groupDao.save(item);

                        // A room counts as owned only when its owner id equals the signed-in
                        // user's id; everything else, including a room with a different id format,
                        // is treated as joined.
                        if (item.ownerUserId.equals(coreManager.getSelf().getUserId())) {
                            ownedGroups.add(item);
                        } else {
                            joinedGroups.add(item);
                        }
                    }
                    refreshGroupList();
                } else {
                    // Any other result code falls back to the rows saved by the last successful
                    // load. With none stored, the method returns without calling refreshGroupList,
                    // so the view keeps whatever it showed before.
                    List<ContactsGroup> contactsGroupList = groupDao.getAll();
                    if (contactsGroupList.size() == 0)
                        return;
                    for (ContactsGroup cor : contactsGroupList) {
                        if (cor.ownerUserId.equals(AppGlobals.currentUser.getUserId())) {
                            ownedGroups.add(cor);
                        } else {
                            joinedGroups.add(cor);
                        }
                    }
                    refreshGroupList();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure takes the same local fallback as a non-1 result code, sorting
                // stored rows by owner against AppGlobals.currentUser.
                List<ContactsGroup> contactsGroupList = groupDao.getAll();
                if (contactsGroupList.size() == 0)
                    return;
                for (ContactsGroup or : contactsGroupList) {
                    if (or.ownerUserId.equals(AppGlobals.currentUser.getUserId())) {
                        ownedGroups.add(or);
                    } else {
                        joinedGroups.add(or);
                    }
                }
                refreshGroupList();
            }
        });
    }

    /**
     * Needs binding and adapter, which onViewCreated sets up, so it must not run before the view
     * exists. The title is the list size followed by a fixed suffix, so three owned groups give
     * "3个群组". An empty list hides the recycler and shows firstDivider in its place.
     */
    private void refreshGroupList() {
        if (ownedTabSelected) {
            setListVisible(ownedGroups != null && ownedGroups.size() > 0);
            binding.titleText.setText(ownedGroups.size() + "个群组");
            adapter.setGroups(ownedGroups);
            adapter.notifyDataSetChanged();
        } else {
            setListVisible(joinedGroups != null && joinedGroups.size() > 0);
            binding.titleText.setText(joinedGroups.size() + "个群组");
            adapter.setGroups(joinedGroups);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Only inflates the layout here; listeners, adapter and DAO are all set up in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting fresh lists here keeps the fallback paths in loadGroups from appending to the
        // previous load.
        ownedGroups = new ArrayList<>();
        joinedGroups = new ArrayList<>();
        // onViewCreated has already run by now, so groupDao and adapter exist when the load's
        // callbacks use them.
        loadGroups();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiProvider = HttpClients.getHttpClient();
        httpAPI = apiProvider.createService(HttpAPI.class);
        // The DAO backs the offline fallback in loadGroups and is rewritten on every successful
        // load.
        groupDao = new ContactsGroupDao();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactGroupAdapter(getContext());
        // The row click listener is only set when a user is logged in at the moment the view is
        // created; otherwise the adapter gets no listener.
        if (AppGlobals.isLoggedIn)
            adapter.setItemClickListener(roomId -> {
                openGroupChat(roomId);
            });
        binding.recyclerView.setAdapter(adapter);

        // 加入的群组、创建的群组选项卡切换
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows joined groups and 1 shows owned groups. Any other position
                // matches no case and changes nothing.
                switch (tab.getPosition()) {
                    case 0: {
                        ownedTabSelected = false;
                        refreshGroupList();
                        break;
                    }
                    case 1: {
                        ownedTabSelected = true;
                        refreshGroupList();
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 进入搜索页面
        binding.secondDivider.setOnClickListener(v -> {
            startActivity(ContactSearchActivity.getIntent(getContext()));
        });

        // 创建群组
        binding.imageView.setOnClickListener(v -> {
            // Opens the creation screen. A group created there appears when the user returns,
            // because onResume reloads the list from the server.
            startActivity(MyContactGroupCreateActivity.createIntent(getContext(), null));
        });
    }

    /**
     * firstDivider works as the empty-state view: exactly one of it and the recycler is visible at
     * a time.
     */
    private void setListVisible(boolean visible) {
        if (visible) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.firstDivider.setVisibility(View.VISIBLE);
        }
    }
}
