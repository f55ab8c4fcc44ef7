/*
 * Wraps the loading_pengurus layout, whose root is a ShimmerFrameLayout that is also the only
 * exposed view. inflate creates the tree from that layout and passes it to bind. bind checks for
 * null, casts the root and stores it twice, with no id lookups and so no missing-view error.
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

public final class LoadingPengurusBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoad;

  /**
   * Receives the same object for both parameters when called from bind.
   */
  private LoadingPengurusBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingPengurusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static LoadingPengurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_pengurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPengurusBinding bind(@NonNull View rootView) {
    // Fails fast with an explicit message when no root is supplied, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerLoad aliases the root rather than a child, so it and getRoot return the same view. A
    // non-ShimmerFrameLayout root throws ClassCastException.
    ShimmerFrameLayout shimmerLoad = (ShimmerFrameLayout) rootView;

    return new LoadingPengurusBinding((ShimmerFrameLayout) rootView, shimmerLoad);
  }
}
