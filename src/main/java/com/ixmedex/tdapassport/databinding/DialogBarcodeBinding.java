/*
 * Binds the dialog_barcode layout, a coordinator layout with a toolbar, a barcode image and its
 * text, to typed fields. Both inflate overloads funnel into bind, which checks iv_barcode,
 * topAppBar and tv_barcode in that order. It either returns a fully populated instance or throws
 * naming the first missing id.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class DialogBarcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvBarcode;

  private DialogBarcodeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBarcode,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvBarcode) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.topAppBar = topAppBar;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only supplies layout params, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      // topAppBar sits between the two barcode views in the lookup order, so a missing toolbar is
      // reported even when tv_barcode is also absent.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after all
      // three lookups succeed.
      return new DialogBarcodeBinding((CoordinatorLayout) rootView, ivBarcode, topAppBar,
          tvBarcode);
    }
    // The failed id becomes a package:type/entry name, for example one ending in id/tv_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
