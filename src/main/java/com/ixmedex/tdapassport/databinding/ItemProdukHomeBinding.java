/*
 * Binds the item_produk_home layout, a MaterialCardView root with an ImageView and two TextViews,
 * to typed fields. inflate creates the tree and passes it to bind. bind casts the root, then finds
 * each child by ID in a fixed order. It returns an immutable holder or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemProdukHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, stored a second time, so it and getRoot refer to one object.
   */
  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductPrice;

  private ItemProdukHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItemHomeTdatv, @NonNull ImageView imageView16,
      @NonNull TextView itemProductName, @NonNull TextView itemProductPrice) {
    this.rootView = rootView;
    this.cardItemHomeTdatv = cardItemHomeTdatv;
    this.imageView16 = imageView16;
    this.itemProductName = itemProductName;
    this.itemProductPrice = itemProductPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. The root is only added to parent when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_produk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    MaterialCardView cardItemHomeTdatv = (MaterialCardView) rootView;

    // Because the root was cast before this block, a non-MaterialCardView root fails with
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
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

      return new ItemProdukHomeBinding((MaterialCardView) rootView, cardItemHomeTdatv, imageView16,
          itemProductName, itemProductPrice);
    }
    // id holds the last ID tried. For example, if imageView16 exists but item_product_name does
    // not, the message names item_product_name and item_product_price is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
