/*
 * Binds one row per circle post: author avatar, text that collapses past six lines, a three-column
 * image grid, likes and a nested comment list. How the likes are drawn depends on the mode passed
 * to the constructor. Row clicks go out to a CircleActionListener, and expandStates keeps the
 * measured collapse decision per post id. Only one row's comment layout is open at a time, tracked
 * in expandedLayout. A single bottom dialog is reused for the copy/delete menu and reads its
 * target from shared fields, and a successful delete updates the nested comment adapter and the
 * comment block's visibility.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.PersonIconBinding;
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
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.CustomMovementMethod;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleListAdapter extends BaseQuickAdapter<CircleBean, BaseDataBindingHolder<WorkCircleItemBinding>> {
    /**
     * MODE_SELF draws likes as an avatar grid, shows the more image and gives the bottom divider
     * zero width; MODE_FRIENDS, the default, draws likes as a name list and gives the divider the
     * avatar's width.
     */
    public static final int MODE_SELF = 1;
    public static final int MODE_FRIENDS = 2;
    /**
     * Text measured at more lines than this is cut to six with a 全文 link.
     */
    private final int MAX_COLLAPSED_LINES = 6; // 默认折叠行数
    /**
     * Maps post id to STATE_HIDDEN or STATE_COLLAPSED, written once after the first measurement so
     * a recycled row needn't measure again; the 全文/收起 click changes only the views, not this map.
     */
    private Map<String, Integer> expandStates;
    /**
     * Returned for ids with no entry yet, which makes bindContent measure the text.
     */
    private final int STATE_UNKNOWN = -1;
    private final int STATE_HIDDEN = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    private int mode = MODE_FRIENDS;
    private WeakReference<Context> contextRef;
    private ContactsUserDao dataHelper;
    private HttpClient httpClient;
    private HttpAPI api;
    private Drawable praiseIcon;
    /**
     * How many 40dp avatar columns fit beside the row's fixed margins; used as the span count of
     * the self-mode like grid.
     */
    private int spanCount;
    private int avatarWidth;
    private int pendingCount = 0;
    /**
     * The comment layout of whichever row was opened last; opening another row hides it first.
     */
    LinearLayout expandedLayout;

    /**
     * The reply and like click handlers call this without a null check, so it must be set before
     * the user can tap those views.
     */
    CircleActionListener listener;

    public void setListener(CircleActionListener listener) {
        this.listener = listener;
    }

    public CircleListAdapter(Context context, int mode) {
        super(R.layout.item_work_circle);
        contextRef = new WeakReference<>(context);
        this.mode = mode;
        dataHelper = new ContactsUserDao();
        httpClient = HttpClients.getHttpClient();
        api = httpClient.createService(HttpAPI.class);

        avatarWidth = ScreenUtils2.dpToPx(context, 56);

        int interval = ScreenUtils2.dpToPx(context, 10);

        if (mode == MODE_SELF) {
            // Integer division drops partial columns, e.g. at 3 px per dp on a 1080 px screen:
            // self mode (1080 - 186) / 120 = 7, friends mode (1080 - 354) / 120 = 6.
            spanCount = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 62)) / ScreenUtils2.dpToPx(context, 40);
        } else {
            spanCount = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 118)) / ScreenUtils2.dpToPx(context, 40);
        }

        praiseIcon = context.getResources().getDrawable(R.drawable.ic_work_circle_praise_layout_top);
        // An ImageSpan sizes itself from the drawable's bounds, so the icon is given a 10dp square
        // here once and reused in every like line.
        praiseIcon.setBounds(0, 0, interval, interval);
        expandStates = new HashMap<>();
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<WorkCircleItemBinding> holder, CircleBean item) {
        WorkCircleItemBinding binding = holder.getDataBinding();

        ViewGroup.LayoutParams params = binding.bottomDivider.getLayoutParams();
        // The divider is as wide as the avatar in friends mode and zero wide otherwise.
        if (mode == MODE_FRIENDS) {
            params.width = avatarWidth;
        } else {
            params.width = 0;
        }
        binding.bottomDivider.setLayoutParams(params);

        if (binding != null) {
            binding.setCircleBean(item);
            binding.executePendingBindings();
        }
        bindHeader(binding, item.getUserId(), item.getName());
        bindContent(binding, item);
        // getItemPosition looks the item up in the current list; only the row at the last index
        // hides its divider.
        boolean last = getItemPosition(item) == getItemCount() - 1;
        binding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);

        // The date text, which doubles as the like button, is shown only on the current user's own
        // posts.
        boolean isSelf = item.getUserId().equals(AppGlobals.currentUser.getUserId());
        binding.dateText.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        binding.titleLayout.setOnClickListener(v -> {
            contextRef.get().startActivity(WorkCircleDetailActivity.createIntent(contextRef.get(), item.getId()));
        });

        binding.headView.setOnClickListener(v -> {
            contextRef.get().startActivity(WorkCircleSelfActivity.newIntent(contextRef.get(), item.getUserId()));
        });

        // Tapping the image area toggles this row's comment layout; opening it closes the one
        // stored in expandedLayout, so at most one stays open.
        binding.imageLayout.setOnClickListener(v -> {
            if (binding.commentLayout.getVisibility() == View.VISIBLE) {
                binding.commentLayout.setVisibility(View.GONE);
            } else {
                if (expandedLayout != null && expandedLayout.getVisibility() == View.VISIBLE) {
                    expandedLayout.setVisibility(View.GONE);
                }
                expandedLayout = binding.commentLayout;
                expandedLayout.setVisibility(View.VISIBLE);
            }
        });


        // Both interaction lists are read without a null check; with no likes and no comments the
        // whole praise block is hidden.
        if (item.getFriendsInteracts().size() == 0 && item.getFriendsInteractsForComment().size() == 0) {
            binding.praiseLayout.setVisibility(View.GONE);
        } else {
            bindInteracts(binding, item);
        }

        if (item.getImgBase64() != null && item.getImgBase64().size() != 0) {
            binding.praiseList.setVisibility(View.VISIBLE);
            // A fresh three-column grid and image adapter are built on every bind, so a recycled
            // row never keeps the previous post's images.
            GridLayoutManager layoutManager = new GridLayoutManager(contextRef.get(), 3);
            binding.praiseList.setLayoutManager(layoutManager);
            WorkCircleSelfListImageAdapter imageAdapter = new WorkCircleSelfListImageAdapter(contextRef.get());
            binding.praiseList.setAdapter(imageAdapter);
            imageAdapter.setImagePaths(item.getImgBase64());
            imageAdapter.notifyDataSetChanged();
        } else {
            binding.praiseList.setVisibility(View.GONE);
        }
        // 点赞

        binding.actionLayout.setOnClickListener(v -> {
            // The layout is shown and hidden within the same click, so it ends up gone; the reply
            // is sent with interact type 1, no name or target id, and the post's current position.
            binding.commentLayout.setVisibility(View.VISIBLE);
            listener.onReply(item.getId(), 1, false, "", "", getItemPosition(item));
            binding.commentLayout.setVisibility(View.GONE);
        });
        // 评论
        binding.likeListLayout.setOnClickListener(v -> {
            // Same as the action click but with interact type 2.
            binding.commentLayout.setVisibility(View.VISIBLE);
            listener.onReply(item.getId(), 2, false, "", "", getItemPosition(item));
            binding.commentLayout.setVisibility(View.GONE);
        });
        binding.dateText.setOnClickListener(v -> {
            // Sends the post id and its current list position to the host.
            listener.onLike(item.getId(), getItemPosition(item));
        });
    }


    /**
     * Called only when at least one of likes or comments exists; the separator between them
     * appears only when both do.
     */
    private void bindInteracts(WorkCircleItemBinding binding, CircleBean item) {
        if (mode == MODE_FRIENDS) {
            binding.footerLayout.setBackgroundResource(R.drawable.shape_circle_comment_list_bg);
        } else {
            binding.footerLayout.setBackgroundResource(R.drawable.shape_circle_comment_bg);
        }
        if (item.getFriendsInteractsForComment().size() != 0 && item.getFriendsInteracts().size() != 0) {
            binding.separator.setVisibility(View.VISIBLE);
        } else {
            binding.separator.setVisibility(View.GONE);
        }
        binding.praiseLayout.setVisibility(View.VISIBLE);
        // 头像*
        if (item.getFriendsInteracts().size() != 0) {
            if (mode == MODE_SELF) {
                binding.likeCountText.setVisibility(View.GONE);
                binding.likeLayout.setVisibility(View.VISIBLE);
                // Self mode shows likers as avatars in a grid of spanCount columns, with a new
                // adapter per bind.
                BaseQuickAdapter<CircleInteractsBean, BaseDataBindingHolder<PersonIconBinding>> commentAdapter = new CircleLikeAdapter();
                commentAdapter.setList(item.getFriendsInteracts());
                binding.commentList.setLayoutManager(new GridLayoutManager(contextRef.get(), spanCount));
                binding.commentList.setAdapter(commentAdapter);
            } else {
                LogUtils2.logInfo("dianzan", "取消点赞");
                binding.likeCountText.setVisibility(View.VISIBLE);
                binding.likeLayout.setVisibility(View.GONE);
                // The first two characters are covered by the praise icon span, leaving the
                // trailing space before the names.
                SpannableStringBuilder builder = new SpannableStringBuilder("点赞 ");
                builder.setSpan(new ImageSpan(praiseIcon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                List<CircleInteractsBean> list = item.getFriendsInteracts();
                for (int i = 0; i < list.size(); i++) {
                    CircleInteractsBean circleInteracts = list.get(i);
                    String name = circleInteracts.getName();
                    // Names are joined by 、 with no trailing mark, e.g. three likers give A、B、C.
                    CircleSpanUtils.appendUserName(contextRef.get(), builder, name, circleInteracts.getUserId());

                    if (i < list.size() - 1) {
                        builder.append("、");
                    }
                }
                binding.likeCountText.setText(builder);
                // Without this movement method the clickable name spans would not react to taps.
                binding.likeCountText.setMovementMethod(CustomMovementMethod.getInstance());
            }
        } else {
            binding.likeLayout.setVisibility(View.GONE);
            binding.likeCountText.setVisibility(View.GONE);
        }

        //评论
        if (item.getFriendsInteractsForComment().size() != 0) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // The more image shows only in self mode.
            if(mode == MODE_FRIENDS){
                binding.moreImage.setVisibility(View.GONE);
            } else{
                binding.moreImage.setVisibility(View.VISIBLE);
            }
            binding.imageList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            // Each bind builds a new CommentAdapter for this post's comments in a vertical list.
            CommentAdapter commentAdapter = new CommentAdapter(contextRef.get(), mode);
            binding.imageList.setAdapter(commentAdapter);
            commentAdapter.setListener((comment, position) -> {
                // The current user's own comment (id compared ignoring case) opens the copy/delete
                // menu. Anyone else's opens a reply to that user with isComment true. There the index is the
                // comment's position in the comment list, not the circle's position.
                if (AppGlobals.currentUser.getUserId().equalsIgnoreCase(comment.getUserId())) {
                    showCommentMenu(comment, commentAdapter, position, binding.footerLayout, binding.likeCountText);
                } else {
                    listener.onReply(item.getId(), 2, true,
                            comment.getName(), comment.getUserId(), position);
                }
            });
            commentAdapter.setComments(item.getFriendsInteractsForComment());
            commentAdapter.notifyDataSetChanged();
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    private Dialog dialog;
    CircleCommentBean selectedComment;
    CommentAdapter selectedAdapter;
    private int selectedPosition;
    private View anchorView;
    private TextView selectedTextView;

    /**
     * Stores the target comment, its adapter, position and views in fields because the dialog and
     * its click listener are made once and read those fields at click time. The first call builds
     * and shows the dialog; later calls retarget it and then hide it if it is showing, or show it
     * if it is not.
     */
    private void showCommentMenu(CircleCommentBean comment, CommentAdapter adapter, int position, View itemView, TextView textView) {
        selectedComment = comment;
        selectedAdapter = adapter;
        selectedPosition = position;
        anchorView = itemView;
        selectedTextView = textView;
        if (dialog == null) {

            WorkCircleCommentOptionBinding optionBinding = WorkCircleCommentOptionBinding.inflate(LayoutInflater.from(contextRef.get()));
            optionBinding.setClickListener(v -> {
                // The dialog is dismissed before either action runs.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.copy_content:
                        // Copies the stored comment's text to the clipboard.
                        ren.solid.library.device.ClipboardUtils.setText(contextRef.get(), selectedComment.getComments());
                        DialogUtils.showMessage("已复制");
                        break;
                    case R.id.delete_content:
                        deleteComment(selectedComment, selectedAdapter, selectedPosition, anchorView, selectedTextView);
                        break;
                    default:
                        break;
                }
            });

            dialog = ConfirmDialog.createBottomDialog(contextRef.get(), optionBinding.getRoot());
            dialog.show();
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Sends the comment id as a one-element array. The server message is shown on every success
     * callback, but the local list changes only when the result code is 0.
     */
    private void deleteComment(CircleCommentBean comment, CommentAdapter adapter, int position, View itemView, TextView textView) {
        String[] commentIds = new String[1];
        commentIds[0] = comment.getId();
        httpClient.request(api.deleteFriendsInteract(commentIds), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                DialogUtils.showMessage(result.getMsg());
                if (result.getCode() == 0) {
                    try {
                        // Removes by the position captured when the menu opened; a position
                        // outside the current list throws and is caught below, leaving the views
                        // unchanged.
                        adapter.getComments().remove(position);
                        adapter.notifyItemRemoved(position);

                        // The comment block stays visible while comments remain, the like text
                        // is not blank or the like avatar grid is shown.
                        WorkCircleItemBinding rowBinding = DataBindingUtil.findBinding(itemView);
                        // A null row binding counts as the like grid being hidden.
                        boolean likeGridShown = rowBinding != null && rowBinding.likeLayout.getVisibility() == View.VISIBLE;
                        if (adapter.getComments().size() > 0 || likeGridShown || textView.getText().toString().trim().length() != 0) {
                            // The comment block is looked up by id under the footer view passed in
                            // as itemView.
                            itemView.findViewById(R.id.item_work_circle_comment_layout).setVisibility(View.VISIBLE);
                        } else {
                            LogUtils2.logInfo("comment", "隐藏评论");
                            itemView.findViewById(R.id.item_work_circle_comment_layout).setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void bindHeader(WorkCircleItemBinding binding, String userId, String name) {
        // Loads the author's avatar by user id, passing the name along.
        AvatarLoader.getInstance().load(userId, binding.headView.getHeadImage(),
                name);
    }

    private void bindContent(WorkCircleItemBinding binding, CircleBean item) {
        // Ids with no stored state fall back to STATE_UNKNOWN, which measures the text before it
        // is drawn.
        int state = expandStates.containsKey(item.getId()) ? expandStates.get(item.getId()) : STATE_UNKNOWN;
        if (!TextUtils.isEmpty(item.getContent())) {
            binding.praiseText.setText(item.getContent());
            binding.praiseText.setVisibility(View.VISIBLE);
        } else {
            binding.praiseText.setText("");
            binding.praiseText.setVisibility(View.GONE);
        }

        if (state == STATE_UNKNOWN) {
            // 先设置成最大值，以便获取行数
            binding.praiseText.setMaxLines(Integer.MAX_VALUE);
            // Line count is only known after layout, so the check runs in a pre-draw callback with
            // the line limit lifted.
            binding.praiseText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the measurement runs once per bind.
                    binding.praiseText.getViewTreeObserver().removeOnPreDrawListener(this);

                    // 作检查,防止内容为空时也显示全文/收起按钮
                    if (!TextUtils.isEmpty(item.getContent()) && binding.praiseText.getLineCount() > MAX_COLLAPSED_LINES) {
                        binding.praiseText.setMaxLines(MAX_COLLAPSED_LINES);
                        binding.replyText.setVisibility(View.VISIBLE);
                        binding.replyText.setText("全文");
                        expandStates.put(item.getId(), STATE_COLLAPSED);
                    } else {
                        binding.praiseText.setMaxLines(200);
                        binding.replyText.setVisibility(View.GONE);
                        expandStates.put(item.getId(), STATE_HIDDEN);
                    }
                    // Returning true lets this frame draw with the new line limit.
                    return true;
                }
            });
        } else {
            // A stored state restores the line limit and link without measuring again.
            switch (state) {
                case STATE_HIDDEN:
                    binding.replyText.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    binding.praiseText.setMaxLines(MAX_COLLAPSED_LINES);
                    binding.replyText.setVisibility(View.VISIBLE);
                    binding.replyText.setText("全文");
                    break;
                case STATE_EXPANDED:
                    binding.praiseText.setMaxLines(Integer.MAX_VALUE);
                    binding.replyText.setVisibility(View.VISIBLE);
                    binding.replyText.setText("收起");
                    break;
            }
        }
        // The link text decides the direction: 全文 expands with no limit and shows 收起; anything
        // else collapses back to six lines and reports the position to the listener, checked for
        // null here.
        binding.replyText.setOnClickListener(v -> {
            if ("全文".equalsIgnoreCase(binding.replyText.getText().toString())) {
                binding.praiseText.setMaxLines(Integer.MAX_VALUE);
                binding.replyText.setText("收起");
            } else {
                binding.praiseText.setMaxLines(MAX_COLLAPSED_LINES);
                binding.replyText.setText("全文");
                if (listener != null) {
                    listener.onContentToggled(getItemPosition(item));
                }
            }
        });
    }

    /**
     * interactType is 1 from the action area and 2 from the comment area or a tap on a comment.
     * isComment is true only for a tap on another user's comment; name and commentId then hold
     * that commenter's name and user id, and index is the comment's position instead of the
     * post's.
     */
    interface CircleActionListener {
        public void onContentToggled(int position);

        public void onReply(String circleId, int interactType, boolean isComment, String name, String commentId, int index);

        public void onLike(String circleId, int position);

    }
}
