/*
 * Binds the eight required views of the loading_item_produk layout under a LinearLayout root. The
 * fields come in two parallel sets of card, image, name and price, the second set marked by a
 * trailing 2. inflate creates the tree from that layout and always finishes in bind. bind looks up
 * each child by id and builds the immutable binding only if all eight exist. On the first miss it
 * throws a NullPointerException with that view's resource name.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

public final class LoadingItemProdukBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is a LinearLayout, unlike most roots in this package, so callers
   * using getRoot get that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final MaterialCardView cardItemHomeTdatv2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView162;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductName2;

  @NonNull
  public final TextView itemProductPrice;

  @NonNull
  public final TextView itemProductPrice2;

  private LoadingItemProdukBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardItemHomeTdatv, @NonNull MaterialCardView cardItemHomeTdatv2,
      @NonNull ImageView imageView16, @NonNull ImageView imageView162,
      @NonNull TextView itemProductName, @NonNull TextView itemProductName2,
      @NonNull TextView itemProductPrice, @NonNull TextView itemProductPrice2) {
    this.rootView = rootView;
    this.cardItemHomeTdatv = cardItemHomeTdatv;
    this.cardItemHomeTdatv2 = cardItemHomeTdatv2;
    this.imageView16 = imageView16;
    this.imageView162 = imageView162;
    this.itemProductName = itemProductName;
    this.itemProductName2 = itemProductName2;
    this.itemProductPrice = itemProductPrice;
    this.itemProductPrice2 = itemProductPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from any container until it is
   * added somewhere.
   */
  @NonNull
  public static LoadingItemProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for that container without attaching.
   * attachToParent true then adds the root with addView, which throws NullPointerException if
   * parent is null.
   */
  @NonNull
  public static LoadingItemProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding covers the inflated root only, whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree contains all eight ids; another root type fails the
   * cast when the binding is built.
   */
  @NonNull
  public static LoadingItemProdukBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was absent.
    int id;
    // Lookups go in the written order: both cards, both images, both names, then both prices. If
    // imageView16 and item_product_price2 are both missing, the message names imageView16, since
    // the block is left at the first null.
    missingId: {
      id = R.id.card_item_home_tdatv;
      MaterialCardView cardItemHomeTdatv = ViewBindings.findChildViewById(rootView, id);
      if (cardItemHomeTdatv == null) {
        break missingId;
      }

      id = R.id.card_item_home_tdatv2;
      MaterialCardView cardItemHomeTdatv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItemHomeTdatv2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      // A view with this id of a non-ImageView type fails the assignment with ClassCastException
      // instead of returning null.
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView162;
      ImageView imageView162 = ViewBindings.findChildViewById(rootView, id);
      if (imageView162 == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_name2;
      TextView itemProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName2 == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      id = R.id.item_product_price2;
      TextView itemProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, matching the constructor's NonNull
      // parameters.
      return new LoadingItemProdukBinding((LinearLayout) rootView, cardItemHomeTdatv,
          cardItemHomeTdatv2, imageView16, imageView162, itemProductName, itemProductName2,
          itemProductPrice, itemProductPrice2);
    }
    // Converts the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
