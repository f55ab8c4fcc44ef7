/*
 * Binds the activity_video_education layout to typed fields: a coordinator layout holding a
 * toolbar, three buttons, a list, a progress bar, a scroll view, a linear layout and an included
 * empty-page layout. Both inflate overloads funnel into bind, which looks the views up one by one
 * in a fixed order and builds the instance only when all nine are present. The included empty page
 * is exposed as its own nested binding rather than as a raw view, so its children are reached
 * through emptyPage.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class ActivityVideoEducationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button edukasiBtnKategori;

  @NonNull
  public final Button edukasiBtnSort;

  @NonNull
  public final RecyclerView edukasiRv;

  /**
   * Binding for the included empty-page layout, built from the view found under empty_page rather
   * than from a separate inflation.
   */
  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final Button kategoriBtnFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityVideoEducationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button edukasiBtnKategori, @NonNull Button edukasiBtnSort,
      @NonNull RecyclerView edukasiRv, @NonNull LayoutEmptyBinding emptyPage,
      @NonNull Button kategoriBtnFilter, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loadingRv, @NonNull NestedScrollView nestedSV,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.edukasiBtnKategori = edukasiBtnKategori;
    this.edukasiBtnSort = edukasiBtnSort;
    this.edukasiRv = edukasiRv;
    this.emptyPage = emptyPage;
    this.kategoriBtnFilter = kategoriBtnFilter;
    this.linearLayout = linearLayout;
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
  public static ActivityVideoEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, while passing parent here with false still lets the
    // inflater derive layout params from it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEducationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the declared order and the first missing id ends the search, so later views
      // are never checked.
      id = R.id.edukasi_btn_kategori;
      Button edukasiBtnKategori = ViewBindings.findChildViewById(rootView, id);
      if (edukasiBtnKategori == null) {
        break missingId;
      }

      id = R.id.edukasi_btn_sort;
      Button edukasiBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (edukasiBtnSort == null) {
        break missingId;
      }

      id = R.id.edukasi_rv;
      RecyclerView edukasiRv = ViewBindings.findChildViewById(rootView, id);
      if (edukasiRv == null) {
        break missingId;
      }

      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // anything it throws surfaces ahead of a missing kategori_btn_filter or any later id.
      LayoutEmptyBinding binding_emptyPage = LayoutEmptyBinding.bind(emptyPage);

      id = R.id.kategori_btn_filter;
      Button kategoriBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (kategoriBtnFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      // Reached only after all nine lookups succeed. The root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivityVideoEducationBinding((CoordinatorLayout) rootView, edukasiBtnKategori,
          edukasiBtnSort, edukasiRv, binding_emptyPage, kategoriBtnFilter, linearLayout, loadingRv,
          nestedSV, topAppBar);
    }
    // getResourceName turns the stored id into a package:type/entry name, so a missing loading_rv
    // yields a message ending in id/loading_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
