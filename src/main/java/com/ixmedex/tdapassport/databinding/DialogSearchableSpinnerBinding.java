/*
 * Binds the two children of the dialog_searchable_spinner layout, an EditText and a ListView, to
 * final fields. inflate produces the root and passes it to bind. bind looks up both views and
 * throws if either is absent, so a returned instance always holds both.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class DialogSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogSearchEt;

  @NonNull
  public final ListView dialogSearchList;

  private DialogSearchableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogSearchEt, @NonNull ListView dialogSearchList) {
    this.rootView = rootView;
    this.dialogSearchEt = dialogSearchEt;
    this.dialogSearchList = dialogSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added with
    // parent.addView and not by the inflater.
    View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If dialog_search_et is missing, the block exits before dialog_search_list is tried, so only
    // the first absent ID is ever reported.
    missingId: {
      id = R.id.dialog_search_et;
      EditText dialogSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchEt == null) {
        break missingId;
      }

      id = R.id.dialog_search_list;
      ListView dialogSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogSearchableSpinnerBinding((LinearLayout) rootView, dialogSearchEt,
          dialogSearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
