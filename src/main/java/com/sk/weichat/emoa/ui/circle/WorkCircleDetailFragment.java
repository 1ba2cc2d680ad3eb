/*
 * newInstance stores the post id under the "id" argument. onViewCreated reads it back, builds the
 * HTTP service and a MODE_SELF adapter with this fragment as its action listener, then loads the
 * post. After that the adapter's callbacks drive the screen: a like is sent at once, a comment or
 * reply first goes through a bottom dialog that is built once and reused, and both end in send,
 * whose result DetailRefreshCallback handles.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentWorkCircleDetailBinding;
import com.sk.weichat.databinding.PopupCircleCommentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.ImageUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One post with its likes and comments (the post is shown as the one row of a CircleListAdapter).
 * Likes and comments are sent from here and reload the post (DetailRefreshCallback); deleting
 * one's own post closes the screen.
 */
public class WorkCircleDetailFragment extends BaseFragment implements CircleListAdapter.CircleActionListener {

    private FragmentWorkCircleDetailBinding binding;
    private CircleListAdapter adapter;
    private HttpClient requestHelper;
    private HttpAPI api;
    private String circleId;
    private Dialog commentDialog;
    private PopupCircleCommentBinding commentBinding;

    public static WorkCircleDetailFragment newInstance(String id) {
        WorkCircleDetailFragment fragment = new WorkCircleDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWorkCircleDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no id, circleId stays null and loadDetail does nothing.
        circleId = getArguments() == null ? null : getArguments().getString("id");
        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
        adapter = new CircleListAdapter(getContext(), CircleListAdapter.MODE_SELF);
        adapter.setListener(this);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.commentList.setAdapter(adapter);
        loadDetail();
    }

    void loadDetail() {
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        requestHelper.request(api.getCircleDetail(circleId), new HttpCallback<HttpResult<CircleDetailResponse>>() {
            @Override
            public void onSucceed(HttpResult<CircleDetailResponse> result) {
                // The single post is shown only when the code is 0 and both the result and its vo
                // are present; anything else shows the server's message as a toast.
                if (result.getCode() == 0 && result.getResult() != null && result.getResult().getVo() != null) {
                    adapter.setList(Collections.singletonList(result.getResult().getVo()));
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    @Override
    public void onContentToggled(int position) {
    }

    @Override
    public void onReply(String circleId, int interactType, boolean isComment, String name, String parentUserId, int index) {
        // Type 1 sends a like at once with no text; any other type opens the comment input.
        if (interactType == 1) {
            send(circleId, 1, null, null, null);
        } else {
            showCommentInput(circleId, isComment, name, parentUserId);
        }
    }

    /** Deletes one's own post (the date text's action) and closes the screen. */
    @Override
    public void onLike(String circleId, int position) {
        // The id is sent as a one-element array. The server's message is shown in both cases, and
        // only code 0 closes the hosting activity.
        requestHelper.request(api.deleteCircle(new String[]{circleId}), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                showToast(result.getMsg());
                if (result.getCode() == 0 && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void showCommentInput(String circleId, boolean isReply, String name, String parentUserId) {
        // The dialog and its binding are created on first use and kept, so each later call reuses
        // them after clearing the text.
        if (commentDialog == null) {
            commentBinding = PopupCircleCommentBinding.inflate(LayoutInflater.from(getContext()));
            commentDialog = ConfirmDialog.createBottomDialog(getContext(), commentBinding.getRoot());
        }
        commentBinding.contentEdit.setText("");
        // The hint reads "reply" plus the user's name for a reply, or "comment" otherwise.
        commentBinding.contentEdit.setHint(isReply ? "回复" + name : "评论");
        // The click listener is replaced on each call so that it uses this call's post id and
        // reply target.
        commentBinding.countText.setOnClickListener(v -> {
            String text = commentBinding.contentEdit.getText().toString();
            // Whitespace-only text is rejected with a toast, but accepted text is sent untrimmed.
            if (TextUtils.isEmpty(text.trim())) {
                showToast(isReply ? "回复内容不能为空！" : "评论内容不能为空！");
                return;
            }
            commentDialog.dismiss();
            // A plain comment passes null for both parent values, so send leaves the parent keys
            // out.
            send(circleId, 2, text, isReply ? parentUserId : null, isReply ? name : null);
        });
        commentDialog.show();
    }

    /** Sends a like (type 1) or a comment (type 2, with the user it answers, if any). */
    private void send(String circleId, int interactType, String comments, String parentUserId, String parentName) {
        // The sender's account, name and user id come from AppGlobals.currentUser, and checkStatus
        // and status are always 1.
        Map<String, Object> map = new HashMap<>();
        map.put("account", AppGlobals.currentUser.getPersonAccount());
        map.put("checkStatus", 1);
        map.put("dynamic", circleId);
        map.put("name", AppGlobals.currentUser.getPersonName());
        map.put("status", 1);
        map.put("userId", AppGlobals.currentUser.getUserId());
        map.put("interactType", interactType);
        if (comments != null) {
            map.put("comments", comments);
        }
        // parentName is added only together with parentUserId, so a reply carries both and a
        // comment neither.
        if (parentUserId != null) {
            map.put("parentUserId", parentUserId);
            map.put("parentName", parentName);
        }
        // The map is sent as a JSON body; DetailRefreshCallback gets this fragment and the
        // progress text shown while saving.
        requestHelper.request(api.circleActionPraise(ImageUtils.toJsonRequestBody(map)),
                new DetailRefreshCallback(this, getContext(), "正在保存..."));
    }
}
