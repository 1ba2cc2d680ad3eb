/*
 * Connects WebDialogFragment to its layout: the constructor finds R.id.webview in the inflated
 * view and assigns it to mWebView, failing if it is absent or of another type. unbind clears the
 * field and throws on a second call.
 */
package com.sk.weichat.emoa.ui.web;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.weichat.R;
import com.beltevio.jsbridge.view.X5WebView;

public class WebDialogFragment_ViewBinding implements Unbinder {

  private WebDialogFragment target;

  @UiThread
  public WebDialogFragment_ViewBinding(WebDialogFragment target, View source) {
    this.target = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mWebView = null;
  }
}
