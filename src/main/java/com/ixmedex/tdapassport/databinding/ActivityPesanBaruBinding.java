/*
 * Binds the required views of the activity_pesan_baru layout to final fields: a
 * CustomHtmlTextEditorFull from the app's repository package, two TextInputEditText views, two
 * TextInputLayout views, the toolbar and a plain view. Instances come from inflate or bind. bind
 * finds each id under the root in a fixed order and throws a NullPointerException naming the first
 * absent id, so no field of a returned instance is null.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;
import com.ixmedex.tdapassport.repository.CustomHtmlTextEditorFull;

@SuppressWarnings("all")
public final class ActivityPesanBaruBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's own editor class. findChildViewById's generic result is assigned here
   * unchecked, so a view with this id but another class makes bind fail with ClassCastException at
   * this assignment.
   */
  @NonNull
  public final CustomHtmlTextEditorFull pesanBaruEtDesk;

  @NonNull
  public final TextInputEditText pesanBaruEtName;

  @NonNull
  public final TextInputEditText pesanBaruEtTitle;

  /**
   * The TextInputLayout and TextInputEditText fields are found by separate ids, and bind does not
   * check how they are nested.
   */
  @NonNull
  public final TextInputLayout pesanBaruLayoutName;

  @NonNull
  public final TextInputLayout pesanBaruLayoutTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final View view1;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check.
   */
  private ActivityPesanBaruBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomHtmlTextEditorFull pesanBaruEtDesk, @NonNull TextInputEditText pesanBaruEtName,
      @NonNull TextInputEditText pesanBaruEtTitle, @NonNull TextInputLayout pesanBaruLayoutName,
      @NonNull TextInputLayout pesanBaruLayoutTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull View view1) {
    this.rootView = rootView;
    this.pesanBaruEtDesk = pesanBaruEtDesk;
    this.pesanBaruEtName = pesanBaruEtName;
    this.pesanBaruEtTitle = pesanBaruEtTitle;
    this.pesanBaruLayoutName = pesanBaruLayoutName;
    this.pesanBaruLayoutTitle = pesanBaruLayoutTitle;
    this.topAppBar = topAppBar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesanBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesanBaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root with addView when asked. bind therefore
    // receives the layout's root, not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_pesan_baru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesanBaruBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if pesan_baru_et_title is missing, the editor and name lookups succeed, the title
    // lookup breaks out, and the lookups from pesan_baru_layout_name on never run.
    missingId: {
      id = R.id.pesan_baru_et_desk;
      CustomHtmlTextEditorFull pesanBaruEtDesk = ViewBindings.findChildViewById(rootView, id);
      if (pesanBaruEtDesk == null) {
        break missingId;
      }

      id = R.id.pesan_baru_et_name;
      TextInputEditText pesanBaruEtName = ViewBindings.findChildViewById(rootView, id);
      if (pesanBaruEtName == null) {
        break missingId;
      }

      id = R.id.pesan_baru_et_title;
      TextInputEditText pesanBaruEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (pesanBaruEtTitle == null) {
        break missingId;
      }

      id = R.id.pesan_baru_layout_name;
      TextInputLayout pesanBaruLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (pesanBaruLayoutName == null) {
        break missingId;
      }

      id = R.id.pesan_baru_layout_title;
      TextInputLayout pesanBaruLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (pesanBaruLayoutTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, and this cast is the only place its type is checked,
      // after all lookups.
      return new ActivityPesanBaruBinding((CoordinatorLayout) rootView, pesanBaruEtDesk,
          pesanBaruEtName, pesanBaruEtTitle, pesanBaruLayoutName, pesanBaruLayoutTitle, topAppBar,
          view1);
    }
    // Resolves the numeric id to its resource name only on this failure path, to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
