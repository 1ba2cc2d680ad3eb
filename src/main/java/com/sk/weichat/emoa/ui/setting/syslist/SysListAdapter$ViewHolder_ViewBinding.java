/*
 * Binds the three views of one company row to the holder's fields when the holder is built, and
 * nulls them again on unbind.
 */
package com.sk.weichat.emoa.ui.setting.syslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.weichat.R;

public class SysListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SysListAdapter.ViewHolder target;

  @UiThread
  public SysListAdapter$ViewHolder_ViewBinding(SysListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name only feeds that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_lv_sys_icon, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
    target.icon = null;
  }
}
