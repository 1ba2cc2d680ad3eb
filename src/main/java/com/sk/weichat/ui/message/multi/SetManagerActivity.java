package com.sk.weichat.ui.message.multi;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.SetManager;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewFinder;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Grants or revokes one group role, chosen by the "role" extra: 2 admin, 4 invisible or 5
 * guardian. Tapping a member toggles that role for them.
 */
public class SetManagerActivity extends BaseActivity {
    private ManagerAdapter adapter;
    private ListView listView;
    private View emptyView;
    private EditText searchEdit;
    private String roomId;
    private List<SetManager> managers;
    private int role;
    private String userId;

    /**
     * Friend remark names keyed by userId. They must be filled before getMemberDisplayName runs in
     * loadData.
     */
    private Map<String, String> remarkNames = new HashMap<>();
    /**
     * Used as a set: only the keys are checked, to drop repeated userIds.
     */
    private Map<String, String> addedUserIds = new HashMap<>(); // 已添加的 userId，用于去重

    private void initActionBar() {
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 根据管理集合类型显示不同的标题
        int titleId;
        // Any other role logs as unreachable and leaves the title unset.
        switch (role) {
            case 2:
                titleId = R.string.design_admin;
                break;
            case 4:
                titleId = R.string.set_invisible;
                break;
            case 5:
                titleId = R.string.set_guardian;
                break;
            default:
                AppLog.unreachable();
                return;
        }
        ((TextView) findViewById(R.id.tv_title_center)).setText(titleId);
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.set_manager_lv);
        emptyView = findViewById(R.id.no_result);
        adapter = new ManagerAdapter(this);
        adapter.setItems(managers);
        listView.setAdapter(adapter);
        searchEdit = (EditText) findViewById(R.id.search_et);
        searchEdit.setHint(getString(R.string.search));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets to a visible list. Only a non-empty keyword with zero matches
                // shows the empty view.
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                String keyword = searchEdit.getText().toString();
                List<SetManager> search = new ArrayList<>();
                // An empty keyword restores the full list. Filtered results hold the same
                // SetManager objects, so role changes made while filtering also show in the full
                // list.
                if (TextUtils.isEmpty(keyword)) {
                    adapter.setItems(managers);
                } else {
                    for (int i = 0; i < managers.size(); i++) {
                        // This is a case-sensitive substring match on the display name, not on the
                        // raw user name.
                        if (managers.get(i).getNickName().contains(keyword)) {
                            search.add(managers.get(i));
                        }
                    }
                    adapter.setItems(search);
                    if (search.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The position refers to the adapter's current list, which may be the filtered
                // one.
                SetManager manager = (SetManager) adapter.getItem(position);
                // The user's own entry cannot be changed here.
                if (manager.getUserId().equals(coreManager.getSelf().getUserId())) {
                    ToastUtil.showToast(SetManagerActivity.this, R.string.tip_cannot_set_self_role);
                    return;
                }
                // If the member already holds this screen's role, it is revoked; otherwise it is
                // granted. Granting replaces any other role, e.g. a member with role 4 becomes 2
                // on the admin screen.
                if (manager.getRole() == role) {
                    if (role == 2) {
                        removeAdmin(roomId, manager);
                    } else {
                        cancelSpecialRole(roomId, manager, role);
                    }
                } else {
                    if (role == 2) {
                        setAdmin(roomId, manager);
                    } else {
                        setSpecialRole(roomId, manager, role);
                    }
                }
            }
        });
    }

    private void loadData() {
        // Remark names are loaded before the members so the display names below can use them.
        List<Friend> friends = FriendDao.getInstance()
                .getFriends(CoreManager.requireSelf(this).getUserId());
        for (int i = 0; i < friends.size(); i++) {
            if (!TextUtils.isEmpty(friends.get(i)
                    .getRemarkName())) {
                remarkNames.put(friends.get(i).getUserId(), friends.get(i).getRemarkName());
            }
        }
        List<RoomMember> list = RoomMemberDao.getInstance().getRoomMembers(roomId);
        // 集合排序
        Collections.sort(list, (o1, o2) -> o1.getRole() - o2.getRole());
        managers = new ArrayList<>(list.size());
        for (RoomMember roomMember : list) {
            // The first occurrence wins. After the sort, a userId listed twice keeps its entry
            // with the lowest role number.
            if (!addedUserIds.containsKey(roomMember.getUserId())) {
                addedUserIds.put(roomMember.getUserId(), roomMember.getUserId());
            } else {
                continue; // userId有重复的
            }
            SetManager setManager = new SetManager();
            setManager.setRole(roomMember.getRole());
            setManager.setCreateTime(roomMember.getCreateTime());
            setManager.setUserId(roomMember.getUserId());
            setManager.setOaUserId(roomMember.getOaUserId());
            setManager.setNickName(getMemberDisplayName(roomMember));
            managers.add(setManager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manager);
        // Without extras, role stays 0 and the title switch hits its unreachable branch. A missing
        // "role" extra alone defaults to 2, the admin screen.
        if (getIntent() != null) {
            roomId = getIntent().getStringExtra("roomId");
            role = getIntent().getIntExtra("role", 2);
            userId = getIntent().getStringExtra("userId");
        }
        // This order is required. The title needs role, and initView hands managers to the
        // adapter, so loadData must run first.
        initActionBar();
        loadData();
        initView();
    }

    public static void start(Context ctx, String roomId, String userId, int role) {
        Intent intent = new Intent(ctx, SetManagerActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("role", role);
        intent.putExtra("userId", userId);
        ctx.startActivity(intent);
    }

    private class ManagerAdapter extends BaseAdapter {

        private List<SetManager> items = new ArrayList<>();
        private Context context;

        public ManagerAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<SetManager> items) {
            // Keeps the given list by reference rather than copying it, so in-place role changes
            // show after notifyDataSetChanged.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id. Ids are not stable across filtering.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Rows are recycled. The role background is reset on every call so a reused row does
            // not keep an old look.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.a_item_set_manager, viewGroup, false);
            }
            ImageView headImg = (ImageView) ViewFinder.findView(convertView, R.id.set_manager_iv);
            TextView role = (TextView) ViewFinder.findView(convertView, R.id.roles);
            TextView nickNameTv = (TextView) ViewFinder.findView(convertView, R.id.set_manager_tv);
            AvatarLoader.getInstance().displayAvatarWithName(items.get(i).getUserId(), headImg, items.get(i).getNickName());

            role.setBackgroundResource(R.drawable.bg_role3);
            switch (items.get(i).getRole()) {
                case 1:
                    role.setText(getString(R.string.group_owner));
                    ViewCompat.setBackgroundTintList(role, ColorStateList.valueOf(getResources().getColor(R.color.color_role1)));
                    break;
                case 2:
                    role.setText(getString(R.string.group_manager));
                    ViewCompat.setBackgroundTintList(role, ColorStateList.valueOf(getResources().getColor(R.color.color_role2)));
                    break;
                case 3:
                    role.setText(getString(R.string.group_role_normal));
                    ViewCompat.setBackgroundTintList(role, ColorStateList.valueOf(getResources().getColor(R.color.color_role3)));
                    break;
                case 4:
                    role.setText(R.string.role_invisible);
                    ViewCompat.setBackgroundTintList(role, ColorStateList.valueOf(getResources().getColor(R.color.color_role4)));
                    break;
                case 5:
                    role.setText(R.string.role_guardian);
                    ViewCompat.setBackgroundTintList(role, ColorStateList.valueOf(getResources().getColor(R.color.color_role5)));
                    break;
                default:
                    AppLog.unreachable();
                    role.setVisibility(View.GONE);
                    break;
            }
            nickNameTv.setText(items.get(i).getNickName());
            return convertView;
        }
    }

    /**
     * Priority is group card name when it differs from the user name, then friend remark, then
     * user name. E.g. userName "A", cardName "A", remark "B" gives "B".
     */
    private String getMemberDisplayName(RoomMember member) {
        String displayName;
        if (!TextUtils.equals(member.getUserName(), member.getCardName())) {
            // 有定义群昵称，显示群昵称
            displayName = member.getCardName();
        } else {
            // 是否有备注，有的话显示备注，没有显示昵称
            if (remarkNames.containsKey(member.getUserId())) {
                displayName = remarkNames.get(member.getUserId());
            } else {
                displayName = member.getUserName();
            }
        }
        return displayName;
    }

    /**
     * 设置群管理员
     *
     * @param roomId       群id
     * @param setManager   成员
     */
    private void setAdmin(String roomId, SetManager setManager) {
        // Sends type 2 to roomSetAdmin. removeAdmin uses the same endpoint with type 3.
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("roomId", roomId);
        params.put("touserId", setManager.getUserId());
        params.put("type", String.valueOf(2));
        LoadingDialogHelper.showLoading(this);
        HttpManager.newRequest().url(coreManager.getConfig().roomSetAdmin)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismissLoading();
                        ToastUtil.showNetError(SetManagerActivity.this);
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismissLoading();
                        // Result code 1 means success. Only then is the local role changed and the
                        // list redrawn. Otherwise the server message is shown, or a generic error
                        // if it is empty.
                        if (result.getResultCode() == 1) {
                            Toast.makeText(SetManagerActivity.this, getString(R.string
                                    .room_member_vc_set_administrator_success), Toast.LENGTH_SHORT).show();
                            // 通知创建群界面刷新
                            EventBus.getDefault().post(new RoomChangeEvent(10000, 0));
                            // 更改当前界面的管理员状态
                            setManager.setRole(2);
                            adapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showMessage(SetManagerActivity.this, result.getResultMsg());
                        } else {
                            ToastUtil.showToast(SetManagerActivity.this, R.string.tip_server_error);
                        }
                    }
                });
    }

    /**
     * 取消群管理员
     *
     * @param roomId       群Id
     * @param setManager   成员
     */
    private void removeAdmin(String roomId, SetManager setManager) {
        // Here the loading dialog appears before the parameters are built. It is dismissed in both
        // callbacks.
        LoadingDialogHelper.showLoading(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("roomId", roomId);
        params.put("touserId", setManager.getUserId());
        params.put("type", String.valueOf(3));
        HttpManager.newRequest().url(coreManager.getConfig().roomSetAdmin)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismissLoading();
                        Toast.makeText(SetManagerActivity.this, getString(R.string.check_network), Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismissLoading();
                        if (result.getResultCode() == 1) {
                            Toast.makeText(SetManagerActivity.this, getString(R.string
                                    .room_member_vc_cancel_administrator_success), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RoomChangeEvent(10000, 0));
                            // A revoked admin is shown as a normal member, role 3.
                            setManager.setRole(3);
                            adapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showMessage(SetManagerActivity.this, result.getResultMsg());
                        } else {
                            ToastUtil.showToast(SetManagerActivity.this, R.string.tip_server_error);
                        }
                    }
                });
    }

    /**
     * 设置忠犬/隐身
     *
     * @param roomId       群Id
     * @param setManager   成员
     * @param role         类型
     */
    private void setSpecialRole(String roomId, SetManager setManager, int role) {
        // Only roles 4 and 5 are accepted, and each is sent as the same type value.
        Integer type;
        switch (role) {
            case 4:
                type = 4;
                break;
            case 5:
                type = 5;
                break;
            default:
                AppLog.unreachable();
                return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("roomId", roomId);
        params.put("touserId", setManager.getUserId());
        params.put("type", type.toString());
        LoadingDialogHelper.showLoading(this);
        HttpManager.newRequest().url(coreManager.getConfig().roomSetInvisibleGuardian)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismissLoading();
                        ToastUtil.showNetError(SetManagerActivity.this);
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismissLoading();
                        if (result.getResultCode() == 1) {
                            // 显示信息
                            switch (role) {
                                case 4:
                                    ToastUtil.showToast(SetManagerActivity.this, R.string.tip_set_invisible_success);
                                    break;
                                case 5:
                                    ToastUtil.showToast(SetManagerActivity.this, R.string.tip_set_guardian_success);
                                    break;
                                default:
                                    AppLog.unreachable();
                                    // Returning here skips the refresh event and the local role
                                    // update.
                                    return;
                            }
                            // 通知创建群界面刷新
                            EventBus.getDefault().post(new RoomChangeEvent(10000, 0));
                            // 更改当前界面的状态
                            setManager.setRole(role);
                            adapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showMessage(SetManagerActivity.this, result.getResultMsg());
                        } else {
                            ToastUtil.showToast(SetManagerActivity.this, R.string.tip_server_error);
                        }
                    }
                });
    }

    /**
     * 取消 忠犬/隐身
     *
     * @param roomId       群Id
     * @param setManager   成员
     * @param role         类型
     */
    private void cancelSpecialRole(String roomId, SetManager setManager, int role) {
        // Cancelling sends type -1 for invisible and 0 for guardian to the same endpoint. On
        // success the member is shown as role 3.
        Integer type;
        switch (role) {
            case 4:
                type = -1;
                break;
            case 5:
                type = 0;
                break;
            default:
                AppLog.unreachable();
                return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("roomId", roomId);
        params.put("touserId", setManager.getUserId());
        params.put("type", type.toString());
        LoadingDialogHelper.showLoading(this);
        HttpManager.newRequest().url(coreManager.getConfig().roomSetInvisibleGuardian)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingDialogHelper.dismissLoading();
                        ToastUtil.showNetError(SetManagerActivity.this);
                    }

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingDialogHelper.dismissLoading();
                        if (result.getResultCode() == 1) {
                            // 显示信息
                            switch (role) {
                                case 4:
                                    ToastUtil.showToast(SetManagerActivity.this, R.string.tip_cancel_invisible_success);
                                    break;
                                case 5:
                                    ToastUtil.showToast(SetManagerActivity.this, R.string.tip_cancel_guardian_success);
                                    break;
                                default:
                                    AppLog.unreachable();
                                    return;
                            }

                            // 通知创建群界面刷新
                            EventBus.getDefault().post(new RoomChangeEvent(10000, 0));
                            // 更改当前界面的状态
                            setManager.setRole(3);
                            adapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showMessage(SetManagerActivity.this, result.getResultMsg());
                        } else {
                            ToastUtil.showToast(SetManagerActivity.this, R.string.tip_server_error);
                        }
                    }
                });
    }
}
