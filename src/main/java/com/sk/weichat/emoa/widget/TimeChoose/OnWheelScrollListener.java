package com.sk.weichat.emoa.widget.TimeChoose;

/**
 * Told when a {@link WheelView} starts being scrolled and when it comes to rest.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
