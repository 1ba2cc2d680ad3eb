/*
 * Holds typed references to the file assistant settings screen's views and one bindable click
 * listener, with one factory that inflates file_assistant_setting_fragment and one that wraps an
 * already inflated view. Both factories use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the nine views to the protected constructor and implements setOnClickListener;
 * the listener is kept in onClickListener and read back through getOnClickListener.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sk.weichat.R;

/**
 * Base for file_assistant_setting_fragment: the file assistant chat's settings (pin, do not disturb) and its three action rows.
 */
public abstract class FileAssistantSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backupLayout;

  @NonNull
  public final RelativeLayout cacheLayout;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final AppCompatImageView assistantImage;

  @NonNull
  public final RelativeLayout restoreLayout;

  @NonNull
  public final TextView noDisturbText;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final CheckBox autoSaveCheck;

  @NonNull
  public final CheckBox wifiOnlyCheck;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Views are assigned in argument order, so a subclass must pass them in exactly this order and
   * with these types, or two views of the same type would swap fields unnoticed.
   */
  protected FileAssistantSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backupLayout, RelativeLayout cacheLayout, RelativeLayout descLayout, AppCompatImageView assistantImage, RelativeLayout restoreLayout, TextView noDisturbText, ImageView selectImage, CheckBox autoSaveCheck, CheckBox wifiOnlyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupLayout = backupLayout;
    this.cacheLayout = cacheLayout;
    this.descLayout = descLayout;
    this.assistantImage = assistantImage;
    this.restoreLayout = restoreLayout;
    this.noDisturbText = noDisturbText;
    this.selectImage = selectImage;
    this.autoSaveCheck = autoSaveCheck;
    this.wifiOnlyCheck = wifiOnlyCheck;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only lends layout
   * params.
   */
  @NonNull
  public static FileAssistantSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FileAssistantSettingBinding>inflateInternal(inflater, R.layout.file_assistant_setting_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileAssistantSettingBinding bind(@NonNull View view) {
    // The base class's generic binding is cast to this type.
    return (FileAssistantSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_assistant_setting_fragment);
  }
}
