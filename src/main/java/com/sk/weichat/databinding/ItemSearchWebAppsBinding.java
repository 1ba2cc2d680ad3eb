/*
 * Binds one search result row, from the item_search_web_apps layout, to an icon, a name label and
 * a WebAppsBean variable. A caller inflates or binds the row and then passes the entry to
 * setWebApps; the concrete subclass fills the icon and name from it. getWebApps returns the last
 * entry set. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsBean;

public abstract class ItemSearchWebAppsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The entry this row currently shows; it is null until setWebApps is called.
   */
  @Bindable
  protected WebAppsBean webApps;

  protected ItemSearchWebAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * A concrete subclass implements this to store the entry and refresh the icon and name views;
   * null is accepted.
   */
  public abstract void setWebApps(@Nullable WebAppsBean webApps);

  @Nullable
  public WebAppsBean getWebApps() {
    return webApps;
  }

  @NonNull
  public static ItemSearchWebAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWebAppsBinding>inflateInternal(inflater, R.layout.item_search_web_apps, null, false, component);
  }

  @NonNull
  public static ItemSearchWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to resolve the root's layout params.
    return ViewDataBinding.<ItemSearchWebAppsBinding>inflateInternal(inflater, R.layout.item_search_web_apps, root, attachToRoot, component);
  }

  public static ItemSearchWebAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWebAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_search_web_apps row.
    return (ItemSearchWebAppsBinding)bind(component, view, R.layout.item_search_web_apps);
  }
}
