package com.sk.weichat.emoa.widget.TimeChoose;

/**
 * Told each time a {@link WheelView}'s current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
