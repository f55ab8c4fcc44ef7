/*
 * Gives typed access to the activity_club layout, whose views are a RecyclerView, a ProgressBar, a
 * NestedScrollView, a toolbar and an included empty_page kept as a nested LayoutEmptyBinding.
 * inflate builds the tree and bind resolves each id under the root, reporting the first missing
 * one by its resource name.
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

/**
 * Only bind constructs it, so each public field is non-null.
 */
public final class ActivityClubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView clubRv;

  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityClubBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView clubRv,
      @NonNull LayoutEmptyBinding emptyPage, @NonNull ProgressBar loadingRv,
      @NonNull NestedScrollView nestedSV, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.clubRv = clubRv;
    this.emptyPage = emptyPage;
    this.loadingRv = loadingRv;
    this.nestedSV = nestedSV;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * when asked; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    // Checks run as club_rv, empty_page, loading_rv, nestedSV, topAppBar, so with both club_rv and
    // topAppBar absent the error names club_rv.
    missingId: {
      id = R.id.club_rv;
      RecyclerView clubRv = ViewBindings.findChildViewById(rootView, id);
      if (clubRv == null) {
        break missingId;
      }

      id = R.id.empty_page;
      // Found as a plain View and handed to LayoutEmptyBinding.bind; only that nested binding is
      // stored.
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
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

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new ActivityClubBinding((CoordinatorLayout) rootView, clubRv, binding_emptyPage,
          loadingRv, nestedSV, topAppBar);
    }
    // id still holds the last id tried, so getResourceName yields the full name of the missing
    // view, for example "com.ixmedex.tdapassport:id/loading_rv", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
