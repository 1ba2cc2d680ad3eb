/*
 * Binds the views of fragment_work_circle_create to typed fields: a title, a submit text, a text
 * input and a RecyclerView of images inside a root LinearLayout. A concrete subclass built by the
 * data binding runtime supplies the views through the protected constructor. Callers get one from
 * the static inflate or bind factories, all tied to the same layout id.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class FragmentWorkCircleCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView submitText;

  /**
   * rootLayout is a field of its own, separate from the binding root that ViewDataBinding tracks.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView imageList;

  /**
   * titleText and submitText are both TextView, so exchanging those arguments still compiles but
   * misbinds the views.
   */
  protected FragmentWorkCircleCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView submitText,
      EditText inputEdit, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.submitText = submitText;
    this.inputEdit = inputEdit;
    this.imageList = imageList;
  }

  @NonNull
  public static FragmentWorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, provides layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_circle_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkCircleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_circle_create, null, false, component);
  }

  public static FragmentWorkCircleCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCircleCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the runtime creates, so the view must be the root of
    // fragment_work_circle_create.
    return (FragmentWorkCircleCreateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_work_circle_create);
  }
}
