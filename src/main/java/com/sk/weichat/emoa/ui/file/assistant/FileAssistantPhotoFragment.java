/*
 * Shows the user's image messages (query type 2) matching a keyword as a 4-column grid, grouped
 * under collapsible date headers. loadFileList queries the local database off the main thread,
 * sorts newest first, appends to `messages`, and groups the results into FirstNode headers that
 * are handed to the adapter. The "more" button toggles selection mode. The adapter then reports
 * taps through onDelete, which keeps `selectedMessages` in step with each message's `aCase` flag.
 * The delete and forward buttons act on that selection. An EventFileAssistantDelete event clears
 * all state and reloads.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.util.TimeUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Registers itself as the adapter's AssistantActionListener in onViewCreated, so grid taps come
 * back through onDelete (selection toggle) and onPreview.
 */
public class FileAssistantPhotoFragment extends BaseFragment implements AssistantActionListener {

    private final String tag = FileAssistantPhotoFragment.class.getSimpleName();

    private FileAssistantSelectListFragmentBinding binding;
    private FileAssistantActivity activity;
    private FileAssistantAdapter2 adapter;
    /**
     * 更多模式, 处理多选操作
     */
    private boolean isMoreMode = false;
    /**
     * Flat, newest-first list of every loaded image. It is shared by the empty check, preview,
     * search and grouping, and loadFileList only appends to it, so it must be cleared before any
     * reload.
     */
    private ArrayList<ChatMessage> messages = new ArrayList<>();

    /**
     * Set from the arguments bundle in onCreateView and used as the filter for the database query.
     */
    private String keyword;

    /**
     * 管理类的ChatMessage的集合，点击事件用到
     */
    private List<ManageChatMessage> selectedMessages = new ArrayList<>();




    /**
     * The framework recreates fragments through this no-argument constructor and then restores the
     * saved arguments, so the keyword survives recreation.
     */
    public FileAssistantPhotoFragment() {
    }

    /**
     * Stores the keyword in the arguments bundle rather than a field, so it is still there after
     * the fragment is rebuilt through the empty constructor.
     */
    public FileAssistantPhotoFragment(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    public static FileAssistantPhotoFragment newInstance(String keyword) {
        return new FileAssistantPhotoFragment(keyword);
    }


    private void initListeners() {
        // One click handler serves the more, delete, forward and search views, dispatching on the
        // clicked view's id.
        binding.setClickHandler(view -> {
            switch (view.getId()) {
                case R.id.more_file:
                    // Selection mode cannot be entered while nothing is loaded.
                    if (messages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing));
                        return;
                    }
                    // Each tap flips the mode: the title shows "cancel" and the footer appears
                    // while selecting, and both revert otherwise. A full refresh redraws every
                    // cell with or without its selection control.
                    isMoreMode = !isMoreMode;
                    if (isMoreMode) {
                        binding.titleText.setText(getString(R.string.cancel));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setText(getString(R.string.more));
                        binding.footerLayout.setVisibility(View.GONE);
                    }
                    adapter.setSelectable(isMoreMode);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.delete_file:
                    LogUtils2.debug("delete", "删除");
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing_selected));
                        return;
                    }
                    ArrayList<ChatMessage> deleteList = new ArrayList<>();
                    // The last rows go first, so each removal leaves the positions above it as
                    // they were.
                    Collections.sort(selectedMessages, (a, b) -> b.getPosition() - a.getPosition());
                    for (ManageChatMessage selectedMessage : selectedMessages) {
                        // Removes the message from the date node at its recorded parent position,
                        // then refreshes its cell.
                        adapter.nodeRemoveData(adapter.getData().get(selectedMessage.getParentPosition()),selectedMessage.getMessage());
                        adapter.notifyItemChanged(selectedMessage.getPosition());
                        deleteList.add(selectedMessage.getMessage());
                        selectedMessage.getMessage().isMoreSelected = true;
                    }
                    selectedMessages.clear();
                    // The selection is emptied and the removed messages are passed on in a
                    // MoreSelectedEvent labelled "MoreSelectedDelete" with the value 3. Database
                    // removal is left to whoever receives that event.
                    EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false,  deleteList, 3));
                    break;
                case R.id.forward_file:
                    LogUtils2.debug(tag, "转发");
                    if (selectedMessages.size() == 0) {
                        DialogUtils.showToast(getString(R.string.nothing_selected));
                        return;
                    }
                    // The forward list keeps the order in which items were tapped, because only
                    // the delete path sorts the selection.
                    ArrayList<ChatMessage> forwardList = new ArrayList<>();
                    for (ManageChatMessage selectedMessage : selectedMessages) {
                        forwardList.add(selectedMessage.getMessage());
                    }

                    showForwardDialog(forwardList);
                    break;
                case R.id.search_module_layout:
                    // Hands the search screen the full loaded list, not just the selected
                    // messages.
                    startActivity(FileAssistantSearchActivity.newIntent(getContext(), messages));
                    break;
            }
        });
    }


    /**
     * 从本地数据库加载文件助手消息
     */
    private void loadFileList() {
        // The loading view stays up until onSuccess or onError hides it.
        binding.dataLoadView.setVisibility(View.VISIBLE);
        binding.dataLoadView.startLoading();
        AsyncTaskRunner.run(new AsyncCallback<List<BaseNode>>() {

            // Streams and Collectors.groupingBy need API level 24.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public List<BaseNode> doInBackground() {

                // Reads type-2 messages for the signed-in user and the keyword. `activity` must
                // already be set, which onViewCreated ensures.
                List<ChatMessage> imageMessages = ChatMessageDao.getInstance().queryMessagesByType(activity.coreManager.getUser().getUserId(), keyword, 2);
                //按时间排序
                Collections.sort(imageMessages, (o1, o2) -> (int) (o2.getDoubleTimeSend() - o1.getDoubleTimeSend()));
                // Appends, so a second call without clearing would duplicate every image.
                messages.addAll(imageMessages);
                // Groups by formatted send date, in the newest-first order of `messages`;
                // `getTimeSend()` is in seconds, so it is multiplied by 1000 to get milliseconds.
                Map<String, List<ChatMessage>> map = messages.stream().collect(Collectors.groupingBy(o -> TimeUtils.formatDate(o.getTimeSend() * 1000L), LinkedHashMap::new, Collectors.toList()));
                List<BaseNode> deleteNodes = new ArrayList<>();
                List<String> keys = new ArrayList<>(map.keySet());
                List<List<ChatMessage>> values = new ArrayList<>(map.values());
                // Messages in the newest group are compared against this time to decide whether
                // the first header reads "in week".
                long currentTime = DateUtils.getElapsedMillis();
                // UI设置折叠条目
                for (int index = 0; index < keys.size(); index++) {
                    String key = keys.get(index);
                    List<ChatMessage> lists = values.get(index);
                    // Only the first, newest group can be relabelled. If any of its messages is
                    // within 7 days (604,800,000 ms), the date key becomes the in_week string. For
                    // example, a message sent 2 days ago gives 172,800,000 ms of age, which is
                    // within the window.
                    if (index == 0) {
                        for (ChatMessage oneItem : values.get(index)) {
                            if (oneItem.getTimeSend() * 1000L >= currentTime - 24 * 3600 * 1000 * 7L) {
                                key = getString(R.string.in_week);
                            }
                        }
                    }
                    // Each header gets its own copy of its group. Only the first header starts
                    // expanded.
                    FirstNode firstNode = new FirstNode(new ArrayList<>(lists), key);
                    firstNode.setExpanded(index == 0);
                    deleteNodes.add(firstNode);
                }
                return deleteNodes;
            }

            @Override
            public void onSuccess(List<BaseNode> o) {
                // An empty result leaves the adapter untouched and shows the divider in place of a
                // list.
                if (o.size() == 0) {
                    binding.dataLoadView.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                    adapter.setList(o);
                    binding.dataLoadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed query ends the same way as an empty one: the loader is hidden and the
                // divider shown.
                super.onError(throwable);
                binding.dataLoadView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment was built with an arguments bundle; the empty constructor alone
        // would leave getArguments() null.
        keyword = getArguments().getString("keyword");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_select_list_fragment, container, false);

        // The guard stops a second registration when the view is recreated while the fragment
        // lives on. Unregistering happens only in onDestroy.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before loadFileList, whose background query reads the user id through this
        // activity.
        activity = (FileAssistantActivity) getActivity();

        // The adapter must exist before loading starts, because onSuccess calls setList on it.
        adapter = new FileAssistantAdapter2();
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerList.setAdapter(adapter);

        adapter.setListener(this);

        loadFileList();
        initListeners();
    }


    @Override
    public void onDelete(int parentPosition, ChatMessage message, int position) {

        // Here `aCase` is the message's selected flag. An unselected message is added, keyed by
        // its file path, together with its parent and item positions.
        if (!message.aCase){
            //未选中状态,点击之后选中
            ManageChatMessage manageChatMessage = new ManageChatMessage(message, parentPosition,message.getFilePath(),position);
            selectedMessages.add(manageChatMessage);
        } else {
            //取消选中状态
            for (int i = 0; i < selectedMessages.size(); i++) {
                // Deselection removes every entry whose key equals this file path, so two selected
                // images sharing a path both drop out. `--i` re-checks the index that shifted down
                // after a removal.
                if (TextUtils.equals(selectedMessages.get(i).getFlag(), message.getFilePath())) {
                    selectedMessages.remove(selectedMessages.get(i));
                    --i;
                }
            }
        }

        //更改选中状态
        message.aCase = !message.aCase;

        adapter.getData().set(position,message);

        //局部刷新
        adapter.notifyItemChanged(position, 901);
    }

    @Override
    public void onPreview(int parentPosition, ChatMessage message, int position) {
        int position1 = 0;

        // Scans the whole flat list for the tapped packetId. The last match wins, and position 0
        // is used if none matches.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getPacketId().equals(message.getPacketId())) {
                position1 = i;
            }
        }
        Intent intent = new Intent(getActivity(), ChatOverviewActivity.class);
        // The full list goes to the preview screen through a static JSON field rather than the
        // intent. Only the start index travels as an extra.
        ChatOverviewActivity.imageChatMessageListJson = JSON.toJSONString(messages);
        intent.putExtra("imageChatMessageList_current_position", position1);
        startActivity(intent);
    }

    @Override
    public void onForward(int parentPosition, ChatMessage message, int position) {

    }

    @Override
    public void onDownload(int parentPosition, ChatMessage message, int position) {

    }


    /**
     * 接收到删除文件助手消息的广播
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFileDeleteEvent(EventFileAssistantDelete event) {
        LogUtils2.debug("delete", "删除1111+消息删除");

        // Only isSearch values 1 and 2 trigger a reload; any other value is ignored.
        if (event.getIsSearch() == 1 || event.getIsSearch() == 2){
            // Cleared first because loadFileList appends to `messages`; the reloaded rows come
            // unselected.
            messages.clear();
            selectedMessages.clear();

            // Empties the grid at once. The asynchronous reload refills it later through setList.
            adapter.getData().clear();

            loadFileList();

            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Bottom-anchored, screen-wide sheet offering single or merged forwarding of the given
     * messages.
     */
    public void showForwardDialog(ArrayList<ChatMessage> list) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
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
            public void onClick(View v) {
                dialog.dismiss();
                // Each button checks the list again after closing the dialog, so an empty list
                // shows a toast instead of opening the chat picker.
                if (list.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + "3");
                    return;
                }
                Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
                intent.putExtra("IS_MORE_SELECTED_INSTANT", true);
                intent.putParcelableArrayListExtra("chatmessageList", list);
                getActivity().startActivity(intent);
            }
        });
        dialog.findViewById(R.id.sum_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (list.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + "4");
                    return;
                }
                Intent newIntent = new Intent(getActivity(), InstantMessageActivity.class);
                newIntent.putExtra("IS_MORE_SELECTED_INSTANT", true);
                // Differs from single forwarding only by this extra, which asks the picker to
                // merge the messages.
                newIntent.putExtra("IS_SINGLE_OR_MERGE", true);
                newIntent.putParcelableArrayListExtra("chatmessageList", list);
                getActivity().startActivity(newIntent);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
