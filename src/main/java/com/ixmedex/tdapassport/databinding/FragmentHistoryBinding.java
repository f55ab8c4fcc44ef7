/*
 * Gives typed references to the views of the fragment_history layout, so a fragment can reach them
 * without doing its own id lookups. Both inflate methods create the layout and pass its root to
 * bind. A caller that already holds an inflated root can call bind directly. bind finds each
 * required child by id, wraps empty_page in a LayoutEmptyBinding, and only then calls the private
 * constructor. If a required id is absent, bind throws a NullPointerException naming it, so no
 * instance with unset fields is ever built.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixmedex.tdapassport.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this top view. bind casts the view it receives to CoordinatorLayout, so a root
   * of another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Holds a nested binding rather than the empty_page view itself, so the inner views of that
   * layout are reached through this field.
   */
  @NonNull
  public final LayoutEmptyBinding emptyPage;

  @NonNull
  public final Chip historyBtnKegiatan;

  @NonNull
  public final Chip historyBtnKmb;

  @NonNull
  public final Chip historyBtnPengurus;

  @NonNull
  public final Button historyBtnViewAll;

  @NonNull
  public final ChipGroup historyLayoutChoice;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final NestedScrollView nestedSV;

  /**
   * Private, so bind is its only caller; it stores the references without checking them and relies
   * on bind having rejected every null.
   */
  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LayoutEmptyBinding emptyPage, @NonNull Chip historyBtnKegiatan,
      @NonNull Chip historyBtnKmb, @NonNull Chip historyBtnPengurus,
      @NonNull Button historyBtnViewAll, @NonNull ChipGroup historyLayoutChoice,
      @NonNull RecyclerView historyRv, @NonNull NestedScrollView nestedSV) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.emptyPage = emptyPage;
    this.historyBtnKegiatan = historyBtnKegiatan;
    this.historyBtnKmb = historyBtnKmb;
    this.historyBtnPengurus = historyBtnPengurus;
    this.historyBtnViewAll = historyBtnViewAll;
    this.historyLayoutChoice = historyLayoutChoice;
    this.historyRv = historyRv;
    this.nestedSV = nestedSV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so bind receives the layout's
    // own root and not the parent that inflating with attachment would return; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // With attachToParent true a parent is required, since a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the lines below
    // with id still holding the lookup that came back null.
    missingId: {
      id = R.id.constraintLayout2;
      // Lookups run in alphabetical order of resource id, and that order decides what is reported:
      // if constraintLayout5 and history_rv are both absent, the message names constraintLayout5.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // Runs only after the null check; any exception from LayoutEmptyBinding.bind propagates
      // before the later lookups run.
      LayoutEmptyBinding binding_emptyPage = LayoutEmptyBinding.bind(emptyPage);

      id = R.id.history_btn_kegiatan;
      Chip historyBtnKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (historyBtnKegiatan == null) {
        break missingId;
      }

      id = R.id.history_btn_kmb;
      Chip historyBtnKmb = ViewBindings.findChildViewById(rootView, id);
      if (historyBtnKmb == null) {
        break missingId;
      }

      id = R.id.history_btn_pengurus;
      Chip historyBtnPengurus = ViewBindings.findChildViewById(rootView, id);
      if (historyBtnPengurus == null) {
        break missingId;
      }

      id = R.id.history_btn_view_all;
      Button historyBtnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (historyBtnViewAll == null) {
        break missingId;
      }

      id = R.id.history_layout_choice;
      ChipGroup historyLayoutChoice = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutChoice == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      // All ten looked-up references are non-null here. They are passed by position in the
      // constructor's parameter order.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, constraintLayout2,
          constraintLayout5, binding_emptyPage, historyBtnKegiatan, historyBtnKmb,
          historyBtnPengurus, historyBtnViewAll, historyLayoutChoice, historyRv, nestedSV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in text such as id/history_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
