/*
 * Wires the three text views of one update-history row into a BikeUpdateHistoryAdapter.ViewHolder,
 * then releases them. The constructor looks up each view in the inflated row by id and stores it
 * on the holder. unbind clears the holder reference and every view field, and a second unbind
 * throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeUpdateHistoryAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private BikeUpdateHistoryAdapter.ViewHolder target;
  
  @UiThread
  public BikeUpdateHistoryAdapter$ViewHolder_ViewBinding(BikeUpdateHistoryAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(53682);
    this.target = target;
    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // layout and the holder fields must stay in step.
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.update_history_bike_no, "field 'bikeNoTV'", TextView.class);
    target.oldVersionTV = Utils.findRequiredViewAsType(source, R.id.update_history_old_version, "field 'oldVersionTV'", TextView.class);
    target.newVersionTV = Utils.findRequiredViewAsType(source, R.id.update_history_new_version, "field 'newVersionTV'", TextView.class);
    AppMethodBeat.o(53682);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53683);
    BikeUpdateHistoryAdapter.ViewHolder boundHolder = this.target;
    if (boundHolder == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53683);
      throw exception;
    }
    this.target = null;
    boundHolder.bikeNoTV = null;
    boundHolder.oldVersionTV = null;
    boundHolder.newVersionTV = null;
    AppMethodBeat.o(53683);
  }
}
