package com.sk.weichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ren.solid.library.view.MaxHeightRecyclerView;

/**
 * Binding for R.layout.album_popup (an album list popup): the list view. AlbumListBinding implements it.
 */
public abstract class AlbumPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvAlbumList;

  protected AlbumPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rvAlbumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbumList = rvAlbumList;
  }
}
