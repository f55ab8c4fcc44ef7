/*
 * Binds the activity_kegiatan_filter layout, exposing only its ConstraintLayout root because no
 * child ids are looked up; either inflate path feeds bind, which checks and casts that root.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmedex.tdapassport.R;

public final class ActivityKegiatanFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityKegiatanFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKegiatanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKegiatanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the layout root itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_kegiatan_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKegiatanFilterBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is the only place null is
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityKegiatanFilterBinding((ConstraintLayout) rootView);
  }
}
