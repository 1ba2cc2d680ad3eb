/*
 * Binds the views of the fragment_step_ranking layout: name, avatar and score views for the
 * leading ranks, a ranking list, two tab items, a title and an icon. A third score view exists,
 * but there are only two name views and two avatar views, so code that fills ranks must not expect
 * a third name or avatar here. With no bindable variables, all content is set directly on these
 * fields after inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.sk.weichat.R;

public abstract class FragmentStepRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankNameFirst;

  @NonNull
  public final TextView rankNameSecond;

  @NonNull
  public final ImageView rankAvatarFirst;

  @NonNull
  public final TextView rankScoreFirst;

  @NonNull
  public final TextView rankScoreSecond;

  @NonNull
  public final TextView rankScoreThird;

  @NonNull
  public final ImageView rankAvatarSecond;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabItem tabMine;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final ImageView rankIcon;

  protected FragmentStepRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankNameFirst, TextView rankNameSecond,
      ImageView rankAvatarFirst, TextView rankScoreFirst, TextView rankScoreSecond,
      TextView rankScoreThird, ImageView rankAvatarSecond, RecyclerView rankList, TabItem tabAll,
      TabItem tabMine, TextView rankTitleText, ImageView rankIcon) {
    // Passes the root and local field count up first. The remaining assignments can run in any
    // order, since each one only stores its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNameFirst = rankNameFirst;
    this.rankNameSecond = rankNameSecond;
    this.rankAvatarFirst = rankAvatarFirst;
    this.rankScoreFirst = rankScoreFirst;
    this.rankScoreSecond = rankScoreSecond;
    this.rankScoreThird = rankScoreThird;
    this.rankAvatarSecond = rankAvatarSecond;
    this.rankList = rankList;
    this.tabAll = tabAll;
    this.tabMine = tabMine;
    this.rankTitleText = rankTitleText;
    this.rankIcon = rankIcon;
  }

  @NonNull
  public static FragmentStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Resolves R.layout.fragment_step_ranking through inflateInternal, which inflates with the
    // given component and casts the result to this class.
    return ViewDataBinding.<FragmentStepRankingBinding>inflateInternal(inflater, R.layout.fragment_step_ranking, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // root of the inflated tree.
    return ViewDataBinding.<FragmentStepRankingBinding>inflateInternal(inflater, R.layout.fragment_step_ranking, root, attachToRoot, bindingComponent);
  }

  public static FragmentStepRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing tree from fragment_step_ranking instead of inflating a new one.
    return (FragmentStepRankingBinding)bind(bindingComponent, view, R.layout.fragment_step_ranking);
  }
}
