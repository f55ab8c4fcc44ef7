/*
 * Binds the item_home_tdatv layout: a MaterialCardView root with two ImageViews and a TextView
 * beneath it. A caller either inflates the layout, which then calls bind, or calls bind directly
 * on a view it already has. Both paths end in the same lookup sequence. The card field and
 * getRoot() share one object.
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

public final class ItemHomeTdatvBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView itemIvTdatvImage;

  @NonNull
  public final TextView itemTvTdatvTitle;

  private ItemHomeTdatvBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItemHomeTdatv, @NonNull ImageView imageView8,
      @NonNull ImageView itemIvTdatvImage, @NonNull TextView itemTvTdatvTitle) {
    this.rootView = rootView;
    this.cardItemHomeTdatv = cardItemHomeTdatv;
    this.imageView8 = imageView8;
    this.itemIvTdatvImage = itemIvTdatvImage;
    this.itemTvTdatvTitle = itemTvTdatvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTdatvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTdatvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is always the layout's root. The
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_home_tdatv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTdatvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardItemHomeTdatv = (MaterialCardView) rootView;

      // Order matters only for the error. If both imageView8 and item_tv_tdatv_title are absent,
      // only imageView8 is reported.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.item_iv_tdatv_image;
      ImageView itemIvTdatvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvTdatvImage == null) {
        break missingId;
      }

      id = R.id.item_tv_tdatv_title;
      TextView itemTvTdatvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTdatvTitle == null) {
        break missingId;
      }

      return new ItemHomeTdatvBinding((MaterialCardView) rootView, cardItemHomeTdatv, imageView8,
          itemIvTdatvImage, itemTvTdatvTitle);
    }
    // Runs only when a lookup breaks out of the block, and id then holds the id that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
