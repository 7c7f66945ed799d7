/*
 * Wires the name TextView of a ScenicParkingTypeAdapter.ViewHolder to a row, and nulls it on
 * unbind. ButterKnife.bind uses this class both for the selected-item row from createHolder and
 * for the drop-down row from getDropDownView. Both layouts therefore need a TextView under
 * tv_name. A second unbind throws an IllegalStateException.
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

public class ScenicParkingTypeAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private ScenicParkingTypeAdapter.ViewHolder target;
  
  @UiThread
  public ScenicParkingTypeAdapter$ViewHolder_ViewBinding(ScenicParkingTypeAdapter.ViewHolder target, View source)
  {
    AppMethodBeat.i(94797);
    this.target = target;
    // Throws an IllegalStateException naming field 'nameTv' if the row has no tv_name view, or if
    // that view is not a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    AppMethodBeat.o(94797);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94798);
    ScenicParkingTypeAdapter.ViewHolder target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94798);
      throw exception;
    }
    this.target = null;
    target.nameTv = null;
    AppMethodBeat.o(94798);
  }
}
