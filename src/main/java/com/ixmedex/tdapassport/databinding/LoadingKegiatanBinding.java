/*
 * Wraps the loading_kegiatan layout, whose root is a ShimmerFrameLayout from the Facebook shimmer
 * library. There are no child lookups: the root is the only view exposed. The inflate overloads
 * build the tree and hand it to bind, which casts the root and stores it in both fields.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixmedex.tdapassport.R;

public final class LoadingKegiatanBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoad;

  private LoadingKegiatanBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoad) {
    this.rootView = rootView;
    this.shimmerLoad = shimmerLoad;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_kegiatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingKegiatanBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a clear NullPointerException, since nothing below
    // would otherwise fail with a useful message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerLoad is rootView itself, so both fields hold the same object. A root of any other
    // type throws ClassCastException here.
    ShimmerFrameLayout shimmerLoad = (ShimmerFrameLayout) rootView;

    return new LoadingKegiatanBinding((ShimmerFrameLayout) rootView, shimmerLoad);
  }
}
