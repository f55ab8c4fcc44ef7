/*
 * Wraps the loading_club layout, whose root is a ShimmerFrameLayout, and exposes that root under
 * two names. inflate builds the tree and calls bind. bind does no child lookups, only a null check
 * and a cast, so it never fails over a missing ID.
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

public final class LoadingClubBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoad;

  private LoadingClubBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingClubBinding bind(@NonNull View rootView) {
    // The explicit guard makes a null argument fail here with the message rootView, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerLoad = (ShimmerFrameLayout) rootView;

    return new LoadingClubBinding((ShimmerFrameLayout) rootView, shimmerLoad);
  }
}
