/*
 * Connects the grid-selection screen's views to the activity. The constructor finds the search
 * box, list and count label in the root view and stores them in the activity's fields. It then
 * attaches a text watcher to the search box and click listeners to the reset, confirm and cancel
 * labels, each forwarding to one activity method. Each view given a listener, and the watcher
 * itself, is kept here so unbind can detach them; unbind works once and clears both sides.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskFiltrateSelectGridActivity_ViewBinding implements Unbinder {
  private TaskFiltrateSelectGridActivity target;

  private View viewSearch;

  private View viewResetGrid;

  private View viewConfirmGrid;

  private View viewSearchCancel;

  /**
   * Kept so unbind can remove this exact watcher, since removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher viewSearchTextWatcher;

  @UiThread
  public TaskFiltrateSelectGridActivity_ViewBinding(final TaskFiltrateSelectGridActivity target,
      View source) {
    AppMethodBeat.i(85031);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewSearch = view;
    // Only afterTextChanged forwards, so the activity gets one call per edit with the text already
    // updated; the cast to TextView below works because EditText extends it.
    viewSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        AppMethodBeat.i(85027);
        target.onTextChanged();
        AppMethodBeat.o(85027);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
    target.mRvGridList = Utils.findRequiredViewAsType(source, R.id.rv_grid_list, "field 'mRvGridList'", RecyclerView.class);
    target.mTvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'mTvSelectedNum'", TextView.class);
    // These three labels have no field in the activity, only a click method, so each view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset_grid, "method 'resetGrid'");
    viewResetGrid = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(85028);
        target.resetGrid();
        AppMethodBeat.o(85028);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_grid, "method 'confirmGrid'");
    viewConfirmGrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(85029);
        target.confirmGrid();
        AppMethodBeat.o(85029);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'cancelSearchGrid'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(85030);
        target.cancelSearchGrid();
        AppMethodBeat.o(85030);
      }
    });
    AppMethodBeat.o(85031);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(85032);
    TaskFiltrateSelectGridActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails without touching any view.
    if (target == null) {
      AppMethodBeat.o(85032);
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearch = null;
    target.mRvGridList = null;
    target.mTvSelectedNum = null;

    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    viewSearchTextWatcher = null;
    viewSearch = null;
    viewResetGrid.setOnClickListener(null);
    viewResetGrid = null;
    viewConfirmGrid.setOnClickListener(null);
    viewConfirmGrid = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    AppMethodBeat.o(85032);
  }
}
