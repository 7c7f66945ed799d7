/*
 * Binds and releases the five row and container views of a MarkerPersonView holder.
 * ButterKnife.bind on the holder locates this class by the holder's class name plus "_ViewBinding"
 * and calls the constructor. The constructor resolves each id inside the inflated stub root.
 * unbind clears the same fields again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintDetailActivity$MarkerPersonView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private WorkOrderMaintDetailActivity.MarkerPersonView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$MarkerPersonView_ViewBinding(WorkOrderMaintDetailActivity.MarkerPersonView target, View source)
  {
    AppMethodBeat.i(94516);
    this.target = target;
    // Each lookup throws when source lacks the id or the view is not the given class. The quoted
    // text names the field in that error, so a layout missing any id fails here at bind time
    // rather than on first use.
    target.mMarkerPerson = Utils.findRequiredViewAsType(source, R.id.marker_person, "field 'mMarkerPerson'", KeyValueView.class);
    target.mRemarkPersonTime = Utils.findRequiredViewAsType(source, R.id.remark_person_time, "field 'mRemarkPersonTime'", KeyValueView.class);
    target.mRemarkPersonType = Utils.findRequiredViewAsType(source, R.id.remark_person_type, "field 'mRemarkPersonType'", KeyValueView.class);
    target.mRemarkPersonValid = Utils.findRequiredViewAsType(source, R.id.remark_person_valid, "field 'mRemarkPersonValid'", KeyValueView.class);
    target.mMarkerPersonInfoLay = Utils.findRequiredViewAsType(source, R.id.marker_person_info_lay, "field 'mMarkerPersonInfoLay'", LinearLayout.class);
    AppMethodBeat.o(94516);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94517);
    WorkOrderMaintDetailActivity.MarkerPersonView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The AppMethodBeat exit marker is called before throwing, so it still pairs with the entry
      // marker at the top of unbind.
      AppMethodBeat.o(94517);
      throw exception;
    }
    this.target = null;
    target.mMarkerPerson = null;
    target.mRemarkPersonTime = null;
    target.mRemarkPersonType = null;
    target.mRemarkPersonValid = null;
    target.mMarkerPersonInfoLay = null;
    AppMethodBeat.o(94517);
  }
}
