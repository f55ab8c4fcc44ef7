/*
 * Gives typed, non-null access to the views of the item_member layout, a card holding a round
 * image and eight text views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and constructs the binding only once all nine are found. If one is absent, bind
 * throws with that id's resource name, so any instance that exists has every field set. getRoot
 * hands back the card itself, which callers attach or use as an item view.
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

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView itemMemberIv;

  @NonNull
  public final TextView itemMemberTvDaerah;

  @NonNull
  public final TextView itemMemberTvInstagram;

  @NonNull
  public final TextView itemMemberTvName;

  @NonNull
  public final TextView itemMemberTvNomor;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private ItemMemberBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView itemMemberIv, @NonNull TextView itemMemberTvDaerah,
      @NonNull TextView itemMemberTvInstagram, @NonNull TextView itemMemberTvName,
      @NonNull TextView itemMemberTvNomor, @NonNull TextView textView10,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.itemMemberIv = itemMemberIv;
    this.itemMemberTvDaerah = itemMemberTvDaerah;
    this.itemMemberTvInstagram = itemMemberTvInstagram;
    this.itemMemberTvName = itemMemberTvName;
    this.itemMemberTvNomor = itemMemberTvNomor;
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
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root gets no container layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching happens below, and asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. If several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.item_member_iv;
      CircleImageView itemMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberIv == null) {
        break missingId;
      }

      id = R.id.item_member_tv_daerah;
      TextView itemMemberTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTvDaerah == null) {
        break missingId;
      }

      id = R.id.item_member_tv_instagram;
      TextView itemMemberTvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTvInstagram == null) {
        break missingId;
      }

      id = R.id.item_member_tv_name;
      TextView itemMemberTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTvName == null) {
        break missingId;
      }

      id = R.id.item_member_tv_nomor;
      TextView itemMemberTvNomor = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberTvNomor == null) {
        break missingId;
      }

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

      // The cast requires the layout's top view to be a MaterialCardView; any other root type
      // throws ClassCastException even when every child was found.
      return new ItemMemberBinding((MaterialCardView) rootView, itemMemberIv, itemMemberTvDaerah,
          itemMemberTvInstagram, itemMemberTvName, itemMemberTvNomor, textView10, textView7,
          textView8, textView9);
    }
    // Reached only by a break. getResourceName turns the int into a full name, for example one
    // ending in id/item_member_iv when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
