/*
 * Binds the dialog_dirwastuh layout to typed fields for an image, a message, a title and a
 * SpinKitView loading indicator from the SpinKit library. Either inflate overload ends in bind,
 * which checks dialog_iv, dialog_msg, spin_kit and title in that order and throws naming the first
 * missing id. A returned instance therefore always has all four views.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixmedex.tdapassport.R;

public final class DialogDirwastuhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView title;

  private DialogDirwastuhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogIv,
      @NonNull TextView dialogMsg, @NonNull SpinKitView spinKit, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.dialogMsg = dialogMsg;
    this.spinKit = spinKit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirwastuhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirwastuhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When parent is non-null it only provides layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_dirwastuh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirwastuhBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // The spinner is required like the other views, so a layout without spin_kit fails here even
      // if the text views are present.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogDirwastuhBinding((ConstraintLayout) rootView, dialogIv, dialogMsg, spinKit,
          title);
    }
    // With spin_kit and title both missing, the search stops at spin_kit and the message ends in
    // id/spin_kit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
