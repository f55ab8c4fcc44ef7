/*
 * Holds typed references to the children of the dialog_product_filter layout so that callers need
 * no lookups of their own. A caller either calls inflate, which inflates
 * R.layout.dialog_product_filter and passes the root to bind, or calls bind on a root it already
 * has. bind finds all eleven required children and wraps the included loading_page view in a
 * LoadingLayoutBinding. It creates the instance only after every lookup succeeds, so a returned
 * binding never has a null field.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

/**
 * Only bind creates instances, through the private constructor, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class DialogProductFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Holds a LoadingLayoutBinding for the included loading_page view rather than the view itself;
   * that view is reached through the binding's getRoot.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final Button productFilterBtnFilter;

  @NonNull
  public final Button productFilterBtnReset;

  @NonNull
  public final EditText productFilterTvDaerah;

  @NonNull
  public final EditText productFilterTvKategori;

  @NonNull
  public final EditText productFilterTvNama;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Reached only from bind after all lookups succeed; several parameters share a type, so a
   * swapped argument there would still compile.
   */
  private DialogProductFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull Button productFilterBtnFilter, @NonNull Button productFilterBtnReset,
      @NonNull EditText productFilterTvDaerah, @NonNull EditText productFilterTvKategori,
      @NonNull EditText productFilterTvNama, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.loadingPage = loadingPage;
    this.productFilterBtnFilter = productFilterBtnFilter;
    this.productFilterBtnReset = productFilterBtnReset;
    this.productFilterTvDaerah = productFilterTvDaerah;
    this.productFilterTvKategori = productFilterTvKategori;
    this.productFilterTvNama = productFilterTvNama;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can derive layout parameters from
    // it without adding the view; adding is done below only on request, and then parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // ID that was last tried, and the code after the block reports it.
    missingId: {
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The include is found by its own ID as a plain View and then handed to
      // LoadingLayoutBinding.bind.
      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.product_filter_btn_filter;
      Button productFilterBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (productFilterBtnFilter == null) {
        break missingId;
      }

      id = R.id.product_filter_btn_reset;
      Button productFilterBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (productFilterBtnReset == null) {
        break missingId;
      }

      id = R.id.product_filter_tv_daerah;
      EditText productFilterTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (productFilterTvDaerah == null) {
        break missingId;
      }

      id = R.id.product_filter_tv_kategori;
      EditText productFilterTvKategori = ViewBindings.findChildViewById(rootView, id);
      if (productFilterTvKategori == null) {
        break missingId;
      }

      id = R.id.product_filter_tv_nama;
      EditText productFilterTvNama = ViewBindings.findChildViewById(rootView, id);
      if (productFilterTvNama == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException, and it does
      // so only after every lookup has passed.
      return new DialogProductFilterBinding((CoordinatorLayout) rootView, linearLayout7,
          binding_loadingPage, productFilterBtnFilter, productFilterBtnReset, productFilterTvDaerah,
          productFilterTvKategori, productFilterTvNama, textView41, textView42, textView43,
          topAppBar);
    }
    // For example, if product_filter_tv_kategori is absent, the five lookups before it pass, id
    // equals R.id.product_filter_tv_kategori, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
