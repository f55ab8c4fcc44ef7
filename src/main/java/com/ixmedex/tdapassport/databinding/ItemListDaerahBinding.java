/*
 * Binds the item_list_daerah layout, whose whole content is a single TextView root. bind has no
 * children to look up and no missing-id path; it only checks and casts the root.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmedex.tdapassport.R;

public final class ItemListDaerahBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemListDaerahBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDaerahBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached TextView wrapped in the holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDaerahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_daerah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDaerahBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored, and getRoot() would return
    // null despite its non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemListDaerahBinding((TextView) rootView);
  }
}
