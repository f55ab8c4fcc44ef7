/*
 * Gives typed access to the views of one activity layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id, binds the
 * nested loading layout through its own binding class, and creates this object only after every
 * lookup succeeds. A missing view stops binding at the first gap.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutTvTentang;

  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only bind calls this, and only after all three views were found, so no field is ever null.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutTvTentang, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.aboutTvTentang = aboutTvTentang;
    this.loadingPage = loadingPage;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params and the view is
    // attached on the next line; a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls through to the error code below with id still set to
    // the view that failed; for example, a missing loading_page produces a message ending in that
    // id's full resource name.
    missingId: {
      id = R.id.about_tv_tentang;
      TextView aboutTvTentang = ViewBindings.findChildViewById(rootView, id);
      if (aboutTvTentang == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // This nested bind can throw in the same way for views missing inside the loading layout.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; any other view type fails here
      // with a ClassCastException.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, aboutTvTentang,
          binding_loadingPage, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
