/*
 * Connects GridListFragment's list, search panel and input fields to views in the root, and routes
 * clicks on the search button to onGridSearchClick. The clicked view is kept in a field so unbind
 * can remove its listener after clearing the target's fields. Every method is wrapped in an
 * AppMethodBeat entry and exit pair with a shared id for tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridListFragment_ViewBinding implements Unbinder {
  private GridListFragment target;

  /**
   * Kept only so unbind can remove the listener it set; the target field alone cannot reach this
   * view.
   */
  private View searchClickView;

  @UiThread
  public GridListFragment_ViewBinding(final GridListFragment target, View source) {
    AppMethodBeat.i(95492);
    this.target = target;

    target.gridListView = Utils.findRequiredViewAsType(source, R.id.xlv_grid_list, "field 'gridListView'", XListView.class);
    target.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
    target.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
    // The search button is needed only for its listener, so it is looked up without a cast and is
    // not stored on the fragment.
    View searchView = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
    searchClickView = searchView;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one quick double tap does not
    // start two searches.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(95491);
        target.onGridSearchClick();
        AppMethodBeat.o(95491);
      }
    });
    AppMethodBeat.o(95492);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95493);
    GridListFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95493);
      throw exception;
    }
    this.target = null;

    target.gridListView = null;
    target.searchGridLayout = null;
    target.searchGridInputET = null;

    // Removing the listener drops its reference to the fragment, so the unbound fragment is no
    // longer held through the view.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    AppMethodBeat.o(95493);
  }
}
