/*
 * Binds the dialog_edukasi_filter layout to typed fields: a coordinator layout with a toolbar, a
 * text input, a label and two buttons. Callers inflate through either overload or wrap an existing
 * root with bind. bind resolves the five views in a fixed order and throws naming the first
 * missing id. A returned instance therefore always holds every view, so its fields need no null
 * checks.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class DialogEdukasiFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button kegiatanFilterBtnFilter;

  @NonNull
  public final Button kegiatanFilterBtnReset;

  @NonNull
  public final EditText kegiatanFilterTvNama;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final MaterialToolbar topAppBar;

  private DialogEdukasiFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button kegiatanFilterBtnFilter, @NonNull Button kegiatanFilterBtnReset,
      @NonNull EditText kegiatanFilterTvNama, @NonNull TextView textView41,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.kegiatanFilterBtnFilter = kegiatanFilterBtnFilter;
    this.kegiatanFilterBtnReset = kegiatanFilterBtnReset;
    this.kegiatanFilterTvNama = kegiatanFilterTvNama;
    this.textView41 = textView41;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdukasiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdukasiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation. A non-null parent only shapes layout params, and
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edukasi_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdukasiFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The two buttons are checked first, so with kegiatan_filter_btn_reset and topAppBar both
      // missing, the message names kegiatan_filter_btn_reset.
      id = R.id.kegiatan_filter_btn_filter;
      Button kegiatanFilterBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanFilterBtnFilter == null) {
        break missingId;
      }

      id = R.id.kegiatan_filter_btn_reset;
      Button kegiatanFilterBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanFilterBtnReset == null) {
        break missingId;
      }

      id = R.id.kegiatan_filter_tv_nama;
      // The lookup result is cast to EditText on assignment, so a view of another type under this
      // id throws ClassCastException rather than being treated as missing.
      EditText kegiatanFilterTvNama = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanFilterTvNama == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new DialogEdukasiFilterBinding((CoordinatorLayout) rootView, kegiatanFilterBtnFilter,
          kegiatanFilterBtnReset, kegiatanFilterTvNama, textView41, topAppBar);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
