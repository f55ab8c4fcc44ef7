/*
 * Binds the dialog_alert layout, an image and a message text inside a constraint layout, to typed
 * fields. Both inflate overloads end in bind, which finds dialog_iv and then dialog_msg and throws
 * naming the first one missing. A successful call always returns an instance with both views set.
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

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView dialogMsg;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogIv,
      @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.dialogIv = dialogIv;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogAlertBinding((ConstraintLayout) rootView, dialogIv, dialogMsg);
    }
    // A missing dialog_msg with dialog_iv present produces a message ending in id/dialog_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
