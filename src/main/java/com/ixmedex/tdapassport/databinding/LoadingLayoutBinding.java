/*
 * Binds the single SpinKitView of the loading_layout layout under a ConstraintLayout root.
 * SpinKitView is a spinner view from the SpinKit library. The inflate overloads build the tree and
 * call bind, which looks up spin_kit and constructs the immutable binding. If that view is absent,
 * bind throws with its resource name.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixmedex.tdapassport.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Takes the root and the found spinner as given; bind has already checked both, so the fields
   * are never null.
   */
  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout-param creation during inflation. The view is added with addView when
   * attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains a SpinKitView with id spin_kit somewhere in
   * its tree.
   */
  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means spin_kit is missing, and the message below
    // names that id.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only when spin_kit was found.
      return new LoadingLayoutBinding((ConstraintLayout) rootView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
