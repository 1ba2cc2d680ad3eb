/*
 * Binds the fragment's list view and forwards each row tap's position to setAppCode. unbind clears
 * the field and detaches the listener so the view no longer refers to the fragment.
 */
package com.sk.weichat.emoa.ui.setting.syslist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.weichat.R;

public class SysListFragment_ViewBinding implements Unbinder {
  private SysListFragment target;

  private View viewLvHistory;

  @UiThread
  public SysListFragment_ViewBinding(final SysListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the error message
    // thrown for a missing id names both.
    view = Utils.findRequiredView(source, R.id.lv_history, "field 'lvHistory' and method 'setAppCode'");
    target.lvHistory = Utils.castView(view, R.id.lv_history, "field 'lvHistory'", ListView.class);
    // This reference is kept so unbind can remove the listener after target.lvHistory has been
    // nulled.
    viewLvHistory = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.setAppCode(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SysListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHistory = null;

    ((AdapterView<?>) viewLvHistory).setOnItemClickListener(null);
    viewLvHistory = null;
  }
}
