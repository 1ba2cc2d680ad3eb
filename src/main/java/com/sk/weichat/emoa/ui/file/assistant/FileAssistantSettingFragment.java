/*
 * Settings screen for one conversation, chosen by the chatObjectId argument, with two switches, a
 * clear-history action, and links to file management and history search. onViewCreated reads the
 * host activity, the user id and the Friend record before initSwitches, which depends on that
 * record. Each switch change sends an update request, and only a result code of 1 writes the
 * change to the local store. Clearing history sends a server request without waiting for it and
 * wipes the local messages straight away.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.databinding.FileAssistantSettingBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.ui.message.search.SearchChatHistoryActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

// 文件助手设置页面
public class FileAssistantSettingFragment extends BaseFragment {
    private FileAssistantSettingActivity activity;
    private String chatObjectId;
    private String userId;
    /**
     * Friend record read once in onViewCreated; the switches' starting states and the pin time
     * come from it, and it is not reloaded after a setting changes.
     */
    private Friend friend;
    private FileAssistantSettingBinding binding;

    public FileAssistantSettingFragment() {
    }

    /**
     * Stores the id in the arguments so onCreateView can read it again after the framework
     * rebuilds the fragment through the empty constructor.
     */
    public FileAssistantSettingFragment(String chatObjectId) {
        Bundle args = new Bundle();
        args.putString("chatObjectId", chatObjectId);
        setArguments(args);
    }

    public static FileAssistantSettingFragment newInstance(String chatObjectId) {
        FileAssistantSettingFragment fragment = new FileAssistantSettingFragment(chatObjectId);
        return fragment;
    }

    private void initSwitches() {
        // The first switch shows whether the top time is nonzero and sends setting 2, which
        // onResponse treats as pinning; the second shows offlineNoPushMsg == 1 and sends setting
        // 0. Listeners are attached after setChecked, so setting the starting state sends no
        // request.
        binding.wifiOnlyCheck.setChecked(friend.getTopTime() != 0);

        binding.wifiOnlyCheck.setOnCheckedChangeListener((buttonView, isChecked) -> updateChatSetting(2, isChecked));

        binding.autoSaveCheck.setChecked(friend.getOfflineNoPushMsg() == 1);

        binding.autoSaveCheck.setOnCheckedChangeListener((buttonView, isChecked) -> updateChatSetting(0, isChecked));
    }

    private void showClearHistoryDialog() {
        String title = getString(R.string.clean_chat_history);
        String msg = getString(R.string.tip_confirm_clean_history);
        SelectionFrame dialog = new SelectionFrame(getActivity());
        dialog.setData(title, msg, new SelectionFrame.OnConfirmCancelListener() {
            @Override
            public void confirmClick() {
                // The server request is fired without waiting, and the last-message preview and
                // local messages are removed at once, so the success toast shows even if the
                // server call fails.
                clearHistoryOnServer();

                FriendDao.getInstance().resetLastMessage(userId, chatObjectId, friend.isSecretChatFriend());
                ChatMessageDao.getInstance().deleteMessages(userId,
                        chatObjectId, friend.isSecretChatFriend());
                // Tells other components by broadcast that this chat's history was emptied and
                // that the message UI should update.
                getActivity().sendBroadcast(new Intent("com.example.messenger.testchat_history_empty"));
                MsgBroadcast.sendMsgUiUpdate(getActivity());
                DialogUtils.showToast(getString(R.string.delete_success));
            }

            @Override
            public void cancelClick() {
            }
        });
        dialog.show();
    }

    private void clearHistoryOnServer() {
        Map<String, String> params = new HashMap<>();
        // Sends type 0 with the conversation id as toUserId; both callbacks are empty, so the
        // outcome of the request is never shown.
        params.put("access_token", activity.coreManager.getSelfStatus().accessToken);
        params.put("type", String.valueOf(0));
        params.put("toUserId", chatObjectId);

        HttpManager
                .newGetRequest()
                .url(activity.coreManager.getConfig().emptyChatRecordUrl)
                .params(params).build().execute(new JsonCallback<Void>(Void.class) {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(ObjectResult<Void> result) {
            }
        });
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Needs arguments from newInstance or the one-argument constructor; with the empty
        // constructor getArguments() returns null.
        chatObjectId = getArguments().getString("chatObjectId");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_setting_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a FileAssistantSettingActivity, because coreManager is read from it
        // here and in both request methods.
        activity = (FileAssistantSettingActivity) getActivity();
        userId = activity.coreManager.getSelf().getUserId();
        // Loaded before initSwitches, which reads it, and later used by the clear dialog and the
        // pin update.
        friend = FriendDao.getInstance().getFriend(userId, chatObjectId, false);

        initSwitches();

        binding.setOnClickListener(v->{
            switch (v.getId()){
                case R.id.chat_history_empty:
                    showClearHistoryDialog();
                    break;
                case R.id.manage_file:
                    Intent intent = new Intent(getActivity(), FileAssistantActivity.class);
                    intent.putExtra("ChatObjectId", chatObjectId);
                    startActivity(intent);

                    break;
                case R.id.chat_history_search:
                    Intent searchChatHistoryIntent = new Intent(getActivity(), SearchChatHistoryActivity.class);
                    searchChatHistoryIntent.putExtra("isSearchSingle", true);
                    searchChatHistoryIntent.putExtra("userId", chatObjectId);
                    startActivity(searchChatHistoryIntent);
                    break;
            }
        });
    }

    /**
     * Sends one setting change for this conversation. setting picks the kind (0, 1 or otherwise,
     * as branched in onResponse), and isOpen is sent as offlineNoPushMsg 1 or 0 for every kind. A
     * loading dialog stays up until either callback dismisses it. On an error or a result other
     * than 1 the switch keeps its new position while the local store is left unchanged.
     */
    private void updateChatSetting(final int setting, final boolean isOpen) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", activity.coreManager.getSelfStatus().accessToken);
        params.put("userId", userId);
        params.put("toUserId", chatObjectId);
        params.put("type", String.valueOf(setting));
        params.put("offlineNoPushMsg", String.valueOf(isOpen ? 1 : 0));// 离线不推送给我

        LoadingDialogHelper.show(getActivity());
        HttpManager
                .newGetRequest()
                .url(activity.coreManager.getConfig().updateFriendSettingUrl)
                .params(params).build().execute(new JsonCallback<Void>(Void.class) {
            @Override
            public void onError(Call call, Exception e) {
                LoadingDialogHelper.dismiss();
                ToastUtil.showNetError(getActivity());
            }

            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingDialogHelper.dismiss();
                // Only a result code of 1 counts as success, and only then is local state written.
                if (result.getResultCode() == 1) {
                    if (setting == 0) {// 消息免打扰
                        FriendDao.getInstance().updateOfflineNoPushMsg(chatObjectId, isOpen ? 1 : 0);
                    } else if (setting == 1) {// 阅后即焚
                        // Kept per conversation and user, for example conversation "c1" and user
                        // "u1" give the key "message_read_firec1u1".
                        PreferenceUtil.putInt(getActivity(), "message_read_fire" + chatObjectId + userId,
                                isOpen ? 1 : 0);
                        if (isOpen) {
                            ToastUtil.showToast(getActivity(), R.string.tip_status_burn);
                        }
                    } else {// 置顶会话
                        if (isOpen) {
                            // Pinning stores the friend's send time as the top time, which
                            // initSwitches later reads as pinned when it is nonzero.
                            FriendDao.getInstance().updateTopFriend(chatObjectId, friend.getTimeSend());

                        } else {
                            FriendDao.getInstance().resetTopFriend(chatObjectId);
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.tip_edit_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
