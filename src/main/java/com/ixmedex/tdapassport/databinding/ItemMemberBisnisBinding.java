/*
 * Gives typed, non-null access to the item_member_bisnis layout: one image and three text views
 * under a ConstraintLayout root. Inflation goes through the three-argument inflate, which passes
 * the new root to bind. bind resolves the four ids in order and returns a binding only when all
 * are present; otherwise it throws, naming the first one missing.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class ItemMemberBisnisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView itemPmemberTvAlamatUsaha;

  @NonNull
  public final TextView itemPmemberTvNamaUsaha;

  @NonNull
  public final TextView itemPmemberTvWebUsaha;

  private ItemMemberBisnisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView27, @NonNull TextView itemPmemberTvAlamatUsaha,
      @NonNull TextView itemPmemberTvNamaUsaha, @NonNull TextView itemPmemberTvWebUsaha) {
    this.rootView = rootView;
    this.imageView27 = imageView27;
    this.itemPmemberTvAlamatUsaha = itemPmemberTvAlamatUsaha;
    this.itemPmemberTvNamaUsaha = itemPmemberTvNamaUsaha;
    this.itemPmemberTvWebUsaha = itemPmemberTvWebUsaha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBisnisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached and without parent layout params, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBisnisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_bisnis, parent, false);
    // Attaching is a separate step because inflate was told not to attach; a true flag with a null
    // parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBisnisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block serves as a jump target: the first null result breaks out with id still
    // set, which skips construction.
    missingId: {
      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.item_pmember_tv_alamat_usaha;
      TextView itemPmemberTvAlamatUsaha = ViewBindings.findChildViewById(rootView, id);
      if (itemPmemberTvAlamatUsaha == null) {
        break missingId;
      }

      id = R.id.item_pmember_tv_nama_usaha;
      TextView itemPmemberTvNamaUsaha = ViewBindings.findChildViewById(rootView, id);
      if (itemPmemberTvNamaUsaha == null) {
        break missingId;
      }

      id = R.id.item_pmember_tv_web_usaha;
      TextView itemPmemberTvWebUsaha = ViewBindings.findChildViewById(rootView, id);
      if (itemPmemberTvWebUsaha == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout; any other root type throws here.
      return new ItemMemberBisnisBinding((ConstraintLayout) rootView, imageView27,
          itemPmemberTvAlamatUsaha, itemPmemberTvNamaUsaha, itemPmemberTvWebUsaha);
    }
    // For example, if item_pmember_tv_nama_usaha is absent but the two views before it exist, id
    // holds that constant and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
