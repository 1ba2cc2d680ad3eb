package com.sk.weichat.emoa.ui.ucrop.model;

/**
 * A named crop aspect ratio, for example "4:3" with x 4 and y 3. A 0 in x or y stands for the
 * image's own ratio.
 */
public class AspectRatio {
    private final String title;
    private final float ratioX;
    private final float ratioY;

    public AspectRatio(String title, float ratioX, float ratioY) {
        this.title = title;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public String getTitle() {
        return title;
    }

    public float getRatioX() {
        return ratioX;
    }

    public float getRatioY() {
        return ratioY;
    }
}
