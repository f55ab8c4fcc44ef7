/*
 * Gives typed, non-null access to the item_pengurus layout, a card holding a round image and eight
 * text views. It has the same shape as the item_member binding but uses its own ids for the image
 * and four named text views. inflate builds the layout and passes its root to bind, which looks up
 * all nine children in a fixed order. Construction happens only after every lookup succeeds;
 * otherwise bind throws, naming the first id not found.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPengurusBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView itemPengurusIv;

  @NonNull
  public final TextView itemPengurusTvDaerah;

  @NonNull
  public final TextView itemPengurusTvInstagram;

  @NonNull
  public final TextView itemPengurusTvName;

  @NonNull
  public final TextView itemPengurusTvNomor;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private ItemPengurusBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView itemPengurusIv, @NonNull TextView itemPengurusTvDaerah,
      @NonNull TextView itemPengurusTvInstagram, @NonNull TextView itemPengurusTvName,
      @NonNull TextView itemPengurusTvNomor, @NonNull TextView textView10,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.itemPengurusIv = itemPengurusIv;
    this.itemPengurusTvDaerah = itemPengurusTvDaerah;
    this.itemPengurusTvInstagram = itemPengurusTvInstagram;
    this.itemPengurusTvName = itemPengurusTvName;
    this.itemPengurusTvNomor = itemPengurusTvNomor;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengurusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added by hand below only when asked. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_pengurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengurusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so the code after it can still read which lookup failed.
    missingId: {
      id = R.id.item_pengurus_iv;
      CircleImageView itemPengurusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusIv == null) {
        break missingId;
      }

      id = R.id.item_pengurus_tv_daerah;
      TextView itemPengurusTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusTvDaerah == null) {
        break missingId;
      }

      id = R.id.item_pengurus_tv_instagram;
      TextView itemPengurusTvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusTvInstagram == null) {
        break missingId;
      }

      id = R.id.item_pengurus_tv_name;
      TextView itemPengurusTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusTvName == null) {
        break missingId;
      }

      id = R.id.item_pengurus_tv_nomor;
      TextView itemPengurusTvNomor = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusTvNomor == null) {
        break missingId;
      }

      // R.id.textView10 is the same constant that ItemMemberBinding uses, since R ids are shared
      // by name across layouts. The search is scoped to this root, so it finds this layout's view.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast holds only if item_pengurus is rooted in a MaterialCardView; any other root
      // throws ClassCastException here.
      return new ItemPengurusBinding((MaterialCardView) rootView, itemPengurusIv,
          itemPengurusTvDaerah, itemPengurusTvInstagram, itemPengurusTvName, itemPengurusTvNomor,
          textView10, textView7, textView8, textView9);
    }
    // For example, when item_pengurus_tv_nomor is absent, the four earlier lookups pass, id keeps
    // that value, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
