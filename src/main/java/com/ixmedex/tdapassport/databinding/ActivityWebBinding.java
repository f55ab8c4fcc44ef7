/*
 * Binds the activity_web layout, a coordinator layout with a toolbar and a WebView, to typed
 * fields. Either inflate overload ends in bind, which checks topAppBar and then wv_web and throws
 * naming whichever is missing first.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WebView wvWeb;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar topAppBar, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent only sets layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // Both views were found. The root must be a CoordinatorLayout or the cast throws
      // ClassCastException.
      return new ActivityWebBinding((CoordinatorLayout) rootView, topAppBar, wvWeb);
    }
    // With both views absent, only topAppBar is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
