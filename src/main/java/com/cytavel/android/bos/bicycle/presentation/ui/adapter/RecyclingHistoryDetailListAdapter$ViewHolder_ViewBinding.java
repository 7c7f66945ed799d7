/*
 * Wires the bike number, mark person and recycling person TextViews of a
 * RecyclingHistoryDetailListAdapter.ViewHolder to an inflated row, and releases them on unbind.
 * ButterKnife.bind in the adapter's createHolder constructs this class. The constructor throws an
 * IllegalStateException naming the field if any of the three ids is missing or is not a TextView.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingHistoryDetailListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private RecyclingHistoryDetailListAdapter.ViewHolder target;
  
  @UiThread
  public RecyclingHistoryDetailListAdapter$ViewHolder_ViewBinding(RecyclingHistoryDetailListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94785);
    this.target = target;
    target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
    target.markPersonTV = Utils.findRequiredViewAsType(source, R.id.mark_person, "field 'markPersonTV'", TextView.class);
    target.recyclingPersonTV = Utils.findRequiredViewAsType(source, R.id.recycling_person, "field 'recyclingPersonTV'", TextView.class);
    AppMethodBeat.o(94785);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94786);
    RecyclingHistoryDetailListAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      // target is null only after an earlier unbind, so a repeated call ends here. AppMethodBeat.o
      // closes the trace tag before the throw.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94786);
      throw exception;
    }
    this.target = null;
    target.bikeNoTV = null;
    target.markPersonTV = null;
    target.recyclingPersonTV = null;
    AppMethodBeat.o(94786);
  }
}
