/*
 * Wraps layout item_person_icon, which has one image view and one name text view, in a binding
 * object. Instances come from inflate, which creates the views, or from bind, which adopts views
 * that already exist. Every overload resolves to the same layout id. When no binding component is
 * given, DataBindingUtil.getDefaultComponent() is used. No data variable is declared, so callers
 * set the icon and name through the two fields.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class PersonIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Called only through inflate or bind, which locate the two views in the tree before passing
   * them in. The base constructor records the root, the component and the number of observed
   * fields.
   */
  protected PersonIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static PersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the returned binding's root is already a child of parent. If
    // false, the caller must add it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonIconBinding>inflateInternal(inflater, R.layout.item_person_icon, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static PersonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent, so any margins or sizes that the root declares for a container are not
    // applied at inflation.
    return ViewDataBinding.<PersonIconBinding>inflateInternal(inflater, R.layout.item_person_icon, null, false, bindingComponent);
  }

  public static PersonIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Fails to produce this type unless the view is the root of an item_person_icon tree, because
    // the call asks for that layout's binding and casts it.
    return (PersonIconBinding) bind(bindingComponent, view, R.layout.item_person_icon);
  }
}
