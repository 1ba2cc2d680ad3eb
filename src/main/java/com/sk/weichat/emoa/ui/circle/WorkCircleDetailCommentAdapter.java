/*
 * Lists a post's comments, colouring the author's name and, for a reply, the replied-to name too.
 * Tapping one of the current user's own comments opens a bottom menu to copy its text or delete it
 * on the server, while tapping anyone else's passes their name and id to the CommentClickListener.
 * A comment is removed from the list only after the server answers the delete with code 0.
 * setComments stores the caller's list itself, so the caller and the adapter see the same items.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ItemCircleDetailCommentBinding;
import com.sk.weichat.databinding.WorkCircleCommentOptionBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.List;
import java.util.Map;

import ren.solid.library.device.ClipboardUtils;

public class WorkCircleDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setComments is called; getItemCount treats null as empty.
     */
    List<CircleCommentBean> comments;
    CommentClickListener clickListener;
    Context context;

    private final HttpClient requestHelper;
    private final HttpAPI httpApi;

    public WorkCircleDetailCommentAdapter(Context context) {
        this.context = context;
        requestHelper = HttpClients.getHttpClient();
        httpApi = requestHelper.createService(HttpAPI.class);
    }

    /**
     * Built on first use and then reused for every comment.
     */
    private Dialog menuDialog;
    /** The comment the menu acts on: the one tapped last. */
    private CircleCommentBean selectedComment;

    /**
     * The first call builds the menu and shows it; later calls toggle it, dismissing a showing
     * dialog and showing a hidden one. The click listener reads selectedComment when clicked, so
     * one dialog serves whichever comment was tapped last.
     */
    private void showCommentMenu(CircleCommentBean bean) {
        selectedComment = bean;
        if (menuDialog == null) {
            WorkCircleCommentOptionBinding menuBinding = WorkCircleCommentOptionBinding.inflate(LayoutInflater.from(context));
            menuBinding.setClickListener(v -> {
                // The menu closes before the chosen action runs.
                menuDialog.dismiss();
                switch (v.getId()) {
                    case R.id.copy_content:
                        ClipboardUtils.setText(context, selectedComment.getComments());
                        DialogUtils.showToast("已复制");
                        break;
                    case R.id.delete_content:
                        deleteComment(selectedComment);
                        break;
                }
            });
            menuDialog = ConfirmDialog.createBottomDialog(context, menuBinding.getRoot());
            menuDialog.show();
        } else if (menuDialog.isShowing()) {
            menuDialog.dismiss();
        } else {
            menuDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only CommentViewHolder is ever created, so the cast holds.
        CommentViewHolder holder1 = (CommentViewHolder) holder;
        holder1.bind(comments.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCircleDetailCommentBinding binding = ItemCircleDetailCommentBinding.inflate(LayoutInflater.from(context));
        return new CommentViewHolder(binding);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        ItemCircleDetailCommentBinding binding;

        public CommentViewHolder(ItemCircleDetailCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CircleCommentBean bean) {
            binding.setComment(bean);
            if (bean.getParentName() != null && !TextUtils.isEmpty(bean.getParentName())) {
                String content = bean.getName() + " 回复 " + bean.getParentName();
                SpannableString spannableString = new SpannableString(content);
                //前面名字色值更改
                ForegroundColorSpan onespan = new ForegroundColorSpan(Color.parseColor("#2a519e"));
                spannableString.setSpan(onespan, 0, bean.getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //被回复人名字色值更改
                ForegroundColorSpan twospan = new ForegroundColorSpan(Color.parseColor("#2a519e"));
                // The offset 4 skips the separator " 回复 ". For example, name "Ann" and parent "Bo"
                // give "Ann 回复 Bo": the first span covers 0 to 3 and the second 7 to 9.
                spannableString.setSpan(twospan, bean.getName().length() + 4, bean.getName().length() + 4 + bean.getParentName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.mReplyText.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(bean.getName());
                //前面名字色值更改
                ForegroundColorSpan onespan = new ForegroundColorSpan(Color.parseColor("#2a519e"));
                spannableString.setSpan(onespan, 0, bean.getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.mReplyText.setText(spannableString);
            }

            binding.getRoot().setOnClickListener(v -> {
                // The id match ignores case; a comment whose user id is null counts as someone
                // else's.
                if (AppGlobals.currentUser.getUserId().equalsIgnoreCase(bean.getUserId())) {
                    showCommentMenu(bean);
                } else {
                    clickListener.onUserClick(bean.getName(), bean.getUserId());
                }
            });
        }
    }

    public void setClickListener(CommentClickListener listener) {
        clickListener = listener;
    }

    /**
     * No change notification is sent here; the caller has to refresh the view.
     */
    public void setComments(List<CircleCommentBean> comments) {
        this.comments = comments;
    }

    /**
     * The API takes an array of ids, here holding just this comment's.
     */
    private void deleteComment(CircleCommentBean bean) {
        String[] strings = new String[1];
        strings[0] = bean.getId();
        requestHelper.request(httpApi.deleteFriendsInteract(strings), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                // The server message is shown whatever the code.
                DialogUtils.showToast(result.getMsg());
                if (result.getCode() == 0) {
                    // remove drops the first item equal to bean from the shared list.
                    comments.remove(bean);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Receives the name and id of the author of a comment that is not the current user's.
     */
    interface CommentClickListener {
        void onUserClick(String userName, String userId);
    }
}
