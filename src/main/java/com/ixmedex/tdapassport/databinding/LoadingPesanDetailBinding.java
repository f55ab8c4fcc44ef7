/*
 * Holds the views of the loading_pesan_detail layout, whose single view is a ShimmerFrameLayout
 * serving as root. Callers go through inflate, which builds and optionally attaches the view, or
 * call bind on an existing view; both end in bind.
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

public final class LoadingPesanDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, since the layout's root is the shimmer itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoad;

  private LoadingPesanDetailBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingPesanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view is returned detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPesanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so inflate always returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.loading_pesan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPesanDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerLoad = (ShimmerFrameLayout) rootView;

    return new LoadingPesanDetailBinding((ShimmerFrameLayout) rootView, shimmerLoad);
  }
}
