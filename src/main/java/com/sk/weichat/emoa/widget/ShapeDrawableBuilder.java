package com.sk.weichat.emoa.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a plain shape background: its form, corner radius (dp) and fill colour.
 */
public class ShapeDrawableBuilder {
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder rectangle() {
        drawable.setShape(GradientDrawable.RECTANGLE);
        return this;
    }

    public ShapeDrawableBuilder cornersRadius(float radiusDp) {
        drawable.setCornerRadius(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return this;
    }

    /**
     * A colour in a form Color.parseColor reads, such as "#FF53A8FF".
     */
    public ShapeDrawableBuilder solidColor(String color) {
        drawable.setColor(Color.parseColor(color));
        return this;
    }

    public GradientDrawable build() {
        return drawable;
    }
}
