/*
 * Binds the item_list_bisnis layout: a ConstraintLayout root with eight required descendants,
 * namely a CardView, a nested ConstraintLayout, two TextViews, three ImageViews and one plain
 * View. inflate optionally attaches the root and then calls bind. bind looks up each id in a fixed
 * order, so the first absent one decides the error message. After construction the fields are
 * final and refer to views inside the root's tree.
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

public final class ItemListBisnisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * A descendant found by id, not the root. The root is available only through getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView itemBisnisAlamat;

  @NonNull
  public final ImageView itemBisnisDelete;

  @NonNull
  public final ImageView itemBisnisEdit;

  @NonNull
  public final ImageView itemBisnisImage;

  @NonNull
  public final TextView itemBisnisNama;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup. Callers must cast it
   * to use subclass methods.
   */
  @NonNull
  public final View view12;

  private ItemListBisnisBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView itemBisnisAlamat,
      @NonNull ImageView itemBisnisDelete, @NonNull ImageView itemBisnisEdit,
      @NonNull ImageView itemBisnisImage, @NonNull TextView itemBisnisNama, @NonNull View view12) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.constraintLayout = constraintLayout;
    this.itemBisnisAlamat = itemBisnisAlamat;
    this.itemBisnisDelete = itemBisnisDelete;
    this.itemBisnisEdit = itemBisnisEdit;
    this.itemBisnisImage = itemBisnisImage;
    this.itemBisnisNama = itemBisnisNama;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBisnisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBisnisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. It receives the root through addView below,
    // so bind sees the layout's own root in both cases.
    View root = inflater.inflate(R.layout.item_list_bisnis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBisnisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView3;
      // The generic lookup is assigned to CardView, which inserts a cast. A view with this id but
      // a different class throws ClassCastException rather than counting as missing.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item_bisnis_alamat;
      TextView itemBisnisAlamat = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisAlamat == null) {
        break missingId;
      }

      id = R.id.item_bisnis_delete;
      ImageView itemBisnisDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisDelete == null) {
        break missingId;
      }

      id = R.id.item_bisnis_edit;
      ImageView itemBisnisEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisEdit == null) {
        break missingId;
      }

      id = R.id.item_bisnis_image;
      ImageView itemBisnisImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisImage == null) {
        break missingId;
      }

      id = R.id.item_bisnis_nama;
      TextView itemBisnisNama = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisNama == null) {
        break missingId;
      }

      // Checked last. With every other child present but view12 absent, the message names
      // id/view12.
      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after all lookups have succeeded.
      return new ItemListBisnisBinding((ConstraintLayout) rootView, cardView3, constraintLayout,
          itemBisnisAlamat, itemBisnisDelete, itemBisnisEdit, itemBisnisImage, itemBisnisNama,
          view12);
    }
    // Maps the numeric id that failed back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
