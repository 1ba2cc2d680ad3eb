/*
 * Binds circle posts to a RecyclerView in either list or detail mode. Each row shows the post text
 * with a six-line collapse, a three-column image grid, a likes section and a nested CommentAdapter
 * for comments. Row taps go out through CircleActionListener to start replies, interactions or
 * report a collapse. Tapping one's own comment opens a reused bottom menu to copy or delete it,
 * and the selected* fields carry the chosen comment into that menu. Measured collapse states are
 * kept per post id in expandStates so rebinding a post skips measuring. setCircleList and
 * setListener must be called before rows are bound or tapped.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.WorkCircleCommentOptionBinding;
import com.sk.weichat.databinding.WorkCircleItemBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;
import com.sk.weichat.emoa.data.entity.CircleInteractsBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.CustomMovementMethod;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Posts whose text measures more than this many lines start collapsed behind a "全文" control.
     */
    private final int maxContentLines = 6;
    /**
     * These values are stored per post id in expandStates; -1 also stands for a post with no entry
     * yet.
     */
    private final int stateUnmeasured = -1;
    private final int stateShort = 1;
    private final int stateCollapsed = 2;
    private final int stateExpanded = 3;

    /**
     * CommentAdapter compares against MODE_DETAIL too, and the same mode value is passed down to
     * it.
     */
    public static final int MODE_DETAIL = 1;
    public static final int MODE_LIST = 2;
    private int layoutMode = MODE_LIST;

    /**
     * Held weakly so the adapter does not keep the context alive; every use goes through get().
     */
    private WeakReference<Context> contextRef;
    CircleActionListener listener;
    List<CircleBean> circleList;
    /**
     * Number of columns in the detail-mode grid of likers, computed once in the constructor.
     */
    private int spanCount;
    private Drawable praiseIcon;
    private Map<String, Integer> expandStates;
    private ContactsUserDao dataRepository;
    private HttpClient httpManager;
    private HttpAPI api;
    private int itemWidth;
    private Dialog menuDialog;
    /**
     * Written by showCommentMenu and read by the menu's click listener, which is created only once
     * and so cannot capture a later comment.
     */
    CircleCommentBean selectedComment;
    CommentAdapter selectedCommentAdapter;
    private int selectedPosition;
    private View selectedView;
    /**
     * The one interaction popup currently open across all rows; opening another row's popup hides
     * this one first.
     */
    LinearLayout expandedInteractLayout;
    private int pendingPosition = 0;

    interface CircleActionListener {
        void onReply(String circleId, int type, boolean isComment, String name, String id);

        void onInteract(String circleId, int type);

        void onExpandChanged(int position);
    }

    /**
     * Sizes are converted from dp once here. For a 1080 px wide screen at 3 px per dp, detail mode
     * gets (1080 − 186) / 120 = 7 columns and list mode (1080 − 354) / 120 = 6, using integer
     * division.
     */
    public WorkCircleAdapter(Context context, int mode) {
        contextRef = new WeakReference<>(context);
        layoutMode = mode;
        dataRepository = new ContactsUserDao();
        httpManager = HttpClients.getHttpClient();
        api = httpManager.createService(HttpAPI.class);
        itemWidth = ScreenUtils2.dp2px(context, 56.0F);
        int padding = ScreenUtils2.dp2px(context, 10.0F);
        if (mode == MODE_DETAIL) {
            spanCount = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 62.0F)) / ScreenUtils2.dp2px(context, 40.0F);
        } else {
            spanCount = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 118.0F)) / ScreenUtils2.dp2px(context, 40.0F);
        }
        praiseIcon = context.getResources().getDrawable(R.drawable.ic_work_circle_praise_layout_top);
        // A 10 dp square so the like icon sits inline in the likes text.
        praiseIcon.setBounds(0, 0, padding, padding);
        expandStates = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows until setCircleList is called.
        return circleList == null ? 0 : circleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CircleViewHolder) holder).bind(circleList.get(position), position, position == getItemCount() - 1);
        ((CircleViewHolder) holder).binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkCircleItemBinding binding = WorkCircleItemBinding.inflate(LayoutInflater.from(contextRef.get()));
        // In list mode the bottom divider is 56 dp wide; in detail mode its width is set to 0.
        ViewGroup.LayoutParams dividerLp = binding.bottomDivider.getLayoutParams();
        if (layoutMode == MODE_LIST) {
            dividerLp.width = itemWidth;
        } else {
            dividerLp.width = 0;
        }
        binding.bottomDivider.setLayoutParams(dividerLp);
        return new CircleViewHolder(binding);
    }

    /**
     * Saves the target comment before the dialog is shown, because the single click listener reads
     * these fields instead of its own arguments.
     */
    private void showCommentMenu(CircleCommentBean comment, CommentAdapter adapter, int position, View view) {
        this.selectedComment = comment;
        this.selectedCommentAdapter = adapter;
        this.selectedPosition = position;
        this.selectedView = view;
        // The dialog is built on the first call. Later calls reuse it, closing it if it is open
        // and opening it otherwise.
        if (menuDialog == null) {
            WorkCircleCommentOptionBinding binding = WorkCircleCommentOptionBinding.inflate(LayoutInflater.from(contextRef.get()));
            binding.setClickListener(v -> {
                // The dialog closes before the chosen action runs, for both copy and delete.
                menuDialog.dismiss();
                int id = v.getId();
                if (id == R.id.copy_content) {
                    ren.solid.library.device.ClipboardUtils.setText(contextRef.get(), selectedComment.getComments());
                    DialogUtils.showToast("已复制");
                } else if (id == R.id.delete_content) {
                    deleteComment(selectedComment, selectedCommentAdapter, selectedPosition, selectedView);
                }
            });
            menuDialog = ConfirmDialog.createBottomDialog(contextRef.get(), binding.getRoot());
            menuDialog.show();
        } else {
            if (menuDialog.isShowing()) {
                menuDialog.dismiss();
            } else {
                menuDialog.show();
            }
        }
    }

    class CircleViewHolder extends RecyclerView.ViewHolder {
        private int position;

        WorkCircleItemBinding binding;
        int rowIndex;

        public CircleViewHolder(WorkCircleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Click handlers capture this post and position, so every rebind replaces them with ones
         * for the new post.
         */
        public void bind(CircleBean circleBean, int position, boolean isLast) {
            this.position = position;
            binding.setCircleBean(circleBean);
            bindUser(circleBean.getUserId(), circleBean.getName());
            bindContent(circleBean);
            binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            // Requires AppGlobals.currentUser to be set. dateText is shown only on the user's own
            // posts, and its tap reports the post id and position through onInteract.
            boolean isOwn = circleBean.getUserId().equals(AppGlobals.currentUser.getUserId());
            binding.dateText.setVisibility(isOwn ? View.VISIBLE : View.GONE);
            binding.titleLayout.setOnClickListener(v ->
                    contextRef.get().startActivity(WorkCircleDetailActivity.createIntent(contextRef.get(), circleBean.getId()))
            );
            binding.headView.setOnClickListener(v ->
                    contextRef.get().startActivity(WorkCircleSelfActivity.newIntent(contextRef.get(), circleBean.getUserId()))
            );
            // Only one interaction popup is open at a time
            binding.imageLayout.setOnClickListener(v -> {
                // Tapping the button of the row whose popup is open closes it; otherwise any other
                // open popup is closed first.
                if (binding.commentLayout.getVisibility() == View.VISIBLE) {
                    binding.commentLayout.setVisibility(View.GONE);
                } else {
                    if (expandedInteractLayout != null && expandedInteractLayout.getVisibility() == View.VISIBLE) {
                        expandedInteractLayout.setVisibility(View.GONE);
                    }
                    expandedInteractLayout = binding.commentLayout;
                    expandedInteractLayout.setVisibility(View.VISIBLE);
                }
            });
            // With neither likes nor comments the whole likes/comments block is hidden; both lists
            // must be non-null.
            if (circleBean.getFriendsInteracts().size() == 0 && circleBean.getFriendsInteractsForComment().size() == 0) {
                binding.praiseLayout.setVisibility(View.GONE);
            } else {
                bindComments(circleBean);
            }
            if (circleBean.getImgBase64() == null || circleBean.getImgBase64().size() == 0) {
                binding.praiseList.setVisibility(View.GONE);
            } else {
                binding.praiseList.setVisibility(View.VISIBLE);
                // A new three-column image adapter is created on every bind that has images.
                GridLayoutManager layoutManager = new GridLayoutManager(contextRef.get(), 3);
                binding.praiseList.setLayoutManager(layoutManager);
                WorkCircleSelfListImageAdapter imageAdapter = new WorkCircleSelfListImageAdapter(contextRef.get());
                binding.praiseList.setAdapter(imageAdapter);
                imageAdapter.setImagePaths(circleBean.getImgBase64());
                imageAdapter.notifyDataSetChanged();
            }
            binding.actionLayout.setOnClickListener(v -> {
                // The like control sends type 1 and the comment control sends type 2. Neither
                // carries a reply target, hence the empty name and id.
                listener.onReply(circleBean.getId(), 1, false, "", "");
                binding.commentLayout.setVisibility(View.GONE);
            });
            binding.likeListLayout.setOnClickListener(v -> {
                listener.onReply(circleBean.getId(), 2, false, "", "");
                binding.commentLayout.setVisibility(View.GONE);
            });
            binding.dateText.setOnClickListener(v -> {
                listener.onInteract(circleBean.getId(), position);
            });
        }

        /**
         * The separator is shown only when both likes and comments are present. Having no likes
         * hides it again along with likeLayout.
         */
        private void bindComments(CircleBean circleBean) {
            if (layoutMode == MODE_LIST) {
                binding.footerLayout.setBackgroundResource(R.drawable.shape_circle_comment_list_bg);
            } else {
                binding.footerLayout.setBackgroundResource(R.drawable.shape_circle_comment_bg);
            }
            if (circleBean.getFriendsInteractsForComment().size() != 0 && circleBean.getFriendsInteracts().size() != 0) {
                binding.separator.setVisibility(View.VISIBLE);
            } else {
                binding.separator.setVisibility(View.GONE);
            }
            binding.praiseLayout.setVisibility(View.VISIBLE);
            if (circleBean.getFriendsInteracts().size() == 0) {
                binding.likeLayout.setVisibility(View.GONE);
                binding.separator.setVisibility(View.GONE);
            } else {
                binding.likeLayout.setVisibility(View.VISIBLE);
                // Detail mode shows likers as a grid of spanCount columns. List mode writes them
                // as one line of text instead.
                if (layoutMode == MODE_DETAIL) {
                    binding.likeCountText.setVisibility(View.GONE);
                    binding.likeLayout.setVisibility(View.VISIBLE);
                    CircleLikeAdapter personAdapter = new CircleLikeAdapter();
                    personAdapter.setList(circleBean.getFriendsInteracts());
                    binding.commentList.setLayoutManager(new GridLayoutManager(contextRef.get(), spanCount));
                    binding.commentList.setAdapter(personAdapter);
                } else {
                    binding.likeCountText.setVisibility(View.VISIBLE);
                    binding.likeLayout.setVisibility(View.GONE);
                    // The image span replaces the two characters "点赞" with the icon. For likers A
                    // and B the line reads icon, space, then the names joined by "、".
                    SpannableStringBuilder builder = new SpannableStringBuilder("点赞 ");
                    ImageSpan span = new ImageSpan(praiseIcon, ImageSpan.ALIGN_BASELINE);
                    builder.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    List<CircleInteractsBean> interactList = circleBean.getFriendsInteracts();
                    for (int i = 0; i < interactList.size(); i++) {
                        CircleInteractsBean interactsBean = interactList.get(i);
                        String name = interactsBean.getName();
                        CircleSpanUtils.appendUserName(contextRef.get(), builder, name, interactsBean.getUserId());
                        if (i < interactList.size() - 1) {
                            builder.append("、");
                        }
                    }
                    binding.likeCountText.setText(builder);
                    // Without this movement method the clickable user-name spans would not respond
                    // to taps.
                    binding.likeCountText.setMovementMethod(CustomMovementMethod.getInstance());
                }
            }
            if (circleBean.getFriendsInteractsForComment().size() != 0) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                // The more image appears only in detail mode.
                if (layoutMode == MODE_LIST) {
                    binding.moreImage.setVisibility(View.GONE);
                } else {
                    binding.moreImage.setVisibility(View.VISIBLE);
                }
                binding.imageList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                // A fresh CommentAdapter per bind, given the same layout mode, so comment rows
                // switch layout along with the post.
                CommentAdapter commentAdapter = new CommentAdapter(contextRef.get(), layoutMode);
                binding.imageList.setAdapter(commentAdapter);
                // Own comments open the copy/delete menu, others start a reply
                commentAdapter.setListener((comment, position) -> {
                    // User ids are compared ignoring case.
                    if (AppGlobals.currentUser.getUserId().equalsIgnoreCase(comment.getUserId())) {
                        // footerLayout is passed so that deleteComment can later find and hide its
                        // comment and praise sections.
                        showCommentMenu(comment, commentAdapter, position, binding.footerLayout);
                    } else {
                        // Replying to a comment passes the commenter's name and user id.
                        listener.onReply(circleBean.getId(), 2, true, comment.getName(), comment.getUserId());
                    }
                });
                commentAdapter.setComments(circleBean.getFriendsInteractsForComment());
                commentAdapter.notifyDataSetChanged();
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        }

        private void bindContent(CircleBean circleBean) {
            // -1 is stateUnmeasured, used when the post id has no entry yet.
            int state = -1;
            if (expandStates.containsKey(circleBean.getId())) {
                state = expandStates.get(circleBean.getId());
            }
            if (!TextUtils.isEmpty(circleBean.getContent())) {
                binding.praiseText.setText(circleBean.getContent());
                binding.praiseText.setVisibility(View.VISIBLE);
            } else {
                binding.praiseText.setText("");
                binding.praiseText.setVisibility(View.GONE);
            }
            switch (state) {
                case stateUnmeasured:
                    // Lifts any line limit left by an earlier bind, so getLineCount measures the
                    // whole text.
                    binding.praiseText.setMaxLines(Integer.MAX_VALUE);
                    // Measure the full text once, then collapse it if it is too long
                    binding.praiseText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed at once, so the measurement runs only for the first draw
                            // after this bind.
                            binding.praiseText.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (!TextUtils.isEmpty(circleBean.getContent())) {
                                int lineCount = binding.praiseText.getLineCount();
                                // With a limit of 6, text of 7 or more lines is cut to 6 and shows
                                // "全文". Shorter text keeps a 200-line cap with the control hidden.
                                if (lineCount > maxContentLines) {
                                    binding.praiseText.setMaxLines(maxContentLines);
                                    binding.replyText.setVisibility(View.VISIBLE);
                                    binding.replyText.setText("全文");
                                    expandStates.put(circleBean.getId(), stateCollapsed);
                                } else {
                                    binding.praiseText.setMaxLines(200);
                                    binding.replyText.setVisibility(View.GONE);
                                    expandStates.put(circleBean.getId(), stateShort);
                                }
                            } else {
                                binding.praiseText.setMaxLines(200);
                                binding.replyText.setVisibility(View.GONE);
                                expandStates.put(circleBean.getId(), stateShort);
                            }
                            return true;
                        }
                    });
                    break;
                // Short posts need no toggle; only the control is hidden here.
                case stateShort:
                    binding.replyText.setVisibility(View.GONE);
                    break;
                case stateCollapsed:
                    // Collapsed posts show the first six lines with the "全文" control.
                    binding.praiseText.setMaxLines(maxContentLines);
                    binding.replyText.setVisibility(View.VISIBLE);
                    binding.replyText.setText("全文");
                    break;
                // Expanded posts show every line with the "收起" control.
                case stateExpanded:
                    binding.praiseText.setMaxLines(Integer.MAX_VALUE);
                    binding.replyText.setVisibility(View.VISIBLE);
                    binding.replyText.setText("收起");
                    break;
            }
            // The current mode is read from the label itself. Expanding or collapsing here does
            // not update expandStates, so a later rebind goes back to the measured state. Only a
            // collapse is reported to the listener, with the row position saved in bind.
            binding.replyText.setOnClickListener(v -> {
                if ("全文".equalsIgnoreCase(binding.replyText.getText().toString())) {
                    binding.praiseText.setMaxLines(Integer.MAX_VALUE);
                    binding.replyText.setText("收起");
                } else {
                    binding.praiseText.setMaxLines(maxContentLines);
                    binding.replyText.setText("全文");
                    if (listener != null) {
                        listener.onExpandChanged(position);
                    }
                }
            });
        }

        private void bindUser(String userId, String userName) {
        }
    }

    public void setListener(CircleActionListener listener) {
        this.listener = listener;
    }

    public void setCircleList(List<CircleBean> circleList) {
        this.circleList = circleList;
    }

    /**
     * Builds the photo download address from AppConfig.apiBaseUrl, the user id, and fixed
     * field-name query parameters.
     */
    public String getPhotoUrl(String userId) {
        return AppConfig.apiBaseUrl + "base/user/download?id=" + userId + "&dataField=photoData&nameField=photoName&disabledDefault=1";
    }

    /**
     * Sends a one-element id array. The server message is shown as a toast whatever the code; only
     * code 0 removes the row at the position saved when the menu opened.
     */
    private void deleteComment(CircleCommentBean comment, CommentAdapter adapter, int position, View v) {
        String[] ids = {comment.getId()};
        httpManager.request(api.deleteFriendsInteract(ids), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                DialogUtils.showToast(result.getMsg());
                if (result.getCode() == 0) {
                    // Any exception from the removal or the view lookups is printed and otherwise
                    // ignored, after the toast has already been shown.
                    try {
                        adapter.getComments().remove(position);
                        adapter.notifyItemRemoved(position);
                        // After the last comment goes, the comment layout inside the footer is
                        // hidden, and so is the footer when the praise layout is already GONE.
                        if (adapter.getComments().size() <= 0) {
                            // The item_comment_layout and item_praise_layout views are looked up
                            // inside the footer view that was passed in, not in the whole row.
                            View layout = v.findViewById(R.id.item_comment_layout);
                            layout.setVisibility(View.GONE);
                            layout = v.findViewById(R.id.item_praise_layout);
                            if (layout.getVisibility() == View.GONE) {
                                v.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
