/*
 * Holds typed references to 42 views of the fragment_task_detail layout: text fields, row and
 * section layouts, icons, two dividers, two RecyclerViews and a NestedScrollView. It is obtained
 * either by inflating the layout through ViewDataBinding.inflateInternal, or by wrapping an
 * already inflated view through ViewDataBinding.bind. The short overloads only add
 * DataBindingUtil.getDefaultComponent(). This class declares no bindable property, so the caller
 * fills the views directly through these public fields.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * 任务详情
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so a binding always points at the
     * views of the one hierarchy it was built for.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final LinearLayout statusRow;
    @NonNull
    public final LinearLayout ownerRow;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView priorityText;
    @NonNull
    public final LinearLayout timeRow;
    @NonNull
    public final LinearLayout dateRow;
    /**
     * topDivider and bottomDivider are plain View, so only View methods such as setVisibility
     * apply without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView deadlineText;
    @NonNull
    public final TextView creatorText;
    /**
     * attachmentRow, attachmentIcon, attachmentList and attachmentCountText are separate fields.
     * Nothing here keeps the count text in step with the list, so the caller updates both.
     */
    @NonNull
    public final LinearLayout attachmentRow;
    @NonNull
    public final AppCompatImageView attachmentIcon;
    /**
     * Needs an adapter and a layout manager from the caller before it shows any row; neither is
     * set here.
     */
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final TextView attachmentCountText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final RelativeLayout assigneeLayout;
    @NonNull
    public final TextView assigneeText;
    @NonNull
    public final AppCompatImageView assigneeIcon;
    @NonNull
    public final RelativeLayout reviewerLayout;
    @NonNull
    public final TextView reviewerText;
    @NonNull
    public final TextView approverText;
    /**
     * Like attachmentList, this binding sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView historyList;
    /**
     * Typed as NestedScrollView, so scrolling calls such as scrollTo are available without a cast.
     */
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final RelativeLayout remarkLayout;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final TextView footerText;

    /**
     * Takes 42 views after the three base arguments, and 22 of them are TextView. Two swapped
     * TextViews still compile but send text to the wrong view, so the argument order must match
     * this parameter list exactly.
     */
    protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                RelativeLayout headerLayout, LinearLayout infoLayout, RelativeLayout detailLayout,
                                LinearLayout statusRow, LinearLayout ownerRow, TextView statusText,
                                TextView priorityText, LinearLayout timeRow, LinearLayout dateRow, View topDivider,
                                View bottomDivider, TextView nameText, TextView contentText, TextView deadlineText,
                                TextView creatorText, LinearLayout attachmentRow, AppCompatImageView attachmentIcon,
                                RecyclerView attachmentList, TextView attachmentCountText, TextView commentText,
                                TextView replyText, TextView likeText, TextView shareText, TextView followText,
                                AppCompatImageView avatarIcon, RelativeLayout assigneeLayout, TextView assigneeText,
                                AppCompatImageView assigneeIcon, RelativeLayout reviewerLayout, TextView reviewerText,
                                TextView approverText, RecyclerView historyList, NestedScrollView contentScroll,
                                TextView progressText, TextView startTimeText, TextView endTimeText,
                                RelativeLayout remarkLayout, TextView remarkText, TextView tagText,
                                AppCompatImageView moreIcon, TextView footerText) {
        // The base constructor runs first, then each field is set once; none can be reassigned
        // later because all are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.statusRow = statusRow;
        this.ownerRow = ownerRow;
        this.statusText = statusText;
        this.priorityText = priorityText;
        this.timeRow = timeRow;
        this.dateRow = dateRow;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
        this.contentText = contentText;
        this.deadlineText = deadlineText;
        this.creatorText = creatorText;
        this.attachmentRow = attachmentRow;
        this.attachmentIcon = attachmentIcon;
        this.attachmentList = attachmentList;
        this.attachmentCountText = attachmentCountText;
        this.commentText = commentText;
        this.replyText = replyText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.followText = followText;
        this.avatarIcon = avatarIcon;
        this.assigneeLayout = assigneeLayout;
        this.assigneeText = assigneeText;
        this.assigneeIcon = assigneeIcon;
        this.reviewerLayout = reviewerLayout;
        this.reviewerText = reviewerText;
        this.approverText = approverText;
        this.historyList = historyList;
        this.contentScroll = contentScroll;
        this.progressText = progressText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.remarkLayout = remarkLayout;
        this.remarkText = remarkText;
        this.tagText = tagText;
        this.moreIcon = moreIcon;
        this.footerText = footerText;
    }

    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to inflate(inflater, component), which calls inflateInternal with root null and
        // attachToRoot false, so the detail view comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Keeps root and attachToRoot as passed and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // fragment_task_detail is named here, in the overload below and in bindView; those three
        // ids must stay equal for the cast in bindView to hold.
        return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
    }

    public static TaskDetailBinding bindView(@NonNull View view) {
        // Wraps an existing view with the default component; the view should come from
        // fragment_task_detail.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned by bind to this class.
        return (TaskDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_task_detail);
    }
}
