/*
 * Binds the activity_data_bisnis layout by looking up a RecyclerView, an included loading layout
 * and a MaterialToolbar under the given root and keeping them in public final fields. bind either
 * returns an object with every reference filled or throws, so no partly built binding exists.
 * inflate creates the view tree first and then hands it to bind, so both entry points yield the
 * same result.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityDataBisnisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bisnisRv;

  /**
   * Holds the binding object made from the included loading_page view, not the view itself, so
   * callers go through that binding rather than a plain View.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityDataBisnisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bisnisRv, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.bisnisRv = bisnisRv;
    this.loadingPage = loadingPage;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBisnisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBisnisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_bisnis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBisnisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and lands on the error path with id still
    // holding the last id tried. For example, if bisnis_rv exists but loading_page does not, the
    // message names loading_page and topAppBar is never searched.
    missingId: {
      id = R.id.bisnis_rv;
      RecyclerView bisnisRv = ViewBindings.findChildViewById(rootView, id);
      if (bisnisRv == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ActivityDataBisnisBinding((CoordinatorLayout) rootView, bisnisRv,
          binding_loadingPage, topAppBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // reports a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
