package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * An avatar: a frame around the image that the avatar loader fills.
 */
public class HeadView extends FrameLayout {

    private final ImageView headImage;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        headImage = new ImageView(context);
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getHeadImage() {
        return headImage;
    }
}
