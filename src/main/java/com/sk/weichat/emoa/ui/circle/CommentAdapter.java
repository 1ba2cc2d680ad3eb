/*
 * Renders the comments under one circle post in one of two layouts, chosen by the mode passed from
 * WorkCircleAdapter. Detail mode shows an avatar plus the reply text, with the commenter's avatar
 * opening their contact page. List mode shows one inline line of name, optional reply target and
 * text, with the name clickable. Before each list-mode row is drawn, its text is measured and cut
 * to two lines, and a control appears that opens the full comment in CommentDetailActivity.
 * Comment taps go to CommentClickListener with the row position, so setComments and setListener
 * must be called before binding and before any tap.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemCircleListCommentBinding;
import com.sk.weichat.emoa.data.entity.CircleCommentBean;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.helper.AvatarLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int maxCommentLines = 2;
    private final int stateUnmeasured = -1;
    private final int stateShort = 1;
    private final int stateCollapsed = 2;

    /**
     * Compared against WorkCircleAdapter.MODE_DETAIL; any other value gets the list layout.
     */
    private int layoutMode;
    Context context;
    List<CircleCommentBean> comments;
    /**
     * Keyed by comment id; after measuring it holds stateCollapsed for comments longer than two
     * lines and stateShort otherwise.
     */
    private Map<String, Integer> expandStates;
    CommentClickListener listener;

    public CommentAdapter(Context context, int mode) {
        this.context = context;
        this.layoutMode = mode;
        expandStates = new HashMap<>();
    }

    public List<CircleCommentBean> getComments() {
        return comments;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setComments is
        // called.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(comments.get(position), position == getItemCount() - 1, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so RecyclerView gives the row its default layout params.
        ItemCircleListCommentBinding binding = ItemCircleListCommentBinding.inflate(LayoutInflater.from(context));
        return new CommentViewHolder(binding);
    }

    public void setListener(CommentClickListener listener) {
        this.listener = listener;
    }

    public void setComments(List<CircleCommentBean> comments) {
        this.comments = comments;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        ItemCircleListCommentBinding binding;
        /**
         * Stored on every bind; the click lambdas use the bind parameter of the same value.
         */
        int position;

        public CommentViewHolder(ItemCircleListCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CircleCommentBean comment, boolean isLast, int position) {
            binding.setComment(comment);
            this.position = position;
            if (isLast) {
                // INVISIBLE rather than GONE keeps the last row's space in the layout while hiding
                // its content.
                binding.root.setVisibility(View.INVISIBLE);
            } else {
                binding.root.setVisibility(View.VISIBLE);
            }
            if (layoutMode == WorkCircleAdapter.MODE_DETAIL) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
                // With a parent name "de" and text "hi", this builds "回复de：hi" and colours offsets
                // 2 to 4. The offset 2 skips the two characters of "回复".
                if (comment.getParentName() != null && !TextUtils.isEmpty(comment.getParentName())) {
                    SpannableStringBuilder style = new SpannableStringBuilder("回复");
                    style.append(comment.getParentName());
                    style.append("：");
                    style.append(comment.getComments());
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#286CAF")), 2, comment.getParentName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.likeText.setText(style);
                }else{
                    binding.likeText.setText(comment.getComments());
                }
                AvatarLoader.getInstance().displayAvatar(comment.getUserId(), binding.avatarImage, comment.getName());
                binding.avatarImage.setOnClickListener(v -> {
                    context.startActivity(ContactsDetailActivity.createIntent(context, comment.getUserId()));
                });
                binding.leftLayout.setOnClickListener(v -> {
                    // Throws if setListener was never called before a tap.
                    listener.onCommentClick(comment, position);
                });
            } else {
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#286CAF"));
                ForegroundColorSpan replyBlueSpan = new ForegroundColorSpan(Color.parseColor("#286CAF"));
                // Text is name + optional "回复" + parent name + "：" + comment. For name "abc" and
                // parent "de", blue covers 0–3 and 5–7, the +2 skipping "回复".
                SpannableStringBuilder style = new SpannableStringBuilder(comment.getName());
                if (!TextUtils.isEmpty(comment.getParentName())) {
                    style.append("回复" + comment.getParentName() + "：" + comment.getComments());
                    style.setSpan(blueSpan, 0, comment.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(replyBlueSpan, comment.getName().length() + 2, comment.getName().length() + 2 + comment.getParentName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    style.append("：" + comment.getComments());
                    style.setSpan(blueSpan, 0, comment.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Makes only the commenter's name clickable, covering the same range as the first
                // blue span.
                applyLinkSpan(style, comment.getUserId(), 0, comment.getName().length());
                binding.nameText.setText(style);
                // Without a movement method the clickable span would not receive taps.
                binding.nameText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.nameText.setOnClickListener(v -> {
                    listener.onCommentClick(comment, position);
                });
                // Opens the full comment text on its own screen; this control is shown only when
                // the text was collapsed.
                binding.deleteText.setOnClickListener(v -> {
                    context.startActivity(CommentDetailActivity.createIntent(context, comment.getComments()));
                });
                binding.rightLayout.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
                // Recycled holders may still carry a two-line limit from an earlier bind; lifting
                // it first lets getLineCount report the full length.
                binding.nameText.setMaxLines(Integer.MAX_VALUE);
                // Measure the full text once, then collapse it to two lines if longer
                binding.nameText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed at once, so the measurement runs only on the first draw after
                        // this bind.
                        binding.nameText.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (!TextUtils.isEmpty(comment.getComments())) {
                            int lineCount = binding.nameText.getLineCount();
                            // A comment taking 3 or more lines is cut to 2 and gets the full-text
                            // control. One of 1 or 2 lines keeps a 200-line cap and hides the
                            // control while keeping its space.
                            if (lineCount > 2) {
                                binding.nameText.setMaxLines(2);
                                binding.deleteText.setVisibility(View.VISIBLE);
                                expandStates.put(comment.getId(), stateCollapsed);
                            } else {
                                binding.nameText.setMaxLines(200);
                                binding.deleteText.setVisibility(View.INVISIBLE);
                                expandStates.put(comment.getId(), stateShort);
                            }
                        } else {
                            binding.nameText.setMaxLines(200);
                            binding.deleteText.setVisibility(View.INVISIBLE);
                            expandStates.put(comment.getId(), stateShort);
                        }
                        // Returning true lets the current frame draw with the new line limit.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Adds the user click span from index in to index length; length is an end offset, not a
     * count. Names with no user id stay plain text.
     */
    private void applyLinkSpan(SpannableStringBuilder style, String uid, int in, int length) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        CircleSpanUtils.setUserClickSpan(context, style, in, length, uid);
    }

    /**
     * Receives the comment and its row position; WorkCircleAdapter decides whether that opens a
     * menu or starts a reply.
     */
    interface CommentClickListener {
        void onCommentClick(CircleCommentBean comment, int position);
    }
}
