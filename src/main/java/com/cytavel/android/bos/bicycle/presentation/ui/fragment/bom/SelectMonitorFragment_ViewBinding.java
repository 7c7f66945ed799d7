/*
 * Connects SelectMonitorFragment to its layout. The constructor looks up the three text views and
 * the grid by resource id, assigns them to the fragment's fields, and sets click listeners on two
 * views that call seeAccountCount and seeUnselectedValidBomNumberOfPersonCount. unbind reverses
 * this and may be called only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectMonitorFragment_ViewBinding
  implements Unbinder
{
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SelectMonitorFragment target;
  /**
   * Kept only so unbind can remove its click listener.
   */
  private View accountCountClickView;
  private View unselectedCountClickView;
  
  @UiThread
  public SelectMonitorFragment_ViewBinding(final SelectMonitorFragment target, View source)
  {
    AppMethodBeat.i(95146);
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is missing. Every bound view must therefore exist in the fragment's
    // layout.
    target.factoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'factoryNameTv'", TextView.class);
    target.accountCountTv = Utils.findRequiredViewAsType(source, R.id.tv_account_count, "field 'accountCountTv'", TextView.class);
    target.unselectedValidBomNumberOfPersonCountTv = Utils.findRequiredViewAsType(source, R.id.tv_unselected_valid_bom_number_of_person_count, "field 'unselectedValidBomNumberOfPersonCountTv'", TextView.class);
    target.gridListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_grid_list, "field 'gridListRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_account_count_click, "method 'seeAccountCount'");
    accountCountClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls seeAccountCount
    // once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(95144);
        target.seeAccountCount();
        AppMethodBeat.o(95144);
      }
    });
    // The local variable is reused for the second click target, and that view is stored in its own
    // field before its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_unselected_valid_bom_number_of_person_count_click, "method 'seeUnselectedValidBomNumberOfPersonCount'");
    unselectedCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(95145);
        target.seeUnselectedValidBomNumberOfPersonCount();
        AppMethodBeat.o(95145);
      }
    });
    AppMethodBeat.o(95146);
  }
  
  /**
   * A second call finds target null and throws. Otherwise the fragment's view fields are nulled
   * and both click listeners are removed, so the views no longer reach the fragment through the
   * anonymous listeners that captured it.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95147);
    SelectMonitorFragment target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95147);
      throw exception;
    }
    this.target = null;
    target.factoryNameTv = null;
    target.accountCountTv = null;
    target.unselectedValidBomNumberOfPersonCountTv = null;
    target.gridListRecyclerView = null;
    accountCountClickView.setOnClickListener(null);
    accountCountClickView = null;
    unselectedCountClickView.setOnClickListener(null);
    unselectedCountClickView = null;
    AppMethodBeat.o(95147);
  }
}
