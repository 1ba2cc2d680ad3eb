/*
 * Binds the plan read person item layout to a PlanDetailPersonBean and exposes four of its views:
 * a card, an avatar and two text lines. Instances come from inflate or bindView through
 * ViewDataBinding with the item_plan_read_person layout id. The person is then given with
 * setPlanDetailPerson and read back with getPlanDetailPerson.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.PlanDetailPersonBean;

public abstract class ItemPlanReadPersonBinding extends ViewDataBinding {
  @Bindable
  protected PlanDetailPersonBean mPlanDetailPerson;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitle;

  protected ItemPlanReadPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView avatar, TextView nameText, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatar = avatar;
    this.nameText = nameText;
    this.subtitle = subtitle;
  }

  /**
   * This is abstract, and the concrete binding supplies the body. Passing null is allowed by the
   * annotation.
   */
  public abstract void setPlanDetailPerson(@Nullable PlanDetailPersonBean planDetailPerson);

  @Nullable
  public PlanDetailPersonBean getPlanDetailPerson() {
    return mPlanDetailPerson;
  }

  @NonNull
  public static ItemPlanReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_plan_read_person. With attachToRoot false the view only takes root's layout
    // parameters, which suits list rows that the list attaches itself.
    return ViewDataBinding.<ItemPlanReadPersonBinding>inflateInternal(inflater, R.layout.item_plan_read_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanReadPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root is returned detached.
    return ViewDataBinding.<ItemPlanReadPersonBinding>inflateInternal(inflater, R.layout.item_plan_read_person, null, false, component);
  }

  public static ItemPlanReadPersonBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanReadPersonBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemPlanReadPersonBinding) bind(component, view, R.layout.item_plan_read_person);
  }
}
