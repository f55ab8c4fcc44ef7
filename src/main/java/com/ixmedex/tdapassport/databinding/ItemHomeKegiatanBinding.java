/*
 * Gives typed access to the item_home_kegiatan layout, whose MaterialCardView root holds two
 * TextViews, an ImageView and a ProgressBar. inflate creates the tree and passes it to bind. bind
 * resolves the four children in a fixed order and then either returns a holder with all fields set
 * or throws. cardItem and the private root refer to the same MaterialCardView.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

public final class ItemHomeKegiatanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field is not looked up by id. bind stores the cast root here, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final TextView cardItemKegiatanHarga;

  @NonNull
  public final ImageView cardItemKegiatanImage;

  @NonNull
  public final TextView cardItemKegiatanTitle;

  @NonNull
  public final ProgressBar progressBar;

  private ItemHomeKegiatanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItem, @NonNull TextView cardItemKegiatanHarga,
      @NonNull ImageView cardItemKegiatanImage, @NonNull TextView cardItemKegiatanTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.cardItemKegiatanHarga = cardItemKegiatanHarga;
    this.cardItemKegiatanImage = cardItemKegiatanImage;
    this.cardItemKegiatanTitle = cardItemKegiatanTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The parent is
    // used only to build layout params for the root.
    View root = inflater.inflate(R.layout.item_home_kegiatan, parent, false);
    // When attaching, parent must be non-null. addView places the root after any children the
    // parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKegiatanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      MaterialCardView cardItem = (MaterialCardView) rootView;

      id = R.id.card_item_kegiatan_harga;
      TextView cardItemKegiatanHarga = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanHarga == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_image;
      ImageView cardItemKegiatanImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanImage == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_title;
      TextView cardItemKegiatanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanTitle == null) {
        break missingId;
      }

      // progressBar is checked last. If the three earlier children exist but this one does not, id
      // equals R.id.progressBar when the block is left, and the exception names it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemHomeKegiatanBinding((MaterialCardView) rootView, cardItem, cardItemKegiatanHarga,
          cardItemKegiatanImage, cardItemKegiatanTitle, progressBar);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
