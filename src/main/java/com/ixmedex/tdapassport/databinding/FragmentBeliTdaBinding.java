/*
 * Holds typed references to the children of the fragment_beli_tda layout: four RecyclerViews,
 * eight title TextViews, four plain Views, a toolbar, and two included sub-layouts wrapped in
 * bindings of their own. inflate builds R.layout.fragment_beli_tda and hands the root to bind.
 * bind searches for all nineteen children in a fixed order and wraps empty_page and loading_page
 * with LayoutEmptyBinding and LoadingLayoutBinding. The first missing ID ends the search with an
 * exception, and the instance is built only after every lookup succeeds, so no field of a returned
 * binding is null.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

/**
 * Only bind creates instances; the public fields are final, so callers read the found views but
 * cannot point a field at another view.
 */
public final class FragmentBeliTdaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView beliRvDaerah;

  @NonNull
  public final RecyclerView beliRvLainnya;

  @NonNull
  public final RecyclerView beliRvProduk;

  @NonNull
  public final RecyclerView beliRvPusat;

  /**
   * Holds a LayoutEmptyBinding for the included empty_page view, not the view itself; loadingPage
   * below likewise holds a LoadingLayoutBinding.
   */
  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvBeliTitleDaerah;

  @NonNull
  public final TextView tvBeliTitleDaerahLengkap;

  @NonNull
  public final TextView tvBeliTitleLainnya;

  @NonNull
  public final TextView tvBeliTitleLainnyaLengkap;

  @NonNull
  public final TextView tvBeliTitleProduk;

  @NonNull
  public final TextView tvBeliTitleProdukLengkap;

  @NonNull
  public final TextView tvBeliTitlePusat;

  @NonNull
  public final TextView tvBeliTitlePusatLengkap;

  /**
   * view8 to view11 are typed as plain View, so any view class under those IDs passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Reached only from bind after all nineteen lookups succeed; many neighbouring parameters share
   * the TextView or View type, so the argument order there must match this list, as a swap would
   * still compile.
   */
  private FragmentBeliTdaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView beliRvDaerah, @NonNull RecyclerView beliRvLainnya,
      @NonNull RecyclerView beliRvProduk, @NonNull RecyclerView beliRvPusat,
      @NonNull LayoutEmptyBinding emptyPage, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvBeliTitleDaerah,
      @NonNull TextView tvBeliTitleDaerahLengkap, @NonNull TextView tvBeliTitleLainnya,
      @NonNull TextView tvBeliTitleLainnyaLengkap, @NonNull TextView tvBeliTitleProduk,
      @NonNull TextView tvBeliTitleProdukLengkap, @NonNull TextView tvBeliTitlePusat,
      @NonNull TextView tvBeliTitlePusatLengkap, @NonNull View view10, @NonNull View view11,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.beliRvDaerah = beliRvDaerah;
    this.beliRvLainnya = beliRvLainnya;
    this.beliRvProduk = beliRvProduk;
    this.beliRvPusat = beliRvPusat;
    this.emptyPage = emptyPage;
    this.loadingPage = loadingPage;
    this.topAppBar = topAppBar;
    this.tvBeliTitleDaerah = tvBeliTitleDaerah;
    this.tvBeliTitleDaerahLengkap = tvBeliTitleDaerahLengkap;
    this.tvBeliTitleLainnya = tvBeliTitleLainnya;
    this.tvBeliTitleLainnyaLengkap = tvBeliTitleLainnyaLengkap;
    this.tvBeliTitleProduk = tvBeliTitleProduk;
    this.tvBeliTitleProdukLengkap = tvBeliTitleProdukLengkap;
    this.tvBeliTitlePusat = tvBeliTitlePusat;
    this.tvBeliTitlePusatLengkap = tvBeliTitlePusatLengkap;
    this.view10 = view10;
    this.view11 = view11;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBeliTdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeliTdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching happens below only when asked
    // for, and parent must then be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_beli_tda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeliTdaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the ID
    // that was last tried, which the code after the block reports.
    missingId: {
      id = R.id.beli_rv_daerah;
      RecyclerView beliRvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (beliRvDaerah == null) {
        break missingId;
      }

      id = R.id.beli_rv_lainnya;
      RecyclerView beliRvLainnya = ViewBindings.findChildViewById(rootView, id);
      if (beliRvLainnya == null) {
        break missingId;
      }

      id = R.id.beli_rv_produk;
      RecyclerView beliRvProduk = ViewBindings.findChildViewById(rootView, id);
      if (beliRvProduk == null) {
        break missingId;
      }

      id = R.id.beli_rv_pusat;
      RecyclerView beliRvPusat = ViewBindings.findChildViewById(rootView, id);
      if (beliRvPusat == null) {
        break missingId;
      }

      // empty_page is located as a plain View by its include ID, then wrapped by
      // LayoutEmptyBinding.bind; loading_page goes through the same two steps next.
      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyPage = LayoutEmptyBinding.bind(emptyPage);

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      // topAppBar is assigned to a MaterialToolbar, so a view of another type under this ID throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_daerah;
      TextView tvBeliTitleDaerah = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleDaerah == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_daerah_lengkap;
      TextView tvBeliTitleDaerahLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleDaerahLengkap == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_lainnya;
      TextView tvBeliTitleLainnya = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleLainnya == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_lainnya_lengkap;
      TextView tvBeliTitleLainnyaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleLainnyaLengkap == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_produk;
      TextView tvBeliTitleProduk = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleProduk == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_produk_lengkap;
      TextView tvBeliTitleProdukLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitleProdukLengkap == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_pusat;
      TextView tvBeliTitlePusat = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitlePusat == null) {
        break missingId;
      }

      id = R.id.tv_beli_title_pusat_lengkap;
      TextView tvBeliTitlePusatLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvBeliTitlePusatLengkap == null) {
        break missingId;
      }

      // Lookups follow the listed order, so view10 and view11 are tried before view8; if view8 and
      // view10 were both absent, the message would name view10.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws after all lookups have passed.
      return new FragmentBeliTdaBinding((CoordinatorLayout) rootView, beliRvDaerah, beliRvLainnya,
          beliRvProduk, beliRvPusat, binding_emptyPage, binding_loadingPage, topAppBar,
          tvBeliTitleDaerah, tvBeliTitleDaerahLengkap, tvBeliTitleLainnya,
          tvBeliTitleLainnyaLengkap, tvBeliTitleProduk, tvBeliTitleProdukLengkap, tvBeliTitlePusat,
          tvBeliTitlePusatLengkap, view10, view11, view8, view9);
    }
    // For example, if only tv_beli_title_pusat is absent, the twelve lookups before it pass and
    // the message ends with that ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
