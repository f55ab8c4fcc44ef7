/*
 * Wraps the loading_pesan layout, whose root is a ShimmerFrameLayout, so callers reach it through
 * typed fields. Both inflate overloads build the view and pass it to bind, which creates the
 * holder.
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

public final class LoadingPesanBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as the root, because bind reuses the root view for this field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoad;

  private LoadingPesanBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingPesanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then attaches below on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPesanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ShimmerFrameLayout shimmerLoad = (ShimmerFrameLayout) rootView;

    return new LoadingPesanBinding((ShimmerFrameLayout) rootView, shimmerLoad);
  }
}
