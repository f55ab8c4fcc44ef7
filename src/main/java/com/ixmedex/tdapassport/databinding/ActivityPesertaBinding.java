/*
 * Gives typed access to the views of the activity_peserta layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id: if one is absent
 * it throws a NullPointerException naming it, otherwise it hands every view to the private
 * constructor. Because bind is the only caller of that constructor, every field of an instance is
 * non-null.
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

public final class ActivityPesertaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included loading layout is wrapped in its own binding object rather than held as a plain
   * View, so callers reach its inner views through that object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final RecyclerView pesertaRv;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityPesertaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull RecyclerView pesertaRv,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.pesertaRv = pesertaRv;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can create layout parameters that suit it;
    // attaching is done separately below, so a caller asking to attach must pass a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_peserta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesertaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.peserta_rv;
      RecyclerView pesertaRv = ViewBindings.findChildViewById(rootView, id);
      if (pesertaRv == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; calling bind on a view of any
      // other type throws ClassCastException here instead of returning a binding.
      return new ActivityPesertaBinding((CoordinatorLayout) rootView, binding_loadingPage, pesertaRv,
          topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
