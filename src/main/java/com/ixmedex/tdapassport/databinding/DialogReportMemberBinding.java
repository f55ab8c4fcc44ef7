/*
 * Holds typed references to the children of the dialog_report_member layout: two TextInputEditText
 * fields, two TextInputLayout holders and a title TextView. inflate builds
 * R.layout.dialog_report_member and passes its root to bind; bind can also be called on a root
 * that already exists. An instance is made only when all five children are found, so callers can
 * use every field without null checks.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

public final class DialogReportMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText reportMemberEtNote;

  @NonNull
  public final TextInputEditText reportMemberEtPhone;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView title;

  private DialogReportMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText reportMemberEtNote, @NonNull TextInputEditText reportMemberEtPhone,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.reportMemberEtNote = reportMemberEtNote;
    this.reportMemberEtPhone = reportMemberEtPhone;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters; the view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id set to the missing view's ID and jumps to the throw; a successful
    // one lets the next step overwrite id.
    missingId: {
      id = R.id.report_member_et_note;
      TextInputEditText reportMemberEtNote = ViewBindings.findChildViewById(rootView, id);
      if (reportMemberEtNote == null) {
        break missingId;
      }

      id = R.id.report_member_et_phone;
      TextInputEditText reportMemberEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (reportMemberEtPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogReportMemberBinding((ConstraintLayout) rootView, reportMemberEtNote,
          reportMemberEtPhone, textInputLayout3, textInputLayout4, title);
    }
    // getResourceName turns the numeric id into a readable name; if title is the only absent view,
    // the message ends with its name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
