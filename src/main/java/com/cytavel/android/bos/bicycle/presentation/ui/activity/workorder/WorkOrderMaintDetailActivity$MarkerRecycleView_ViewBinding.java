/*
 * Binds and releases the eleven views of a MarkerRecycleView holder. These are five recycle rows
 * with their container and four schedule rows with theirs. ButterKnife.bind on the holder reaches
 * the constructor, which resolves every id in the stub's inflated root and assigns the matching
 * holder field. unbind nulls the same fields, and only once.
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

public class WorkOrderMaintDetailActivity$MarkerRecycleView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound. It is null after unbind, which the check in unbind relies on.
   */
  private WorkOrderMaintDetailActivity.MarkerRecycleView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$MarkerRecycleView_ViewBinding(WorkOrderMaintDetailActivity.MarkerRecycleView target, View source)
  {
    AppMethodBeat.i(94519);
    this.target = target;
    // Each lookup throws if the id is absent from source or has another view class. The quoted
    // field name is used only in that error text.
    target.mRecycleStatus = Utils.findRequiredViewAsType(source, R.id.recycle_status, "field 'mRecycleStatus'", KeyValueView.class);
    target.mRecycleType = Utils.findRequiredViewAsType(source, R.id.recycle_type, "field 'mRecycleType'", KeyValueView.class);
    target.mRecyclePerson = Utils.findRequiredViewAsType(source, R.id.recycle_person, "field 'mRecyclePerson'", KeyValueView.class);
    // recycle_time is also resolved by the RecycleMaintView binding. Each holder searches only the
    // root of its own stub, so the shared id does not clash.
    target.mRecycleTime = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'mRecycleTime'", KeyValueView.class);
    target.mRecycleValid = Utils.findRequiredViewAsType(source, R.id.recycle_valid, "field 'mRecycleValid'", KeyValueView.class);
    target.mRecycleInfoLay = Utils.findRequiredViewAsType(source, R.id.recycle_info_lay, "field 'mRecycleInfoLay'", LinearLayout.class);
    target.mScheduleInfoLay = Utils.findRequiredViewAsType(source, R.id.schedule_info_lay, "field 'mScheduleInfoLay'", LinearLayout.class);
    target.schedule_state = Utils.findRequiredViewAsType(source, R.id.schedule_state, "field 'schedule_state'", KeyValueView.class);
    target.schedule_type = Utils.findRequiredViewAsType(source, R.id.schedule_type, "field 'schedule_type'", KeyValueView.class);
    target.schedule_person = Utils.findRequiredViewAsType(source, R.id.schedule_person, "field 'schedule_person'", KeyValueView.class);
    target.schedule_time = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'schedule_time'", KeyValueView.class);
    AppMethodBeat.o(94519);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94520);
    WorkOrderMaintDetailActivity.MarkerRecycleView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace exit marker runs before the throw so the entry and exit markers stay paired on
      // this path too.
      AppMethodBeat.o(94520);
      throw exception;
    }
    // Clearing target before the fields makes any repeated unbind hit the exception above instead
    // of nulling fields twice.
    this.target = null;
    target.mRecycleStatus = null;
    target.mRecycleType = null;
    target.mRecyclePerson = null;
    target.mRecycleTime = null;
    target.mRecycleValid = null;
    target.mRecycleInfoLay = null;
    target.mScheduleInfoLay = null;
    target.schedule_state = null;
    target.schedule_type = null;
    target.schedule_person = null;
    target.schedule_time = null;
    AppMethodBeat.o(94520);
  }
}
