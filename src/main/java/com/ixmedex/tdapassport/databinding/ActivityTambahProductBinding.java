/*
 * Binds the views of the activity_tambah_product layout into one object, so callers read typed
 * fields instead of calling findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required ID in a fixed order, casts the root to
 * CoordinatorLayout and hands every found view to the private constructor. The first absent ID
 * stops the lookups and becomes a NullPointerException, so a returned binding has all 34 public
 * fields non-null. The included loading layout is exposed as its own LoadingLayoutBinding rather
 * than as a raw View.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;
import com.ixmedex.tdapassport.repository.CustomHtmlTextEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTambahProductBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot; it is typed as
   * CoordinatorLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included loading layout. bind finds the include's root by its ID and
   * passes it to LoadingLayoutBinding.bind, so its inner views are reached through this object
   * rather than through the root.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final AutoCompleteTextView produkBisnis;

  @NonNull
  public final ImageView produkBtnLogo;

  @NonNull
  public final Button produkBtnSimpan;

  /**
   * Typed as the app's CustomHtmlTextEditor. findChildViewById returns a generic type, so if the
   * layout declares another class under this ID, the assignment in bind fails with a
   * ClassCastException instead of a null.
   */
  @NonNull
  public final CustomHtmlTextEditor produkDeskripsi;

  @NonNull
  public final TextInputEditText produkFb;

  @NonNull
  public final TextInputEditText produkHarga;

  @NonNull
  public final TextInputEditText produkIg;

  @NonNull
  public final CircleImageView produkIvLogo;

  @NonNull
  public final AutoCompleteTextView produkKategori;

  @NonNull
  public final ConstraintLayout produkLayoutImage;

  @NonNull
  public final TextInputEditText produkNamaProduk;

  @NonNull
  public final TextInputEditText produkShopee;

  @NonNull
  public final TextInputEditText produkTiktok;

  @NonNull
  public final TextInputEditText produkTokped;

  @NonNull
  public final TextInputEditText produkWa;

  @NonNull
  public final TextInputEditText produkWebsite;

  @NonNull
  public final TextInputEditText produkYoutube;

  /**
   * The twelve TextInputLayout fields are looked up in bind in the order their IDs sort as text:
   * 1, 10, 11, 2 and so on. That order decides which ID a failure reports when several are
   * missing; for example, if both textInputLayout2 and textInputLayout10 are absent, the message
   * names textInputLayout10.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final TextInputLayout textInputLayout71;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; each
   * field is set once here and never reassigned.
   */
  private ActivityTambahProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull AutoCompleteTextView produkBisnis,
      @NonNull ImageView produkBtnLogo, @NonNull Button produkBtnSimpan,
      @NonNull CustomHtmlTextEditor produkDeskripsi, @NonNull TextInputEditText produkFb,
      @NonNull TextInputEditText produkHarga, @NonNull TextInputEditText produkIg,
      @NonNull CircleImageView produkIvLogo, @NonNull AutoCompleteTextView produkKategori,
      @NonNull ConstraintLayout produkLayoutImage, @NonNull TextInputEditText produkNamaProduk,
      @NonNull TextInputEditText produkShopee, @NonNull TextInputEditText produkTiktok,
      @NonNull TextInputEditText produkTokped, @NonNull TextInputEditText produkWa,
      @NonNull TextInputEditText produkWebsite, @NonNull TextInputEditText produkYoutube,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout10,
      @NonNull TextInputLayout textInputLayout11, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextInputLayout textInputLayout7, @NonNull TextInputLayout textInputLayout71,
      @NonNull TextInputLayout textInputLayout8, @NonNull TextInputLayout textInputLayout9,
      @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull MaterialToolbar topAppBar, @NonNull View view1) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.produkBisnis = produkBisnis;
    this.produkBtnLogo = produkBtnLogo;
    this.produkBtnSimpan = produkBtnSimpan;
    this.produkDeskripsi = produkDeskripsi;
    this.produkFb = produkFb;
    this.produkHarga = produkHarga;
    this.produkIg = produkIg;
    this.produkIvLogo = produkIvLogo;
    this.produkKategori = produkKategori;
    this.produkLayoutImage = produkLayoutImage;
    this.produkNamaProduk = produkNamaProduk;
    this.produkShopee = produkShopee;
    this.produkTiktok = produkTiktok;
    this.produkTokped = produkTokped;
    this.produkWa = produkWa;
    this.produkWebsite = produkWebsite;
    this.produkYoutube = produkYoutube;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout71 = textInputLayout71;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.topAppBar = topAppBar;
    this.view1 = view1;
  }

  /**
   * Returns the exact view that bind was given, which is the ancestor of every bound child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes get no parent
   * to turn them into layout params.
   */
  @NonNull
  public static ActivityTambahProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so the parent only supplies
   * layout params; attaching is done by hand below. If attachToParent is true, parent must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityTambahProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tambah_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout with a missing view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs, not only roots produced by inflate.
   * The labelled block runs every lookup, and a break out of it is the only route to the throw at
   * the end.
   */
  @NonNull
  public static ActivityTambahProductBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break; at the throw it holds
    // the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.loading_page;
      // ViewBindings.findChildViewById searches below rootView and never matches rootView itself.
      // If rootView is not a ViewGroup, this first lookup returns null and bind throws with
      // loading_page's name.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // Runs only after the null check, because the nested bind needs the include's root view.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.produk_bisnis;
      AutoCompleteTextView produkBisnis = ViewBindings.findChildViewById(rootView, id);
      if (produkBisnis == null) {
        break missingId;
      }

      id = R.id.produk_btn_logo;
      ImageView produkBtnLogo = ViewBindings.findChildViewById(rootView, id);
      if (produkBtnLogo == null) {
        break missingId;
      }

      id = R.id.produk_btn_simpan;
      Button produkBtnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (produkBtnSimpan == null) {
        break missingId;
      }

      id = R.id.produk_deskripsi;
      CustomHtmlTextEditor produkDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (produkDeskripsi == null) {
        break missingId;
      }

      id = R.id.produk_fb;
      TextInputEditText produkFb = ViewBindings.findChildViewById(rootView, id);
      if (produkFb == null) {
        break missingId;
      }

      id = R.id.produk_harga;
      TextInputEditText produkHarga = ViewBindings.findChildViewById(rootView, id);
      if (produkHarga == null) {
        break missingId;
      }

      id = R.id.produk_ig;
      TextInputEditText produkIg = ViewBindings.findChildViewById(rootView, id);
      if (produkIg == null) {
        break missingId;
      }

      id = R.id.produk_iv_logo;
      CircleImageView produkIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (produkIvLogo == null) {
        break missingId;
      }

      id = R.id.produk_kategori;
      AutoCompleteTextView produkKategori = ViewBindings.findChildViewById(rootView, id);
      if (produkKategori == null) {
        break missingId;
      }

      id = R.id.produk_layout_image;
      ConstraintLayout produkLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (produkLayoutImage == null) {
        break missingId;
      }

      id = R.id.produk_nama_produk;
      TextInputEditText produkNamaProduk = ViewBindings.findChildViewById(rootView, id);
      if (produkNamaProduk == null) {
        break missingId;
      }

      id = R.id.produk_shopee;
      TextInputEditText produkShopee = ViewBindings.findChildViewById(rootView, id);
      if (produkShopee == null) {
        break missingId;
      }

      id = R.id.produk_tiktok;
      TextInputEditText produkTiktok = ViewBindings.findChildViewById(rootView, id);
      if (produkTiktok == null) {
        break missingId;
      }

      id = R.id.produk_tokped;
      TextInputEditText produkTokped = ViewBindings.findChildViewById(rootView, id);
      if (produkTokped == null) {
        break missingId;
      }

      id = R.id.produk_wa;
      TextInputEditText produkWa = ViewBindings.findChildViewById(rootView, id);
      if (produkWa == null) {
        break missingId;
      }

      id = R.id.produk_website;
      TextInputEditText produkWebsite = ViewBindings.findChildViewById(rootView, id);
      if (produkWebsite == null) {
        break missingId;
      }

      id = R.id.produk_youtube;
      TextInputEditText produkYoutube = ViewBindings.findChildViewById(rootView, id);
      if (produkYoutube == null) {
        break missingId;
      }

      // Reached only after all eighteen produk_ and loading_page lookups have passed.
      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout10;
      TextInputLayout textInputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout10 == null) {
        break missingId;
      }

      id = R.id.textInputLayout11;
      TextInputLayout textInputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout11 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.textInputLayout7;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.textInputLayout71;
      TextInputLayout textInputLayout71 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout71 == null) {
        break missingId;
      }

      id = R.id.textInputLayout8;
      TextInputLayout textInputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.textInputLayout9;
      TextInputLayout textInputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout9 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Last lookup; if this is the only missing view, id is still R.id.view1 at the throw.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's outer element is not a
      // CoordinatorLayout. It runs only after all lookups succeed, so a missing-view error is
      // reported first.
      return new ActivityTambahProductBinding((CoordinatorLayout) rootView, binding_loadingPage,
          produkBisnis, produkBtnLogo, produkBtnSimpan, produkDeskripsi, produkFb, produkHarga,
          produkIg, produkIvLogo, produkKategori, produkLayoutImage, produkNamaProduk, produkShopee,
          produkTiktok, produkTokped, produkWa, produkWebsite, produkYoutube, textInputLayout1,
          textInputLayout10, textInputLayout11, textInputLayout2, textInputLayout3, textInputLayout4,
          textInputLayout5, textInputLayout6, textInputLayout7, textInputLayout71, textInputLayout8,
          textInputLayout9, textView26, textView27, topAppBar, view1);
    }
    // Reached only by a break above. The resource name has the form package:type/entry, so a
    // missing price field gives "Missing required view with ID:
    // com.ixmedex.tdapassport:id/produk_harga".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
