/*
 * Binds the activity_forgot_password layout, whose root is cast to ConstraintLayout, to six typed
 * references. These are a button, an email TextInputEditText, a TextInputLayout, an image, a text
 * view and the included loading layout's binding. bind resolves them in a fixed order and either
 * returns a complete object or throws, naming the first id it could not find. Both inflate
 * overloads end in bind, so views are resolved in one place.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forgotBtnSubmit;

  @NonNull
  public final TextInputEditText forgotEtEmail;

  /**
   * Looked up by the id fotgot_layout_email; the field name mirrors that id, spelling included.
   */
  @NonNull
  public final TextInputLayout fotgotLayoutEmail;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final TextView textView15;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forgotBtnSubmit, @NonNull TextInputEditText forgotEtEmail,
      @NonNull TextInputLayout fotgotLayoutEmail, @NonNull ImageView imageView12,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.forgotBtnSubmit = forgotBtnSubmit;
    this.forgotEtEmail = forgotEtEmail;
    this.fotgotLayoutEmail = fotgotLayoutEmail;
    this.imageView12 = imageView12;
    this.loadingPage = loadingPage;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only shapes the layout
    // parameters. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.forgot_btn_submit;
      Button forgotBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgotBtnSubmit == null) {
        break missingId;
      }

      id = R.id.forgot_et_email;
      TextInputEditText forgotEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEtEmail == null) {
        break missingId;
      }

      id = R.id.fotgot_layout_email;
      TextInputLayout fotgotLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (fotgotLayoutEmail == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found, and an exception thrown from
      // LoadingLayoutBinding.bind leaves this method directly instead of going through the
      // missing-id message.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, and any other root class throws
      // ClassCastException here even though all lookups succeeded.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, forgotBtnSubmit,
          forgotEtEmail, fotgotLayoutEmail, imageView12, binding_loadingPage, textView15);
    }
    // When, say, imageView12 is absent, id still holds that id, and the message carries its
    // resource name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
