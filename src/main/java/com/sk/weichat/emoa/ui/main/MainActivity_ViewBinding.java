/*
 * Binds MainActivity's view fields to views found under a root view, and sends the scan icon's
 * clicks to onViewClicked. The constructor fills each field through Utils lookups that require the
 * id to be present. unbind reverses this by nulling those fields, clearing the click listener and
 * dropping its own references, so it can succeed only once.
 */
package com.sk.weichat.emoa.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.NoScrollViewPager;
import com.beltevio.jsbridge.view.X5WebView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MainActivity activity;

  /**
   * Kept so that unbind can detach the click listener set on the scan view.
   */
  private View scanView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.activity = target;

    target.mIvMainTitle = Utils.findRequiredViewAsType(source, R.id.iv_main_title, "field 'mIvMainTitle'", ImageView.class);
    target.mTvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'mTvMainTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
    target.mTblyBottom = Utils.findRequiredViewAsType(source, R.id.tbly_bottom, "field 'mTblyBottom'", TabLayout.class);
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    View view;
    // One lookup serves both the ivScan field and the click handler. The error text names both
    // uses, so a missing id points at either one.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    target.iv_center_image = Utils.findRequiredViewAsType(source, R.id.iv_center_image, "field 'iv_center_image'", ImageView.class);
    target.iv_right_image = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'iv_right_image'", ImageView.class);
    target.iv_second_right_image = Utils.findRequiredViewAsType(source, R.id.iv_second_right_image, "field 'iv_second_right_image'", ImageView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.activity;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.activity = null;

    target.mIvMainTitle = null;
    target.mTvMainTitle = null;
    target.mToolbar = null;
    target.mVpMain = null;
    target.mTblyBottom = null;
    target.mRlToolbar = null;
    target.ivScan = null;
    target.tv_left_text = null;
    target.tv_right_text = null;
    target.iv_left_image = null;
    target.iv_center_image = null;
    target.iv_right_image = null;
    target.iv_second_right_image = null;
    target.web_view = null;

    // Removes the listener, so the view no longer reaches the target activity through the
    // anonymous class.
    scanView.setOnClickListener(null);
    scanView = null;

  }
}
