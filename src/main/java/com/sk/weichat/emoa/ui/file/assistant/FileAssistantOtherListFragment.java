/*
 * Shows the file messages of one chat in expandable groups, one group per file extension, filtered
 * by the type argument: 1 keeps office and text files, 3 keeps video messages, and 4 keeps all
 * other file messages. loadFileList queries the database off the main thread, fills chatMessages
 * and hands the grouped nodes to FileAssistantAdapter. The adapter reports row taps through the
 * AssistantActionListener callbacks, and onDelete keeps selectedMessages in step with each row's
 * aCase flag. The footer's delete and forward buttons act on that selection, and delete posts a
 * MoreSelectedEvent. An EventFileAssistantDelete with isSearch 1 or 2 clears everything and
 * reloads.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileAssistantDelete;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.databinding.FileAssistantSelectListFragmentBinding;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.message.MoreSelectedEvent;
import com.sk.weichat.ui.mucfile.MucFileDetails;
import com.sk.weichat.ui.mucfile.bean.MucFileBean;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.video.ChatVideoPreviewActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 文件助手中按文件类型分组展示的文件列表
 */
public class FileAssistantOtherListFragment extends BaseFragment implements AssistantActionListener {

    private final String tag = FileAssistantOtherListFragment.class.getSimpleName();
    private FileAssistantSelectListFragmentBinding binding;
    /**
     * Set in onViewCreated; supplies coreManager for the current user ID used in queries and in
     * openChat.
     */
    private FileAssistantActivity activity;
    private FileAssistantAdapter adapter;
    private boolean editMode = false;
    /**
     * Filled only by loadFileList and emptied only by onFileDeleted; the more button and the
     * search screen both read it.
     */
    private ArrayList<ChatMessage> chatMessages = new ArrayList<>();
    /**
     * Each entry records the message, its group's position, its file path (returned by getFlag)
     * and its row position at the moment it was selected.
     */
    private List<ManageChatMessage> selectedMessages = new ArrayList<>();
    /**
     * Only 1, 3 and 4 add anything to the list; any other value yields an empty screen.
     */
    private int type;
    private String chatId;

    public FileAssistantOtherListFragment() {
    }

    /**
     * The values go into the arguments bundle rather than fields; onCreateView reads them back
     * from it.
     */
    public FileAssistantOtherListFragment(int type, String chatId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("chatId", chatId);
        setArguments(args);
    }

    private void initClickListeners() {
        binding.setClickHandler(v -> {
            switch (v.getId()) {

                case R.id.delete_file:
                    LogUtils2.debug("delete", "删除");
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing_selected));
                        return;
                    }
                    // Positions were recorded when each item was selected, so they hold only while
                    // the list is unchanged since then; the last rows go first, so each removal
                    // leaves the positions above it as they were. The selection is cleared before
                    // posting; the event carries its own list.
                    ArrayList<ChatMessage> mchatMessagess = new ArrayList<>();
                    // For recorded positions 2, 5 and 3, the loop visits 5, then 3, then 2.
                    Collections.sort(selectedMessages, (a, b) -> b.getPosition() - a.getPosition());
                    for (ManageChatMessage message : selectedMessages) {
                        // The group node is looked up again by the parent position stored at
                        // selection time.
                        adapter.nodeRemoveData(adapter.getData().get(message.getParentPosition()), message.getMessage());
                        adapter.notifyItemChanged(message.getPosition());
                        message.getMessage().isMoreSelected = true;
                        mchatMessagess.add(message.getMessage());
                    }
                    selectedMessages.clear();
                    // The fragment itself only removes the rows from its adapter; anything else
                    // done with these messages is left to subscribers of this event.
                    EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, mchatMessagess, 3));
                    break;

                case R.id.forward_file:
                    LogUtils2.debug(tag, "转发");
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing_selected));
                        return;
                    }
                    // Copies the selected messages so the dialog works on the selection as it was
                    // at this click.
                    ArrayList<ChatMessage> messages = new ArrayList<>();
                    for (ManageChatMessage message : selectedMessages) {
                        messages.add(message.getMessage());
                    }
                    showForwardDialog(messages);
                    break;

                case R.id.more_file:
                    // The list is also empty while the first load is still running, so edit mode
                    // cannot be entered until data has arrived.
                    if (chatMessages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing));
                        return;
                    }
                    // The title shows what the next tap will do: cancel while editing, more
                    // otherwise.
                    editMode = !editMode;
                    if (editMode) {
                        binding.titleText.setText(getString(R.string.cancel));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setText(getString(R.string.more));
                        binding.footerLayout.setVisibility(View.GONE);
                    }
                    adapter.setSelectionMode(editMode);
                    // A full refresh is needed because every visible row changes how it draws when
                    // selection mode flips.
                    adapter.notifyDataSetChanged();
                    break;

                case R.id.search_module_layout:
                    // Search receives the whole loaded list, not just the expanded group.
                    startActivity(FileAssistantSearchActivity.newIntent(getContext(), chatMessages));
                    break;
            }
        });
    }

    /**
     * Shows the loading view, then builds the group nodes in the background and updates the views
     * in onSuccess or onError.
     */
    private void loadFileList() {
        binding.dataLoadView.setVisibility(View.VISIBLE);
        binding.dataLoadView.showLoading();
        AsyncTaskRunner.execute(new AsyncCallback<List<BaseNode>>() {
            // Needed because the grouping below uses the stream API.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public List<BaseNode> doInBackground() {
                // Message type 6 is the one used for the video list (case 3).
                List<ChatMessage> videoList = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getUser().getUserId(), chatId, 6);
                //videoList 以时间为标准倒序排序
                Collections.sort(videoList, (o1, o2) -> (int) (o2.getDoubleTimeSend() - o1.getDoubleTimeSend()));
                // Type 9 file messages are queried on every load, even when only videos are shown.
                List<ChatMessage> fileList = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getUser().getUserId(), chatId, 9);

                // The switch reads the field; the local named type declared inside the loops only
                // hides it there.
                switch (type) {
                    case 1:
                        for (ChatMessage chatMessage : fileList) {
                            String type = FileUtil2.getExtension(chatMessage.getFilePath());
                            // Case 4 tests the exact negation of this condition, so between types
                            // 1 and 4 each file message lands in exactly one list.
                            if (type.equals("xls") || type.equals("xlsx") || type.equals("docx") || type.equals("doc") || type.equals("ppt") || type.equals("pptx") || type.equals("pdf") || type.equals("txt")) {
                                chatMessages.add(chatMessage);
                            }
                        }
                        break;
                    case 3:
                        //添加视频列表
                        chatMessages.addAll(videoList);
                        break;
                    case 4:
                        for (ChatMessage chatMessage : fileList) {
                            String type = FileUtil2.getExtension(chatMessage.getFilePath());
                            if (!type.equals("xls") && !type.equals("xlsx") && !type.equals("docx") && !type.equals("doc") && !type.equals("ppt") && !type.equals("pptx") && !type.equals("pdf") && !type.equals("txt")) {
                                chatMessages.add(chatMessage);
                            }
                        }
                        break;
                }
                //以文件类型进行分组
                Map<String, List<ChatMessage>> listMap = chatMessages.stream().collect(Collectors.groupingBy(s -> FileUtil2.getExtension(s.getFilePath())));
                List<BaseNode> allNodes = new ArrayList<>();
                List<String> mapKeys = new ArrayList<>(listMap.keySet());
                // keySet and values of one map iterate in matching order, so index i pairs each
                // extension with its own list.
                List<List<ChatMessage>> listValues = new ArrayList<>(listMap.values());
                for (int i = 0; i < mapKeys.size(); i++) {
                    String str = mapKeys.get(i);
                    List<ChatMessage> messages = listValues.get(i);
                    // Each group gets its own copy of its messages, titled with the extension.
                    BaseExpandNode firstNode = new FirstNode(new ArrayList<>(messages), str);
                    // Only the first group starts expanded; the rest open when the user taps them.
                    firstNode.setExpanded(i == 0);
                    allNodes.add(firstNode);
                }
                return allNodes;
            }

            @Override
            public void onSuccess(List<BaseNode> data) {
                // With no groups, the divider is shown instead of the list, and the adapter keeps
                // whatever data it already had.
                if (data.size() == 0) {
                    binding.dataLoadView.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                    adapter.setList(data);
                    binding.dataLoadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.dataLoadView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        });
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Requires the arguments bundle set by the two-argument constructor or newInstance.
        type = getArguments().getInt("type");
        chatId = getArguments().getString("chatId");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_select_list_fragment, container, false);
        // The guard stops a second registration when the view is rebuilt while the fragment is
        // still alive; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be FileAssistantActivity, or this cast throws.
        activity = (FileAssistantActivity) getActivity();

        adapter = new FileAssistantAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        adapter.setListener(this);

        // Must run after activity and adapter are set above, since the background task and
        // onSuccess use both.
        loadFileList();
        initClickListeners();
    }

    public static FileAssistantOtherListFragment newInstance(int type, String chatId) {
        return new FileAssistantOtherListFragment(type, chatId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFileDeleted(EventFileAssistantDelete event) {
        LogUtils2.debug("delete", "删除1111+消息删除");
        // Other isSearch values leave the list as it is.
        if (event.getIsSearch() == 1 || event.getIsSearch() == 2) {
            // loadFileList only appends to chatMessages, so both it and the adapter data are
            // emptied first; otherwise a reload would list each file twice. The notify shows the
            // empty list until the background load delivers new nodes. The reloaded rows come
            // unselected, so the selection (with its old positions) goes too.
            chatMessages.clear();
            selectedMessages.clear();
            adapter.getData().clear();
            loadFileList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Despite its name, this toggles selection: an unselected row is added to selectedMessages,
     * and a selected one is removed by matching its file path. Every entry with the same path is
     * dropped, so two messages sharing one path are unselected together. The flag is flipped
     * afterwards and the row is redrawn with payload 901 instead of a full rebind.
     */
    @Override
    public void onDelete(int parentPosition, ChatMessage chatMessage, int position) {
        if (!chatMessage.aCase) {
            ManageChatMessage message = new ManageChatMessage(chatMessage, parentPosition, chatMessage.getFilePath(), position);
            selectedMessages.add(message);
        } else {
            for (int i = 0; i < selectedMessages.size(); i++) {
                if (TextUtils.equals(selectedMessages.get(i).getFlag(), chatMessage.getFilePath())) {
                    selectedMessages.remove(selectedMessages.get(i));
                    // Steps back so the element shifted into slot i is checked too.
                    i--;
                }
            }
        }
        chatMessage.aCase = !chatMessage.aCase;
        adapter.getData().set(position, chatMessage);
        adapter.notifyItemChanged(position, 901);
    }

    /**
     * Removes this single message at once and posts the same delete event as the footer's delete
     * button, after first dropping it from the selection if it was selected.
     */
    @Override
    public void onDownload(int parentPosition, ChatMessage chatMessage, int position) {
        // 已选中时先从选中集合里移除
        if (chatMessage.aCase) {
            for (int i = 0; i < selectedMessages.size(); i++) {
                if (TextUtils.equals(selectedMessages.get(i).getFlag(), chatMessage.getFilePath())) {
                    selectedMessages.remove(selectedMessages.get(i));
                    i--;
                }
            }
        }
        adapter.nodeRemoveData(adapter.getData().get(parentPosition), chatMessage);
        // The row changed is the one passed in, not one taken from the selection.
        adapter.notifyItemChanged(position);
        chatMessage.isMoreSelected = true;
        ArrayList<ChatMessage> list = new ArrayList<>();
        list.add(chatMessage);
        EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, list, 3));
    }

    /**
     * File messages (type 9) open the file details screen, types 6 and 7 open the video player,
     * and any other type only shows a toast.
     */
    @Override
    public void onPreview(int parentPosition, ChatMessage chatMessage, int position) {
        switch (chatMessage.getType()) {
            case 9:
                openFileDetail(chatMessage);
                break;
            case 6:
            case 7:
                // 跳转到视频播放界面
                Intent intent = new Intent(getActivity(), ChatVideoPreviewActivity.class);
                // Uses the local file when its path is set and the file exists; otherwise passes
                // content, the same field openFileDetail hands over as the file URL.
                intent.putExtra("video_file_path", TextUtils.isEmpty(chatMessage.getFilePath()) || !FileUtil2.isExist(chatMessage.getFilePath()) ? chatMessage.getContent() : chatMessage.getFilePath());
                startActivity(intent);
                break;
            default:
                DialogUtils.showToast(getString(R.string.no_wey_open));
        }
    }

    /**
     * Saves the message into the conversation with ID 10010 for the current user and, on success,
     * opens that conversation at the message's packet ID; a failed save only shows a toast.
     */
    private void openChat(ChatMessage mMessage) {
        String myUserId = activity.coreManager.getUser().getUserId();
        if (ChatMessageDao.getInstance().saveMessage(myUserId, "10010", mMessage)) {
            Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
            intent.putExtra("fromUserId", "10010");
            intent.putExtra("messageId", mMessage.getPacketId());
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), getString(R.string.tip_message_wrap_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void openFileDetail(ChatMessage chatMessage) {
        // An empty file path falls back to the message content for both the extension and the
        // name.
        String filepath = TextUtils.isEmpty(chatMessage.getFilePath()) ? chatMessage.getContent() : chatMessage.getFilePath();
        // For content ending in "docs/Report.PDF" this gives type "pdf" and name "report.pdf";
        // without a dot, lastIndexOf returns -1, so the whole string is used.
        String type = filepath.substring(filepath.lastIndexOf(".") + 1).toLowerCase();
        String name = filepath.substring(filepath.lastIndexOf("/") + 1).toLowerCase();
        MucFileBean fileBean = new MucFileBean();
        fileBean.setName(name);
        fileBean.setNickname(name);
        fileBean.setUrl(chatMessage.getContent());
        fileBean.setSize(chatMessage.getFileSize());
        fileBean.setState(0);
        fileBean.setType(FileSizeFormatter.getFileType(type));
        Intent intent = new Intent(getActivity(), MucFileDetails.class);
        intent.putExtra("data", fileBean);
        startActivity(intent);
    }

    /**
     * Forwarding one row goes through openChat rather than the forward dialog used for a
     * multi-selection.
     */
    @Override
    public void onForward(int parentPosition, ChatMessage chatMessage, int position) {
        openChat(chatMessage);
    }

    /**
     * Shows a bottom sheet whose two forward buttons open InstantMessageActivity with the messages
     * as a parcelable list; only the second sets IS_SINGLE_OR_MERGE, and cancel just closes the
     * sheet.
     */
    public void showForwardDialog(final ArrayList<ChatMessage> messages) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = inflater.inflate(R.layout.forward_dialog, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        contentView.findViewById(R.id.single_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the check below, so an empty list still dismisses it.
                dialog.dismiss();
                if (messages.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + "3");
                    return;
                }
                Intent intent1 = new Intent(getActivity(), InstantMessageActivity.class);
                intent1.putExtra("IS_MORE_SELECTED_INSTANT", true);
                intent1.putParcelableArrayListExtra("chatmessageList", messages);
                getActivity().startActivity(intent1);
            }
        });
        contentView.findViewById(R.id.sum_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (messages.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + "4");
                    return;
                }
                Intent intent1 = new Intent(getActivity(), InstantMessageActivity.class);
                intent1.putExtra("IS_MORE_SELECTED_INSTANT", true);
                // This extra is the only difference from the single_forward handler above.
                intent1.putExtra("IS_SINGLE_OR_MERGE", true);
                intent1.putParcelableArrayListExtra("chatmessageList", messages);
                getActivity().startActivity(intent1);
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
