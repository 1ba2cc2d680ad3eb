/*
 * Declares the accessors a rounded-corner view exposes for circle mode, background clipping,
 * per-corner radii and stroke. RoundCornerHelper calls setStrokeColor on it when drawable states
 * change; radii are set as ints but read back as floats.
 */
package com.sk.weichat.emoa.ui.main.plan;

/**
 * Contract for views that draw rounded corners and a stroke.
 */
public interface RoundCornerView {

    void setRoundAsCircle(boolean asCircle);

    boolean isRoundAsCircle();

    void setClipBackground(boolean clip);

    boolean isClipBackground();

    void setRadius(int radius);

    float getTopLeftRadius();

    void setTopLeftRadius(int radius);

    float getTopRightRadius();

    void setTopRightRadius(int radius);

    float getBottomLeftRadius();

    void setBottomLeftRadius(int radius);

    float getBottomRightRadius();

    void setBottomRightRadius(int radius);

    int getStrokeColor();

    int getStrokeWidth();

    void setStrokeColor(int color);

    void setStrokeWidth(int width);
}
