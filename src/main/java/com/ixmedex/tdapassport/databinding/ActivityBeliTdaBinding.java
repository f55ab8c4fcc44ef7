/*
 * Gives typed access to the views of a list screen: an empty-state layout, a progress bar, a
 * scroll container, a RecyclerView and a toolbar. inflate builds the tree from the layout resource
 * and passes its root to bind. bind resolves each child by id in a fixed order and binds the
 * empty-state layout through its own binding. It creates the object only after all five lookups
 * succeed, so a missing view is reported by its resource name instead of surfacing later as a null
 * field.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityBeliTdaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has been
   * checked for null.
   */
  private ActivityBeliTdaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyBinding emptyPage, @NonNull ProgressBar loadingRv,
      @NonNull NestedScrollView nestedSV, @NonNull RecyclerView productRv,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.loadingRv = loadingRv;
    this.nestedSV = nestedSV;
    this.productRv = productRv;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeliTdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeliTdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflater uses the parent only for layout params; attaching
    // happens on the next line, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beli_tda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeliTdaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order empty_page, loading_rv, nestedSV, product_rv, topAppBar, and the
    // first null breaks out, so only the earliest missing view is named. For example, if both
    // loading_rv and product_rv are absent, the error reports loading_rv.
    missingId: {
      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // LayoutEmptyBinding.bind checks the nested layout's own children and can throw before the
      // remaining lookups here run.
      LayoutEmptyBinding binding_emptyPage = LayoutEmptyBinding.bind(emptyPage);

      id = R.id.loading_rv;
      ProgressBar loadingRv = ViewBindings.findChildViewById(rootView, id);
      if (loadingRv == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a CoordinatorLayout; binding a different
      // root type throws a ClassCastException.
      return new ActivityBeliTdaBinding((CoordinatorLayout) rootView, binding_emptyPage, loadingRv,
          nestedSV, productRv, topAppBar);
    }
    // getResourceName gives the full name of the id that failed, so the message tells which layout
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
