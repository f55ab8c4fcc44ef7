/*
 * Wraps the item_home_edukasi layout in a typed holder: inflate builds the view tree, bind looks
 * up the children by id, and the private constructor stores them in final fields. The constructor
 * is private, so callers must go through inflate or bind. Once built, the holder always points at
 * the same views. The layout's root must be a MaterialCardView, and cardItemHomeTdatv is that same
 * root object, not a separate child.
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

public final class ItemHomeEdukasiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView itemIvTdatvImage;

  @NonNull
  public final TextView itemTvTdatvTitle;

  private ItemHomeEdukasiBinding(@NonNull MaterialCardView rootView,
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
  public static ItemHomeEdukasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to resolve against, so
    // the caller must add getRoot() to a container and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEdukasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // view is added by hand afterwards, which means bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_home_edukasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEdukasiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a MaterialCardView, and it
      // runs before any child lookup.
      MaterialCardView cardItemHomeTdatv = (MaterialCardView) rootView;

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

      return new ItemHomeEdukasiBinding((MaterialCardView) rootView, cardItemHomeTdatv, imageView8,
          itemIvTdatvImage, itemTvTdatvTitle);
    }
    // id still holds the last id tried. For example, if only item_tv_tdatv_title is absent, the
    // message ends in com.ixmedex.tdapassport:id/item_tv_tdatv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
