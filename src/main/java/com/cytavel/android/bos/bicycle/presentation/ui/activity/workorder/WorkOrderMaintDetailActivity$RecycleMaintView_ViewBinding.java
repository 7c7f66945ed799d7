/*
 * Binds and releases the four KeyValueView rows of a RecycleMaintView holder, resolved from the
 * stub's inflated root when ButterKnife.bind runs on the holder. unbind nulls them and rejects a
 * second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintDetailActivity$RecycleMaintView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound. It is null after unbind.
   */
  private WorkOrderMaintDetailActivity.RecycleMaintView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$RecycleMaintView_ViewBinding(WorkOrderMaintDetailActivity.RecycleMaintView target, View source)
  {
    AppMethodBeat.i(94525);
    this.target = target;
    target.mRecyclePos = Utils.findRequiredViewAsType(source, R.id.recycle_pos, "field 'mRecyclePos'", KeyValueView.class);
    target.mRecyclePoint = Utils.findRequiredViewAsType(source, R.id.recycle_point, "field 'mRecyclePoint'", KeyValueView.class);
    // recycle_time and entry_type are also bound by other holders. Each holder looks only in its
    // own stub's root, so the duplicates do not collide.
    target.mRecycleTime = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'mRecycleTime'", KeyValueView.class);
    target.mEntryType = Utils.findRequiredViewAsType(source, R.id.entry_type, "field 'mEntryType'", KeyValueView.class);
    AppMethodBeat.o(94525);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94526);
    WorkOrderMaintDetailActivity.RecycleMaintView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94526);
      throw exception;
    }
    // Clearing target before the fields makes a repeated unbind throw instead of running again.
    this.target = null;
    target.mRecyclePos = null;
    target.mRecyclePoint = null;
    target.mRecycleTime = null;
    target.mEntryType = null;
    AppMethodBeat.o(94526);
  }
}
