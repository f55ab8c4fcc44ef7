/*
 * Binds the loading_item_club layout, a MaterialCardView root with a CircleImageView and two
 * TextViews, to typed fields. inflate creates the tree and passes it to bind. bind finds each
 * child by ID in a fixed order and then casts the root. Any missing child ends with a
 * NullPointerException naming its ID.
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

public final class LoadingItemClubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The lookup result is assigned to a CircleImageView variable, so a different ImageView type
   * under item_club_iv fails with ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView itemClubIv;

  @NonNull
  public final TextView itemClubTvJoin;

  @NonNull
  public final TextView itemClubTvName;

  private LoadingItemClubBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView itemClubIv, @NonNull TextView itemClubTvJoin,
      @NonNull TextView itemClubTvName) {
    this.rootView = rootView;
    this.itemClubIv = itemClubIv;
    this.itemClubTvJoin = itemClubTvJoin;
    this.itemClubTvName = itemClubTvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given. The root is attached only if attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loading_item_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemClubBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Checked in the order image, join, name. If join and name are both absent, the message names
    // item_club_tv_join, because the lookup stops at the first null.
    missingId: {
      id = R.id.item_club_iv;
      CircleImageView itemClubIv = ViewBindings.findChildViewById(rootView, id);
      if (itemClubIv == null) {
        break missingId;
      }

      id = R.id.item_club_tv_join;
      TextView itemClubTvJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemClubTvJoin == null) {
        break missingId;
      }

      id = R.id.item_club_tv_name;
      TextView itemClubTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemClubTvName == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new LoadingItemClubBinding((MaterialCardView) rootView, itemClubIv, itemClubTvJoin,
          itemClubTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
