/*
 * Searches a list of chat messages, passed in through the fragment arguments, by file path and
 * lists the matches, where they can be opened, forwarded, ticked and deleted. onCreateView reads
 * the messages back from the arguments and inflates the binding. onViewCreated then builds the
 * adapter and calls initListeners, whose handlers need both. The filter runs through
 * AsyncTaskRunner over the full list and replaces the adapter data with the matches. The selection
 * is held twice: in each message's aCase flag and in selectedMessages, keyed by file path. The
 * footer buttons forward or delete that selection, and every deletion is announced as a
 * MoreSelectedEvent on EventBus.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.databinding.FileAssistantSearchResultFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.adapter.ChatMessageSearchAdapter;
import com.sk.weichat.emoa.utils.ProgressUtil;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.message.ChatOverviewActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.message.MoreSelectedEvent;
import com.sk.weichat.ui.mucfile.MucFileDetails;
import com.sk.weichat.ui.mucfile.bean.MucFileBean;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.KeyboardUtils;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.video.ChatVideoPreviewActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileAssistantSearchFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener {
    private final String tag = FileAssistantSearchFragment.class.getSimpleName();

    private FileAssistantSearchResultFragmentBinding binding;
    private ChatMessageSearchAdapter adapter;
    /**
     * The whole set that every search scans; onCreateView replaces it with the argument list, so
     * the initial empty list matters only before then.
     */
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    /**
     * Ticked messages keyed by file path; LinkedHashMap keeps tick order, so forwarded lists
     * follow it. Two messages with the same path share one entry, the later one replacing the
     * earlier.
     */
    private Map<String, ChatMessage> selectedMessages = new LinkedHashMap<>();

    /**
     * Swaps the title text for the search box, focuses it and raises the keyboard; the focus
     * listener below reverses the swap once focus leaves.
     */
    private void showSearchInput() {
        binding.footerInclude.searchLayout.setVisibility(View.VISIBLE);
        binding.footerInclude.titleText.setVisibility(View.GONE);

        binding.footerInclude.searchInput.requestFocus();
        KeyboardUtils.showKeyboard(binding.footerInclude.searchInput, getActivity());
    }

    // 获取fragment对象并设置传递的值
    public static FileAssistantSearchFragment newInstance(ArrayList<ChatMessage> messages) {
        FileAssistantSearchFragment fragment = new FileAssistantSearchFragment(messages);
        return fragment;
    }

    public FileAssistantSearchFragment() {
    }

    public FileAssistantSearchFragment(ArrayList<ChatMessage> messages) {
        // The messages are kept in the arguments bundle rather than a field, so that onCreateView
        // can read them back when the framework rebuilds the fragment through the empty
        // constructor.
        Bundle args = new Bundle();
        args.putParcelableArrayList("messages", messages);
        setArguments(args);
    }

    /**
     * Wires the footer, the search box and the bottom buttons; it must run after binding and
     * adapter are both set, because the clear and search handlers use the adapter.
     */
    private void initListeners() {
        // Cancel closes the whole host activity, not just the search box.
        binding.footerInclude.cancelText.setOnClickListener(v -> getActivity().finish());
        binding.footerInclude.titleText.setOnClickListener(v -> showSearchInput());

        binding.footerInclude.searchLayout.setFocusable(true);
        binding.footerInclude.searchLayout.setFocusableInTouchMode(true);
        // Opens the search box 500 ms after setup, on the main thread, rather than straight away.
        binding.footerInclude.searchLayout.postDelayed(this::showSearchInput, 500);

        // Losing focus collapses the footer back to the title; tapping the title reopens the box
        // through showSearchInput.
        binding.footerInclude.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.footerInclude.searchLayout.setVisibility(View.GONE);
                binding.footerInclude.titleText.setVisibility(View.VISIBLE);
            }
        });

        // Clear empties the input and the shown results and hides the result area, but
        // selectedMessages and each message's aCase flag stay as they were.
        binding.footerInclude.clearIcon.setOnClickListener(v -> {
            binding.footerInclude.searchInput.setText("");
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            binding.contentLayout.setVisibility(View.GONE);
        });

        binding.footerInclude.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it even
                // for an empty keyword, so no other handler sees that action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String keyword = binding.footerInclude.searchInput.getText().toString();
                    // An empty keyword starts nothing and leaves the previous results on screen.
                    if (!TextUtils.isEmpty(keyword)) {

                        ProgressUtil.hideSoftKeyboard(getActivity());
                        binding.headerInclude.loadingView.startLoading();
                        binding.headerInclude.loadingView.setVisibility(View.VISIBLE);

                        // The filter only reads messages; the two callbacks below update the
                        // loader, the empty view and the list with its outcome.
                        AsyncTaskRunner.execute(new AsyncCallback<List<ChatMessage>>() {
                            @Override
                            public List<ChatMessage> doInBackground() {
                                List<ChatMessage> list = new ArrayList<>();
                                for (int j = 0; j < messages.size(); j++) {
                                    ChatMessage msg = messages.get(j);
                                    // Case-sensitive substring test on the file path, so a message
                                    // without a path never matches; for example keyword "doc"
                                    // matches "/sdcard/doc1.pdf" but not "/sdcard/Doc1.pdf".
                                    if (msg.getFilePath() != null && msg.getFilePath().contains(keyword)) {
                                        list.add(msg);
                                    }
                                }
                                return list;
                            }

                            @Override
                            public void onSuccess(List<ChatMessage> list) {
                                binding.headerInclude.loadingView.setVisibility(View.GONE);
                                // With no matches the empty view is shown, and the last results
                                // are cleared with their area, as the clear icon does.
                                if (list.size() == 0) {
                                    binding.headerInclude.emptyView.setVisibility(View.VISIBLE);
                                    adapter.setList(list);
                                    binding.contentLayout.setVisibility(View.GONE);
                                } else {
                                    // Matches replace the adapter data wholesale, while the aCase
                                    // flags on the message objects and the selectedMessages map
                                    // are left untouched by a new search.
                                    binding.headerInclude.emptyView.setVisibility(View.GONE);
                                    adapter.setList(list);
                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the loader is hidden and the empty view shown, but
                                // the earlier results stay in the adapter.
                                super.onError(e);
                                binding.headerInclude.loadingView.setVisibility(View.GONE);

                                binding.headerInclude.emptyView.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    return true;
                }
                return false;
            }
        });

        // Both buttons act on selectedMessages rather than on the visible list, so items ticked
        // before a newer search are still included.
        binding.setClickListener(view->{
            switch (view.getId()){
                case R.id.forward_file:
                    if (selectedMessages.size() == 0){
                        DialogUtils.showToast(getString(R.string.nothing_selected) + 2);
                        return;
                    }
                    // Copies the map values, in tick order, into the list handed to the forward
                    // dialog.
                    ArrayList<ChatMessage> forwardMessages = new ArrayList<>();
                    //循环添加数据
                    for (String key : selectedMessages.keySet()) {
                        forwardMessages.add(selectedMessages.get(key));
                    }
                    //     转发对话框
                    showForwardDialog(forwardMessages);
                    break;
                case R.id.delete_file:

                    if (selectedMessages.size()==0){
                        DialogUtils.showToast(getString(R.string.nothing_selected) + 1);
                        return;
                    }

                    // Every selected message goes into the event, whether or not it is among the
                    // current results; each one is also removed from the shown list.
                    ArrayList<ChatMessage> deleteMessages =new ArrayList<>();
                    for (String key : selectedMessages.keySet()) {
                        adapter.remove(selectedMessages.get(key));
                        adapter.notifyDataSetChanged();
                        deleteMessages.add(selectedMessages.get(key));
                    }
                    // The map is cleared only after the loop, so the event carries the full
                    // selection and later footer actions start from empty.
                    selectedMessages.clear();
                    // The fragment only updates its own list here; whatever subscribes to
                    // MoreSelectedEvent handles the deletion itself.
                    EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, deleteMessages,1));
                    break;
            }
        });
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // Needs the fragment to have been built through newInstance or the one-argument
        // constructor; with the empty constructor alone no arguments are set and getArguments()
        // returns null.
        messages = getArguments().getParcelableArrayList("messages");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_search_result_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull View view, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ChatMessageSearchAdapter();

        binding.headerInclude.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.headerInclude.recyclerView.setAdapter(adapter);

        // Row taps toggle selection through onItemClick, while taps on a row's child views open,
        // forward or delete through onItemChildClick.
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        initListeners();
    }

    /**
     * Picks a viewer from the message type: 9 goes to openFileDetails, 2 to the image overview, 6
     * and 7 to the video preview, and any other type shows a cannot-open toast.
     */
    private void openMessage(ChatMessage message) {
        int type = message.getType();
        switch (type) {
            // 文件
            case 9:
                openFileDetails(message);
                break;
            // 图片
            case 2:
                // Finds the tapped message's index in the current results by packet id, where the
                // last match wins and 0 is kept if none match. The whole result list, not only the
                // images, goes over as JSON through a static field on ChatOverviewActivity, so
                // that field must be set before startActivity, and the index addresses that full
                // list.
                int pos = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getPacketId().equals(message.getPacketId())) {
                        pos = i;
                    }
                }
                Intent intent = new Intent(getActivity(), ChatOverviewActivity.class);
                ChatOverviewActivity.imageChatMessageListJson = JSON.toJSONString(adapter.getData());
                intent.putExtra("imageChatMessageList_current_position", pos);
                startActivity(intent);
                break;
            // 视频
            case 6:
            case 7:
                Intent videoIntent = new Intent(getActivity(), ChatVideoPreviewActivity.class);
                // Uses the file path when it is set and the file exists on disk; otherwise the
                // message content is passed as the video path.
                videoIntent.putExtra("video_file_path", !TextUtils.isEmpty(message.getFilePath()) && FileUtil2.isExist(message.getFilePath()) ? message.getFilePath() : message.getContent());
                startActivity(videoIntent);
                break;
            default:
                DialogUtils.showToast(getString(R.string.no_wey_open));
                break;
        }
    }

    /**
     * Saves the message for the logged-in user under the conversation id "10010", then opens the
     * instant-message screen with that id and the packet id; if saving fails, only a toast is
     * shown. The cast requires the host to be a FileAssistantSearchActivity, whose coreManager
     * supplies the user.
     */
    private void forwardMessage(ChatMessage message) {
        String loginUserId = ((FileAssistantSearchActivity) getActivity()).coreManager.getSelf().getUserId();

        if (ChatMessageDao.getInstance().saveMessage(loginUserId, "10010", message)) {
            Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
            intent.putExtra("fromUserId", "10010");
            intent.putExtra("messageId", message.getPacketId());
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), getString(R.string.tip_message_wrap_failed), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onItemChildClick(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter adapter, @androidx.annotation.NonNull @org.jetbrains.annotations.NotNull View view, int position) {
        // Inside this method the name adapter means the parameter and this.adapter the field;
        // onViewCreated registers this listener only on the field's adapter, so both are the same
        // object.
        ChatMessage message = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.forward_file:
                forwardMessage(message);
                break;
            case R.id.item_file_node_content_image:
                openMessage(message);
                break;

            case R.id.delete_file:
                // A ticked message is also dropped from the selection, so a later footer delete or
                // forward does not include it again.
                if (message.aCase){
                    selectedMessages.remove(message.getFilePath());
                }
                adapter.remove(message);
                adapter.notifyItemChanged(position);
                
                ArrayList<ChatMessage> deleteChatMessages = new ArrayList<>();
                deleteChatMessages.add(message);
                // Sends a one-item MoreSelectedEvent of the same shape as the footer's bulk
                // delete, so subscribers handle a single delete and a bulk delete alike.
                EventBus.getDefault().post(new MoreSelectedEvent("MoreSelectedDelete", false, false, deleteChatMessages,1));
                break;
        }
    }

    /**
     * Bottom sheet offering one-by-one forward, merged forward and cancel. Both forward options
     * open InstantMessageActivity with the list, and only the merged one adds IS_SINGLE_OR_MERGE.
     */
    public void showForwardDialog(ArrayList<ChatMessage> chatMessageList) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final Dialog dlg = new Dialog(getActivity(), R.style.BottomDialog);
        View layout = inflater.inflate(R.layout.forward_dialog, null);
        dlg.setContentView(layout);
        Window dialogWindow = dlg.getWindow();
        // Stretches the sheet to the full screen width; this follows setContentView, which gives
        // the inflated layout its params.
        layout.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
        layout.setLayoutParams(layout.getLayoutParams());
        dlg.setCanceledOnTouchOutside(true);
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dlg.show();

        //   单条转创 回调
        dlg.findViewById(R.id.single_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both forward handlers dismiss first, so the sheet also closes when the list is
                // empty and only the toast follows.
                dlg.dismiss();
                if (chatMessageList.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + 3);
                    return;
                }

                Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
                intent.putExtra("IS_MORE_SELECTED_INSTANT", true);

                intent.putParcelableArrayListExtra("chatmessageList", chatMessageList);

                getActivity().startActivity(intent);

            }
        });


        dlg.findViewById(R.id.sum_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (chatMessageList.size() == 0) {
                    DialogUtils.showToast(getString(R.string.nothing_selected) + 4);
                    return;
                }

                Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
                intent.putExtra("IS_MORE_SELECTED_INSTANT", true);
                intent.putExtra("IS_SINGLE_OR_MERGE", true);
                intent.putParcelableArrayListExtra("chatmessageList", chatMessageList);
                getActivity().startActivity(intent);

            }
        });

        dlg.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

    }

    /**
     * Builds a MucFileBean for the details screen. The path is the file path, or the content when
     * the path is empty. The suffix and the name are the text after the last dot and after the
     * last slash, lower-cased. For example "/a/Report.PDF" gives suffix "pdf" and name
     * "report.pdf"; with no dot, lastIndexOf returns -1 and the whole path becomes the suffix.
     */
    private void openFileDetails(ChatMessage message) {
        // 获取文件后缀
        String path = TextUtils.isEmpty(message.getFilePath()) ? message.getContent() : message.getFilePath();
        String suffix = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        String name = path.substring(path.lastIndexOf("/") + 1).toLowerCase();
        MucFileBean node = new MucFileBean();
        node.setName(name);
        node.setNickname(name);
        // The URL is always the content, even when the name was taken from a local path.
        node.setUrl(message.getContent());
        node.setSize(message.getFileSize());
        node.setState(0);
        node.setType(FileSizeFormatter.getFileType(suffix));
        Intent intent = new Intent(getActivity(), MucFileDetails.class);
        intent.putExtra("data", node);
        startActivity(intent);
    }

    /**
     * A row tap flips the map entry and the message's aCase flag together, so the two stay in step
     * as long as nothing else changes aCase.
     */
    @Override
    public void onItemClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
        ChatMessage message = this.adapter.getData().get(position);

        //没有被添加
        if (!message.aCase){
            // Keyed by file path, so ticking two messages with the same path leaves one map entry
            // although both flags are set.
            selectedMessages.put(message.getFilePath(),message);
        }else {
            selectedMessages.remove(message.getFilePath());
        }

        message.aCase = !message.aCase;
        this.adapter.getData().set(position, message);
        // SELECTION_CHANGE_PAYLOAD asks for a partial rebind of this row instead of a full one.
        this.adapter.notifyItemChanged(position, FileAssistantAdapter.SELECTION_CHANGE_PAYLOAD);
    }
}
