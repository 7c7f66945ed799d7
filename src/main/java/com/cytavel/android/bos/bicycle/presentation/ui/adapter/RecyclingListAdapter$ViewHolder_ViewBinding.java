/*
 * Wires the address and bike count TextViews of a RecyclingListAdapter.ViewHolder to an inflated
 * row, and nulls them on unbind. ButterKnife.bind in the adapter's createHolder constructs this
 * class. The constructor throws an IllegalStateException naming the field when either id is absent
 * from the row or refers to a view that is not a TextView.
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

public class RecyclingListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private RecyclingListAdapter.ViewHolder target;
  
  @UiThread
  public RecyclingListAdapter$ViewHolder_ViewBinding(RecyclingListAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94791);
    this.target = target;
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
    AppMethodBeat.o(94791);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94792);
    RecyclingListAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      // Only a repeated unbind gets here, because the first one nulled target. The trace tag is
      // closed before the exception leaves.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94792);
      throw exception;
    }
    this.target = null;
    target.addressTV = null;
    target.bikeNumTV = null;
    AppMethodBeat.o(94792);
  }
}
