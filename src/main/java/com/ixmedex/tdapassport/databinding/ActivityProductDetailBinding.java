/*
 * Gives typed access to the views of the activity_product_detail layout: ImageViews, a
 * LinearLayout, ConstraintLayouts, RecyclerViews, TextViews, a WebView, a toolbar and five plain
 * Views. The inflate overloads build the view tree and delegate to bind, which resolves every
 * required id in a fixed sequence inside a labeled block. The first absent view breaks out of the
 * block, and bind then throws a NullPointerException naming that view. Only after every lookup
 * succeeds does bind call the private constructor, so each public field of an instance is non-null
 * and never reassigned.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type matches the cast in bind, so
   * the layout's root must stay a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the included loading layout, so its inner views are reached through
   * this object rather than through separate fields here.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  /**
   * The field type must match the widget class found under the id: the generic lookup in bind is
   * checked by a cast at the assignment, so a different widget type in the layout throws
   * ClassCastException. Changing a type therefore means editing the field, the constructor
   * parameter and the lookup together.
   */
  @NonNull
  public final ImageView productBtnDelete;

  @NonNull
  public final ImageView productBtnEdit;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final ImageView productIvFb;

  @NonNull
  public final ImageView productIvIg;

  @NonNull
  public final ImageView productIvShopee;

  @NonNull
  public final ImageView productIvTiktok;

  @NonNull
  public final ImageView productIvTokped;

  @NonNull
  public final ImageView productIvWa;

  @NonNull
  public final ImageView productIvWeb;

  @NonNull
  public final ImageView productIvYt;

  /**
   * A ConstraintLayout inside the layout, separate from the CoordinatorLayout root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final LinearLayout productLayoutLink;

  @NonNull
  public final ConstraintLayout productLayoutProdukDaerah;

  @NonNull
  public final ConstraintLayout productLayoutProdukKategori;

  @NonNull
  public final ConstraintLayout productLayoutProdukMember;

  /**
   * Only references are kept here; nothing in this class sets an adapter or layout manager on
   * these RecyclerViews.
   */
  @NonNull
  public final RecyclerView productRvProductDaerah;

  @NonNull
  public final RecyclerView productRvProductKategori;

  @NonNull
  public final RecyclerView productRvProductMember;

  @NonNull
  public final TextView productTvDaerah;

  @NonNull
  public final TextView productTvDaerahTitle;

  @NonNull
  public final TextView productTvDeskripsi;

  @NonNull
  public final TextView productTvKategori;

  @NonNull
  public final TextView productTvKategoriTitle;

  @NonNull
  public final TextView productTvMember;

  @NonNull
  public final TextView productTvMemberTitle;

  @NonNull
  public final TextView productTvPembelianTitle;

  @NonNull
  public final TextView productTvPerusahaan;

  @NonNull
  public final TextView productTvPerusahaanTitle;

  @NonNull
  public final TextView productTvPrice;

  @NonNull
  public final TextView productTvProductDaerah;

  @NonNull
  public final TextView productTvProductKategori;

  @NonNull
  public final TextView productTvProductMember;

  @NonNull
  public final TextView productTvTitle;

  /**
   * Looked up like any other view; this class applies no WebView settings and loads no content.
   */
  @NonNull
  public final WebView productWvDesk;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as plain View, so any widget class under the ids view1 to view5 is accepted; bind checks
   * only that each is present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Reached only from bind. Eleven parameters are ImageViews and fifteen are TextViews, so
   * swapping two arguments of the same type in the call in bind still compiles but binds the wrong
   * view to a field. Keep the order of the parameters and the call in step.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull ImageView productBtnDelete,
      @NonNull ImageView productBtnEdit, @NonNull ImageView productIv,
      @NonNull ImageView productIvFb, @NonNull ImageView productIvIg,
      @NonNull ImageView productIvShopee, @NonNull ImageView productIvTiktok,
      @NonNull ImageView productIvTokped, @NonNull ImageView productIvWa,
      @NonNull ImageView productIvWeb, @NonNull ImageView productIvYt,
      @NonNull ConstraintLayout productLayout, @NonNull LinearLayout productLayoutLink,
      @NonNull ConstraintLayout productLayoutProdukDaerah,
      @NonNull ConstraintLayout productLayoutProdukKategori,
      @NonNull ConstraintLayout productLayoutProdukMember,
      @NonNull RecyclerView productRvProductDaerah, @NonNull RecyclerView productRvProductKategori,
      @NonNull RecyclerView productRvProductMember, @NonNull TextView productTvDaerah,
      @NonNull TextView productTvDaerahTitle, @NonNull TextView productTvDeskripsi,
      @NonNull TextView productTvKategori, @NonNull TextView productTvKategoriTitle,
      @NonNull TextView productTvMember, @NonNull TextView productTvMemberTitle,
      @NonNull TextView productTvPembelianTitle, @NonNull TextView productTvPerusahaan,
      @NonNull TextView productTvPerusahaanTitle, @NonNull TextView productTvPrice,
      @NonNull TextView productTvProductDaerah, @NonNull TextView productTvProductKategori,
      @NonNull TextView productTvProductMember, @NonNull TextView productTvTitle,
      @NonNull WebView productWvDesk, @NonNull MaterialToolbar topAppBar, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.productBtnDelete = productBtnDelete;
    this.productBtnEdit = productBtnEdit;
    this.productIv = productIv;
    this.productIvFb = productIvFb;
    this.productIvIg = productIvIg;
    this.productIvShopee = productIvShopee;
    this.productIvTiktok = productIvTiktok;
    this.productIvTokped = productIvTokped;
    this.productIvWa = productIvWa;
    this.productIvWeb = productIvWeb;
    this.productIvYt = productIvYt;
    this.productLayout = productLayout;
    this.productLayoutLink = productLayoutLink;
    this.productLayoutProdukDaerah = productLayoutProdukDaerah;
    this.productLayoutProdukKategori = productLayoutProdukKategori;
    this.productLayoutProdukMember = productLayoutProdukMember;
    this.productRvProductDaerah = productRvProductDaerah;
    this.productRvProductKategori = productRvProductKategori;
    this.productRvProductMember = productRvProductMember;
    this.productTvDaerah = productTvDaerah;
    this.productTvDaerahTitle = productTvDaerahTitle;
    this.productTvDeskripsi = productTvDeskripsi;
    this.productTvKategori = productTvKategori;
    this.productTvKategoriTitle = productTvKategoriTitle;
    this.productTvMember = productTvMember;
    this.productTvMemberTitle = productTvMemberTitle;
    this.productTvPembelianTitle = productTvPembelianTitle;
    this.productTvPerusahaan = productTvPerusahaan;
    this.productTvPerusahaanTitle = productTvPerusahaanTitle;
    this.productTvPrice = productTvPrice;
    this.productTvProductDaerah = productTvProductDaerah;
    this.productTvProductKategori = productTvProductKategori;
    this.productTvProductMember = productTvProductMember;
    this.productTvTitle = productTvTitle;
    this.productWvDesk = productWvDesk;
    this.topAppBar = topAppBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same view object that bind received, as its CoordinatorLayout type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from any
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters during inflation; attaching happens in the next
    // step so that the root passed to bind is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break lands just after this block, which is the only path to the throw. Normal completion
    // never gets there because the block ends in a return.
    missingId: {
      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, and no exception from it is
      // caught here, so a failure inside it leaves bind before any later id is checked.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      // Lookups run in this fixed sequence and stop at the first absent view, so when several ids
      // are missing only the earliest in this sequence is reported.
      id = R.id.product_btn_delete;
      ImageView productBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (productBtnDelete == null) {
        break missingId;
      }

      id = R.id.product_btn_edit;
      ImageView productBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (productBtnEdit == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_iv_fb;
      ImageView productIvFb = ViewBindings.findChildViewById(rootView, id);
      if (productIvFb == null) {
        break missingId;
      }

      id = R.id.product_iv_ig;
      ImageView productIvIg = ViewBindings.findChildViewById(rootView, id);
      if (productIvIg == null) {
        break missingId;
      }

      id = R.id.product_iv_shopee;
      ImageView productIvShopee = ViewBindings.findChildViewById(rootView, id);
      if (productIvShopee == null) {
        break missingId;
      }

      id = R.id.product_iv_tiktok;
      ImageView productIvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (productIvTiktok == null) {
        break missingId;
      }

      id = R.id.product_iv_tokped;
      ImageView productIvTokped = ViewBindings.findChildViewById(rootView, id);
      if (productIvTokped == null) {
        break missingId;
      }

      id = R.id.product_iv_wa;
      ImageView productIvWa = ViewBindings.findChildViewById(rootView, id);
      if (productIvWa == null) {
        break missingId;
      }

      id = R.id.product_iv_web;
      ImageView productIvWeb = ViewBindings.findChildViewById(rootView, id);
      if (productIvWeb == null) {
        break missingId;
      }

      id = R.id.product_iv_yt;
      ImageView productIvYt = ViewBindings.findChildViewById(rootView, id);
      if (productIvYt == null) {
        break missingId;
      }

      // Example: if product_layout is found but product_layout_link is absent, the break happens
      // right after id is set to R.id.product_layout_link. The exception message then ends with
      // that view's resource name in the package:id/product_layout_link form.
      id = R.id.product_layout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_layout_link;
      LinearLayout productLayoutLink = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutLink == null) {
        break missingId;
      }

      id = R.id.product_layout_produk_daerah;
      ConstraintLayout productLayoutProdukDaerah = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutProdukDaerah == null) {
        break missingId;
      }

      id = R.id.product_layout_produk_kategori;
      ConstraintLayout productLayoutProdukKategori = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutProdukKategori == null) {
        break missingId;
      }

      id = R.id.product_layout_produk_member;
      ConstraintLayout productLayoutProdukMember = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutProdukMember == null) {
        break missingId;
      }

      // The three RecyclerView lookups each use their own id; if any is missing, the two TextView
      // groups that follow are never searched.
      id = R.id.product_rv_product_daerah;
      RecyclerView productRvProductDaerah = ViewBindings.findChildViewById(rootView, id);
      if (productRvProductDaerah == null) {
        break missingId;
      }

      id = R.id.product_rv_product_kategori;
      RecyclerView productRvProductKategori = ViewBindings.findChildViewById(rootView, id);
      if (productRvProductKategori == null) {
        break missingId;
      }

      id = R.id.product_rv_product_member;
      RecyclerView productRvProductMember = ViewBindings.findChildViewById(rootView, id);
      if (productRvProductMember == null) {
        break missingId;
      }

      id = R.id.product_tv_daerah;
      TextView productTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (productTvDaerah == null) {
        break missingId;
      }

      id = R.id.product_tv_daerah_title;
      TextView productTvDaerahTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvDaerahTitle == null) {
        break missingId;
      }

      id = R.id.product_tv_deskripsi;
      TextView productTvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (productTvDeskripsi == null) {
        break missingId;
      }

      id = R.id.product_tv_kategori;
      TextView productTvKategori = ViewBindings.findChildViewById(rootView, id);
      if (productTvKategori == null) {
        break missingId;
      }

      id = R.id.product_tv_kategori_title;
      TextView productTvKategoriTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvKategoriTitle == null) {
        break missingId;
      }

      id = R.id.product_tv_member;
      TextView productTvMember = ViewBindings.findChildViewById(rootView, id);
      if (productTvMember == null) {
        break missingId;
      }

      id = R.id.product_tv_member_title;
      TextView productTvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvMemberTitle == null) {
        break missingId;
      }

      id = R.id.product_tv_pembelian_title;
      TextView productTvPembelianTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvPembelianTitle == null) {
        break missingId;
      }

      id = R.id.product_tv_perusahaan;
      TextView productTvPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (productTvPerusahaan == null) {
        break missingId;
      }

      id = R.id.product_tv_perusahaan_title;
      TextView productTvPerusahaanTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvPerusahaanTitle == null) {
        break missingId;
      }

      id = R.id.product_tv_price;
      TextView productTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (productTvPrice == null) {
        break missingId;
      }

      id = R.id.product_tv_product_daerah;
      TextView productTvProductDaerah = ViewBindings.findChildViewById(rootView, id);
      if (productTvProductDaerah == null) {
        break missingId;
      }

      id = R.id.product_tv_product_kategori;
      TextView productTvProductKategori = ViewBindings.findChildViewById(rootView, id);
      if (productTvProductKategori == null) {
        break missingId;
      }

      id = R.id.product_tv_product_member;
      TextView productTvProductMember = ViewBindings.findChildViewById(rootView, id);
      if (productTvProductMember == null) {
        break missingId;
      }

      id = R.id.product_tv_title;
      TextView productTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTvTitle == null) {
        break missingId;
      }

      // The lookup and the assignment cast only to WebView; a different widget under this id fails
      // with ClassCastException rather than the missing-view exception.
      id = R.id.product_wv_desk;
      WebView productWvDesk = ViewBindings.findChildViewById(rootView, id);
      if (productWvDesk == null) {
        break missingId;
      }

      // The same id name appears in ActivityPesertaBinding. Each lookup searches only under the
      // rootView passed to that class's bind, so the ids do not clash across the two layouts.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // These five checks only confirm that the views exist; since the type is View, they can fail
      // only by being absent.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters; the rootView cast
      // throws ClassCastException if the root is not a CoordinatorLayout, after all lookups have
      // already succeeded.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, binding_loadingPage,
          productBtnDelete, productBtnEdit, productIv, productIvFb, productIvIg, productIvShopee,
          productIvTiktok, productIvTokped, productIvWa, productIvWeb, productIvYt, productLayout,
          productLayoutLink, productLayoutProdukDaerah, productLayoutProdukKategori,
          productLayoutProdukMember, productRvProductDaerah, productRvProductKategori,
          productRvProductMember, productTvDaerah, productTvDaerahTitle, productTvDeskripsi,
          productTvKategori, productTvKategoriTitle, productTvMember, productTvMemberTitle,
          productTvPembelianTitle, productTvPerusahaan, productTvPerusahaanTitle, productTvPrice,
          productTvProductDaerah, productTvProductKategori, productTvProductMember, productTvTitle,
          productWvDesk, topAppBar, view1, view2, view3, view4, view5);
    }
    // Every break is preceded by an assignment to id, so id here always holds the id whose lookup
    // just returned null. getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated type, so callers
    // that want to handle it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
