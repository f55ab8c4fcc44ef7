/*
 * Holds typed references into the item_pmember_bisnis layout: a ConstraintLayout root, two
 * TextViews, an ImageView and a CardView. The inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind resolves the four children by ID and returns an
 * immutable holder, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class ItemPmemberBisnisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardItemPmemberBisnisHarga;

  @NonNull
  public final ImageView cardItemPmemberBisnisImage;

  @NonNull
  public final TextView cardItemPmemberBisnisTitle;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView and not the
   * root itself.
   */
  @NonNull
  public final CardView cardView;

  private ItemPmemberBisnisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardItemPmemberBisnisHarga, @NonNull ImageView cardItemPmemberBisnisImage,
      @NonNull TextView cardItemPmemberBisnisTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardItemPmemberBisnisHarga = cardItemPmemberBisnisHarga;
    this.cardItemPmemberBisnisImage = cardItemPmemberBisnisImage;
    this.cardItemPmemberBisnisTitle = cardItemPmemberBisnisTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmemberBisnisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmemberBisnisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from that
    // parent. Only the explicit addView below attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pmember_bisnis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmemberBisnisBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Lookups run in the order harga, image, title, cardView, and the first null decides which ID
    // is reported. With both image and cardView absent, for example, the message names
    // card_item_pmember_bisnis_image.
    missingId: {
      id = R.id.card_item_pmember_bisnis_harga;
      TextView cardItemPmemberBisnisHarga = ViewBindings.findChildViewById(rootView, id);
      if (cardItemPmemberBisnisHarga == null) {
        break missingId;
      }

      id = R.id.card_item_pmember_bisnis_image;
      ImageView cardItemPmemberBisnisImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemPmemberBisnisImage == null) {
        break missingId;
      }

      id = R.id.card_item_pmember_bisnis_title;
      TextView cardItemPmemberBisnisTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardItemPmemberBisnisTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemPmemberBisnisBinding((ConstraintLayout) rootView, cardItemPmemberBisnisHarga,
          cardItemPmemberBisnisImage, cardItemPmemberBisnisTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
