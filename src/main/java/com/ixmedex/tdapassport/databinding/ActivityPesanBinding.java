/*
 * Binds the activity_pesan layout's required views to final fields: a floating action button, an
 * included empty-page layout wrapped in its own binding, a ProgressBar, a NestedScrollView, a
 * RecyclerView, a SwipeRefreshLayout and the toolbar. inflate produces the root and hands it to
 * bind. bind checks each id in order and throws a NullPointerException naming the first one not
 * found, so a returned instance has every field set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixmedex.tdapassport.R;

@SuppressWarnings("all")
public final class ActivityPesanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnPesanNew;

  /**
   * Nested binding for the view with id empty_page; its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView pesanRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityPesanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnPesanNew, @NonNull LayoutEmptyBinding emptyPage,
      @NonNull ProgressBar loadingRv, @NonNull NestedScrollView nestedSV,
      @NonNull RecyclerView pesanRv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnPesanNew = btnPesanNew;
    this.emptyPage = emptyPage;
    this.loadingRv = loadingRv;
    this.nestedSV = nestedSV;
    this.pesanRv = pesanRv;
    this.swipeRefresh = swipeRefresh;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with false keeps the value passed to bind equal to
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed; the lookups after it are skipped.
    missingId: {
      id = R.id.btn_pesan_new;
      FloatingActionButton btnPesanNew = ViewBindings.findChildViewById(rootView, id);
      if (btnPesanNew == null) {
        break missingId;
      }

      id = R.id.empty_page;
      // Found as a plain View, because only its nested binding is stored.
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // Runs as soon as empty_page is found, so loading_rv and the later ids are looked up only
      // after this call returns.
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

      id = R.id.pesan_rv;
      RecyclerView pesanRv = ViewBindings.findChildViewById(rootView, id);
      if (pesanRv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityPesanBinding((CoordinatorLayout) rootView, btnPesanNew,
          binding_emptyPage, loadingRv, nestedSV, pesanRv, swipeRefresh, topAppBar);
    }
    // Example: if swipe_refresh were absent, the four lookups before it succeed, and the message
    // ends with the resource name of R.id.swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
