/*
 * Binds the fragment_inbox layout. bind finds five children under the CoordinatorLayout root in
 * alphabetical id order, wraps empty_page in a LayoutEmptyBinding and loading_page in a
 * LoadingLayoutBinding, then calls the private constructor. The inflate overloads only create the
 * root and delegate to bind. A missing id ends in a NullPointerException naming it.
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

import com.ixmedex.tdapassport.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final RecyclerView inboxRv;

  /**
   * A nested binding for the included loading layout. It is separate from loadingRv, a ProgressBar
   * found directly under the root.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final NestedScrollView nestedSV;

  private FragmentInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutEmptyBinding emptyPage, @NonNull RecyclerView inboxRv,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull ProgressBar loadingRv,
      @NonNull NestedScrollView nestedSV) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.inboxRv = inboxRv;
    this.loadingPage = loadingPage;
    this.loadingRv = loadingRv;
    this.nestedSV = nestedSV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the layout root. A parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // Runs right after its own null check, so an exception from LayoutEmptyBinding.bind stops
      // the method before inbox_rv is looked up.
      LayoutEmptyBinding binding_emptyPage = LayoutEmptyBinding.bind(emptyPage);

      id = R.id.inbox_rv;
      RecyclerView inboxRv = ViewBindings.findChildViewById(rootView, id);
      if (inboxRv == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // The same pattern as empty_page: the raw view is checked, then wrapped before loading_rv is
      // searched.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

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

      // The nested fields receive the wrapper bindings built above, not the raw included views.
      return new FragmentInboxBinding((CoordinatorLayout) rootView, binding_emptyPage, inboxRv,
          binding_loadingPage, loadingRv, nestedSV);
    }
    // For example, if only loading_rv is absent, the message ends with id/loading_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
