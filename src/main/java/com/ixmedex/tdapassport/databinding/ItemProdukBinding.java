/*
 * Binds the item_produk layout, whose root is a MaterialCardView, to typed fields: that card, an
 * ImageView and three TextViews. inflate builds the tree and delegates to bind. bind first casts
 * the root, then resolves the four children by ID in a fixed order and keeps them in an immutable
 * holder. A missing child aborts with a NullPointerException that carries the child's resource
 * name.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

public final class ItemProdukBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root card itself, so this field and getRoot return the same object and it needs no
   * lookup of its own.
   */
  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView itemProductDaerah;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductPrice;

  private ItemProdukBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItemHomeTdatv, @NonNull ImageView imageView16,
      @NonNull TextView itemProductDaerah, @NonNull TextView itemProductName,
      @NonNull TextView itemProductPrice) {
    this.rootView = rootView;
    this.cardItemHomeTdatv = cardItemHomeTdatv;
    this.imageView16 = imageView16;
    this.itemProductDaerah = itemProductDaerah;
    this.itemProductName = itemProductName;
    this.itemProductPrice = itemProductPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given. It is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    MaterialCardView cardItemHomeTdatv = (MaterialCardView) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any missing-ID check.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.item_product_daerah;
      TextView itemProductDaerah = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDaerah == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      return new ItemProdukBinding((MaterialCardView) rootView, cardItemHomeTdatv, imageView16,
          itemProductDaerah, itemProductName, itemProductPrice);
    }
    // id still holds the last ID tried. For example, if imageView16 and item_product_daerah are
    // found but item_product_name is missing, the message names item_product_name and the price
    // lookup never happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
