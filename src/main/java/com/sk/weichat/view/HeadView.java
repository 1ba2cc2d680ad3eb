/*
 * Stacks an avatar image filling the view with a small role label in the bottom-end corner. The
 * label stays hidden until setGroupRole receives role 1 or 2, and its text comes from
 * MucRoomMember.getRoleName. setRound passes through to the image's circular clip.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.MucRoomMember;

/**
 * An avatar: the picture, optionally round, with a small badge naming a group role (owner or
 * administrator).
 */
public class HeadView extends FrameLayout {

    private final CircleImageView headImage;
    private final TextView roleText;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headImage = new CircleImageView(context);
        // CENTER_CROP fills the whole view, so the circular clip cuts into the picture rather than
        // into empty space.
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        roleText = new TextView(context);
        roleText.setTextSize(8);
        roleText.setTextColor(0xFFFFFFFF);
        roleText.setBackgroundColor(0xFFE6A23C);
        // The label starts hidden, so a plain avatar shows no badge.
        roleText.setVisibility(GONE);
        addView(roleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Callers load the picture into this image view directly.
     */
    public ImageView getHeadImage() {
        return headImage;
    }

    public void setRound(boolean round) {
        headImage.setRound(round);
    }

    /**
     * Shows the badge of the owner (1) and administrators (2); other roles (or null) show none.
     */
    public void setGroupRole(Integer role) {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        if (role != null && (role == 1 || role == 2)) {
            roleText.setText(MucRoomMember.getRoleName(role));
            roleText.setVisibility(VISIBLE);
        } else {
            roleText.setVisibility(GONE);
        }
    }
}
