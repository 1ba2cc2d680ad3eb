/*
 * Lists a chat's messages of types 2, 6 and 9 in expandable date sections, and lets the user
 * preview, forward or delete them one at a time or in a multi-select mode. loadMessages runs the
 * database queries through AsyncTaskRunner, builds the section nodes and hands them to the
 * adapter. The adapter calls back through the AssistantActionListener methods with a section
 * position and a row position. Ticked rows are kept in selectedMessages. A delete removes the rows
 * locally, then posts a MoreSelectedEvent of type 2 so the hosting activity can delete them from
 * the database; the list reloads itself only on EventFileAssistantDelete types 1 and 3.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileAssistantDelete;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.databinding.FileAssistantSelectListFragmentBinding;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.FirstNode;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.message.ChatOverviewActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.message.MoreSelectedEvent;
import com.sk.weichat.ui.mucfile.MucFileDetails;
import com.sk.weichat.ui.mucfile.bean.MucFileBean;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.video.ChatVideoPreviewActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FileAssistantListFragment extends BaseFragment implements AssistantActionListener {
    private final String tag = FileAssistantListFragment.class.getSimpleName();
    /**
     * Set in onViewCreated. loadMessages and openInstantMessage read the user id through its
     * coreManager, so this fragment must be hosted by FileAssistantActivity, or the cast fails.
     */
    private FileAssistantActivity activity;
    private FileAssistantAdapter adapter;
    private FileAssistantSelectListFragmentBinding binding;
    private int type;
    /**
     * True while multi-select mode is on. The more button flips it, and the adapter gets the new
     * value on each flip.
     */
    private boolean isManaging = false;
    /**
     * Flat list of every loaded message, newest first. The preview reads it for the overview
     * screen's list and index, the search screen receives all of it, and the more button is
     * refused while it is empty.
     */
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    /**
     * Rows the user has ticked, each wrapped with its section and row positions and tagged with
     * its file path, which is what unticking matches on.
     */
    private List<ManageChatMessage> selectedMessages = new ArrayList<>();
    private String chatObjectId;

    /**
     * Used by the system when it recreates the fragment; type and chat id then come from the saved
     * arguments.
     */
    public FileAssistantListFragment() {
    }

    public FileAssistantListFragment(int type,String chatObjectId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("chatObjectId", chatObjectId);
        setArguments(args);
    }

    public static FileAssistantListFragment newInstance(int i,String chatObjectId) {
        return new FileAssistantListFragment(i,chatObjectId);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        chatObjectId = getArguments().getString("chatObjectId");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_select_list_fragment, container, false);
        // Registration is checked because onCreateView can run again on the same instance when the
        // pager rebuilds its view, while the unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (FileAssistantActivity) getActivity();
        adapter = new FileAssistantAdapter();
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        adapter.setListener(this);
        // loadMessages appends to messages, so it runs once here, and elsewhere only after
        // onFileDeleted has emptied the lists.
        loadMessages();
        setupClickListeners();
    }

    private void setupClickListeners() {
        // A single handler on the binding serves every button in the layout, told apart by view
        // id.
        binding.setClickHandler(v -> {
            switch (v.getId()) {
                case R.id.forward_file:
                    LogUtils2.log(tag, "转发");
                    // Forwarding needs at least one ticked row; the wrappers are unwrapped into
                    // plain messages for the dialog.
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showMessage(getString(R.string.nothing_selected));
                        return;
                    }
                    ArrayList<ChatMessage> chatMessages = new ArrayList<>();
                    for (ManageChatMessage chatMessage : selectedMessages) {
                        chatMessages.add(chatMessage.getMessage());
                    }
                    showForwardDialog(chatMessages);
                    break;
                case R.id.more_file:
                    // Multi-select can't start on an empty list. While it is on, the header reads
                    // cancel and the footer shows; the full rebind lets every row pick up the new
                    // mode.
                    if (messages.size() == 0) {
                        DialogUtils.showMessage(getString(R.string.nothing));
                        return;
                    }
                    isManaging = !isManaging;
                    if (isManaging) {
                        binding.titleText.setText(getString(R.string.cancel));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setText(getString(R.string.more));
                        binding.footerLayout.setVisibility(View.GONE);
                    }
                    adapter.setSelectionMode(isManaging);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.delete_file:
                    LogUtils2.log("delete", "删除");
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showMessage(getString(R.string.nothing_selected));
                        return;
                    }
                    ArrayList<ChatMessage> chatMessageList = new ArrayList<>();
                    // The last rows go first, so each removal leaves the positions above it as
                    // they were.
                    Collections.sort(selectedMessages, (a, b) -> b.getPosition() - a.getPosition());
                    for (ManageChatMessage manageChatMessage : selectedMessages) {
                        // Each row is removed from the section node at its stored parent position.
                        // The removed messages are flagged isMoreSelected and sent in one type-2
                        // event, which the activity turns into database deletes; this tab does not
                        // reload, since it reacts only to types 1 and 3.
                        adapter.nodeRemoveData(adapter.getData().get(manageChatMessage.getParentPosition()), manageChatMessage.getMessage());
                        adapter.notifyItemChanged(manageChatMessage.getPosition());
                        manageChatMessage.getMessage().isMoreSelected = true;
                        chatMessageList.add(manageChatMessage.getMessage());
                    }
                    selectedMessages.clear();
                    EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, chatMessageList, 2));
                    break;
                case R.id.search_module_layout:
                    // The search screen gets the whole loaded list; its deletes come back as an
                    // EventFileAssistantDelete that reloads this list.
                    Intent intent = FileAssistantSearchActivity.newIntent(getContext(),messages);
                    startActivity(intent);
                    break;
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not when the view goes, keeps reloads arriving while the pager has
        // dropped only this tab's view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFileDeleted(EventFileAssistantDelete searchDeleteEvent) {
        LogUtils2.log("delete", "删除1111+消息删除");
        // Only isSearch values 1 and 3 trigger a reload. Both lists are emptied first because
        // loadMessages appends instead of replacing; the reloaded rows come unselected.
        if (searchDeleteEvent.getIsSearch() == 1 || searchDeleteEvent.getIsSearch() == 3){
            messages.clear();
            selectedMessages.clear();
            // The adapter's data is emptied too, and the reload is asynchronous, so the notify
            // just after shows an empty list until onSuccess calls setList.
            adapter.getData().clear();
            loadMessages();
            adapter.notifyDataSetChanged();
        }
    }

    private void loadMessages() {
        // The loading view stays up until onSuccess or onError replaces it with the list or the
        // divider.
        binding.dataLoadView.setVisibility(View.VISIBLE);
        binding.dataLoadView.showLoading();
        AsyncTaskRunner.execute(new AsyncCallback<List<BaseNode>>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public List<BaseNode> doInBackground() {
                // Three queries for this user and chat, by message type 2, 6 and 9; the results
                // are appended to messages in that order before the combined sort.
                List<ChatMessage> fileMessageS = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getSelf().getUserId(),chatObjectId,
                        2);
                Collections.sort(fileMessageS, (t1, t2) -> (int) (t2.getDoubleTimeSend() - t1.getDoubleTimeSend()));
                List<ChatMessage> videoMessagesA = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getSelf().getUserId(),chatObjectId,
                        6);
                Collections.sort(videoMessagesA, (t1, t2) -> (int) (t2.getDoubleTimeSend() - t1.getDoubleTimeSend()));
                List<ChatMessage> voiceMessagesA = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getSelf().getUserId(),chatObjectId,
                        9);
                messages.addAll(fileMessageS);
                messages.addAll(videoMessagesA);
                messages.addAll(voiceMessagesA);
                // Group messages by send date, newest date first; each group becomes one
                // expandable node
                Collections.sort(messages, (t1, t2) -> Double.compare(t2.getDoubleTimeSend(), t1.getDoubleTimeSend()));
                // formatDate is given milliseconds, so timeSend is multiplied by 1000; a timeSend
                // of 90 becomes 90000. The LinkedHashMap keeps the groups in the order they first
                // appear, which after the sort is newest first.
                Map<String, List<ChatMessage>> groupedUsers = messages.stream()
                        .collect(Collectors.groupingBy(s -> TimeUtils.formatDate(s.getTimeSend() * 1000L), LinkedHashMap::new, Collectors.toList()));
                List<BaseNode> nodes = new ArrayList<>();
                // Keys and values are copied into two lists in the same map order, so index i
                // names the same group in both.
                List<String> dateList = new ArrayList<>(groupedUsers.keySet());
                List<List<ChatMessage>> messageLists = new ArrayList<>(groupedUsers.values());
                long currentTimestamp =  DateUtils.getElapsedMillis();
                // 604800000 ms is seven days: 7 × 24 × 3600 × 1000.
                long oneWeekAgoTimestamp = currentTimestamp - 604800000L;
                for (int i = 0 ; i < dateList.size(); i++) {
                    // Only the first section, the newest, starts expanded.
                    boolean isFirst = i == 0;
                    String date = dateList.get(i);
                    List<ChatMessage> chatMessages = messageLists.get(i);
                    // The first group is labelled "in week" if it holds a message from the last seven days
                    if (i == 0){
                        List<ChatMessage> messagesA = messageLists.get(0);
                        for (ChatMessage chatMessage : messagesA) {
                            long timestamp = chatMessage.getTimeSend() * 1000L;
                            // A message sent three days ago has a timestamp at or above
                            // oneWeekAgoTimestamp, so its group gets the in-week label in place of
                            // its date. Any single match is enough.
                            if (timestamp >= oneWeekAgoTimestamp) {
                                date  = getString(R.string.in_week);
                            }
                        }
                    }
                    // Each node gets its own copy of its group, so removing rows through the
                    // adapter leaves the grouping lists as they were.
                    FirstNode node = new FirstNode(new ArrayList<>(chatMessages), date);
                    node.setExpanded(isFirst);
                    nodes.add(node);
                }
                return nodes;
            }

            @Override
            public void onSuccess(List<BaseNode> messagesMap) {
                // An empty result leaves the adapter's data as it was and shows the divider in
                // place of the list.
                if (messagesMap.size() == 0) {
                    binding.dataLoadView.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                    adapter.setList(messagesMap);
                    binding.dataLoadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed query is shown the same way as an empty result.
                super.onError(e);
                binding.dataLoadView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onDelete(int position, ChatMessage ChatMessage, int msgPosition) {
        // aCase holds the row's state before the flip below. An unticked row is wrapped with its
        // section position, file path and row position. A ticked one is removed by file path, with
        // i stepped back after each removal so the next entry isn't skipped. Every entry that
        // shares the path goes with it.
        if (!ChatMessage.aCase) {
            ManageChatMessage message = new ManageChatMessage(ChatMessage, position, ChatMessage.getFilePath(), msgPosition);
            selectedMessages.add(message);
        } else {
            for (int i = 0; i < selectedMessages.size(); i++) {
                if (TextUtils.equals(selectedMessages.get(i).getFlag(), ChatMessage.getFilePath())) {
                    selectedMessages.remove(selectedMessages.get(i));
                    i--;
                }
            }
        }
        ChatMessage.aCase = !ChatMessage.aCase;
        // msgPosition indexes both adapter.getData() and the change notice. Payload 901 reaches the
        // adapter's bind call so it can do a partial update.
        adapter.getData().set(msgPosition, ChatMessage);
        adapter.notifyItemChanged(msgPosition, 901);
    }

    @Override
    public void onDownload(int position, ChatMessage ChatMessage, int msgPosition) {
        // Removes a single row at once. Any selection entry for it is dropped first, matched by
        // file path, so a later bulk action won't reach it. The row then leaves the section at
        // position, and the message is posted for database deletion in the same type-2 form as the
        // bulk delete.
        if (ChatMessage.aCase) {
            for (int i = 0; i < selectedMessages.size(); i++) {
                if (TextUtils.equals(selectedMessages.get(i).getFlag(), ChatMessage.getFilePath())) {
                    selectedMessages.remove(selectedMessages.get(i));
                    i--;
                }
            }
        }
        adapter.nodeRemoveData(adapter.getData().get(position), ChatMessage);
        adapter.notifyItemChanged(msgPosition);
        ChatMessage.isMoreSelected = true;
        ArrayList<ChatMessage> chatMessageList = new ArrayList<>();
        chatMessageList.add(ChatMessage);
        EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, chatMessageList, 2));
    }

    @Override
    public void onPreview(int position, ChatMessage chatMessage, int msgPosition) {
        switch (chatMessage.getType()) {
            case 2:
                // userPosition is this message's index in messages, found by packet id. The last
                // match wins, and it stays 0 if no match is found.
                int userPosition = 0;
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getPacketId().equals(chatMessage.getPacketId())) {
                        userPosition = i;
                    }
                }
                Intent intent = new Intent(getActivity(), ChatOverviewActivity.class);
                // The overview screen reads the message list from this static field
                ChatOverviewActivity.messageListJson = JSON.toJSONString(messages);
                intent.putExtra("imageChatMessageList_current_position", userPosition);
                startActivity(intent);
                break;
            // Type 9 opens the file details screen.
            case 9:
                openFileDetail(chatMessage);
                break;
            case 6:
            // Types 6 and 7 play the local file if the path is set and the file exists; otherwise
            // the content field is passed as the video path.
            case 7:
                Intent videoIntent = new Intent(getActivity(), ChatVideoPreviewActivity.class);
                videoIntent.putExtra("video_file_path", !TextUtils.isEmpty(chatMessage.getFilePath()) && FileUtil2.fileExists(chatMessage.getFilePath()) ? chatMessage.getFilePath() : chatMessage.getContent());
                startActivity(videoIntent);
                break;
            // Any other type only shows a message that it can't be opened.
            default:
                DialogUtils.showMessage(getString(R.string.no_wey_open));
                break;
        }
    }

    private void openInstantMessage(ChatMessage chatMessage) {
        String userId = activity.coreManager.getSelf().getUserId();
        // A copy is saved under the fixed id string 10011 first. The forward screen opens only if
        // that save succeeds, and it gets that id and the packet id to find the copy; otherwise a
        // toast reports the failure.
        if (ChatMessageDao.getInstance().saveMessage(userId, "10011", chatMessage)) {
            Intent notesListIntent = new Intent(getActivity(), InstantMessageActivity.class);
            notesListIntent.putExtra("fromUserId", "10011");
            notesListIntent.putExtra("messageId", chatMessage.getPacketId());
            startActivity(notesListIntent);
        } else {
            Toast.makeText(getActivity(), getString(R.string.tip_message_wrap_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void openFileDetail(ChatMessage chatMessage) {
        // Uses the local path when set, else the content. Type and name are the text after the
        // last dot and the last slash, lowercased: "a/b/Report.PDF" gives type pdf and name
        // report.pdf. With no dot, lastIndexOf gives -1 and the whole path becomes the type.
        String filePath = TextUtils.isEmpty(chatMessage.getFilePath()) ? chatMessage.getContent() : chatMessage.getFilePath();
        String type = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        String name = filePath.substring(filePath.lastIndexOf("/") + 1).toLowerCase();
        MucFileBean file = new MucFileBean();
        file.setName(name);
        file.setNickname(name);
        file.setUrl(chatMessage.getContent());
        file.setSize(chatMessage.getFileSize());
        file.setState(0);
        // The content field becomes the URL on the details screen, and state 0 goes with it.
        file.setType(FileSizeFormatter.getFileType(type));

        Intent intent = new Intent(getActivity(), MucFileDetails.class);
        intent.putExtra("data", file);
        startActivity(intent);
    }

    @Override
    public void onForward(int position, ChatMessage chatMessage, int msgPosition) {
        // A single forward goes through the same save-then-open path as the instant message
        // screen.
        openInstantMessage(chatMessage);
    }

    /**
     * Bottom sheet for forwarding the given messages one by one or merged. Both buttons open the
     * same screen with the list, and only the merged one adds IS_SINGLE_OR_MERGE. The width is set
     * after setContentView because a view inflated with a null parent has layout params only once
     * the dialog attaches it.
     */
    public void showForwardDialog(ArrayList<ChatMessage> messages) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = inflater.inflate(R.layout.forward_dialog, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

        dialog.findViewById(R.id.single_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (messages.size() == 0) {
                    DialogUtils.showMessage(getString(R.string.nothing_selected) + "3");
                    return;
                }
                Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
                intent.putExtra("IS_MORE_SELECTED_INSTANT", true);
                intent.putParcelableArrayListExtra("chatmessageList", messages);
                getActivity().startActivity(intent);
            }
        });
        dialog.findViewById(R.id.sum_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (messages.size() == 0) {
                    DialogUtils.showMessage(getString(R.string.nothing_selected) + "4");
                    return;
                }
                Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
                intent.putExtra("IS_MORE_SELECTED_INSTANT", true);
                intent.putExtra("IS_SINGLE_OR_MERGE", true);
                intent.putParcelableArrayListExtra("chatmessageList", messages);
                getActivity().startActivity(intent);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
