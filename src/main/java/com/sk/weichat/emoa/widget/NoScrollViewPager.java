package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be switched by swiping only while setScanScroll(true); otherwise
 * only setCurrentItem changes the page.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Without swiping, a tab switch jumps straight to the page.
        super.setCurrentItem(item, scrollEnabled);
    }
}
