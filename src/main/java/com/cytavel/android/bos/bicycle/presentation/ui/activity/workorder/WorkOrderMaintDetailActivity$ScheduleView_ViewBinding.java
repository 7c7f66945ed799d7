/*
 * Binds and releases the thirteen views of a ScheduleView holder. There are a distance row, four
 * open-lock rows, five close-lock rows, the close-lock image container with its image batch view,
 * and the close-area row. ButterKnife.bind on the holder calls the constructor, which resolves
 * each id in the stub's inflated root and writes it into the holder. unbind nulls every field and
 * throws on a second call, so one binding serves one bind/unbind cycle.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintDetailActivity$ScheduleView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound. Nulled by unbind, which is how a repeated unbind is detected.
   */
  private WorkOrderMaintDetailActivity.ScheduleView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$ScheduleView_ViewBinding(WorkOrderMaintDetailActivity.ScheduleView target, View source)
  {
    AppMethodBeat.i(94528);
    this.target = target;
    // Every lookup throws when the id is missing from source or the view has another class. A
    // section layout lacking one of these thirteen ids therefore fails at bind time.
    target.mScheduleDistance = Utils.findRequiredViewAsType(source, R.id.schedule_distance, "field 'mScheduleDistance'", KeyValueView.class);
    target.mOpenLockLocation = Utils.findRequiredViewAsType(source, R.id.open_lock_location, "field 'mOpenLockLocation'", KeyValueView.class);
    target.mOpenLockPoint = Utils.findRequiredViewAsType(source, R.id.open_lock_point, "field 'mOpenLockPoint'", KeyValueView.class);
    target.mOpenLockGrid = Utils.findRequiredViewAsType(source, R.id.open_lock_grid, "field 'mOpenLockGrid'", KeyValueView.class);
    target.mOpenLockTime = Utils.findRequiredViewAsType(source, R.id.open_lock_time, "field 'mOpenLockTime'", KeyValueView.class);
    target.mCloseLockLocation = Utils.findRequiredViewAsType(source, R.id.close_lock_location, "field 'mCloseLockLocation'", KeyValueView.class);
    target.mCloseLockGrid = Utils.findRequiredViewAsType(source, R.id.close_lock_grid, "field 'mCloseLockGrid'", KeyValueView.class);
    target.mCloseLockTime = Utils.findRequiredViewAsType(source, R.id.close_lock_time, "field 'mCloseLockTime'", KeyValueView.class);
    target.mCloseLockState = Utils.findRequiredViewAsType(source, R.id.close_lock_state, "field 'mCloseLockState'", KeyValueView.class);
    target.mCloseLockRemark = Utils.findRequiredViewAsType(source, R.id.close_lock_remark, "field 'mCloseLockRemark'", KeyValueView.class);
    // The container and the image batch view are separate lookups. The container is a
    // LinearLayout, and the batch view must be an ImageBatchView or binding fails.
    target.mLlCloseLockimgs = Utils.findRequiredViewAsType(source, R.id.ll_close_lock_imgs, "field 'mLlCloseLockimgs'", LinearLayout.class);
    target.mIbvCloseLockImgs = Utils.findRequiredViewAsType(source, R.id.ibv_close_lock_imgs, "field 'mIbvCloseLockImgs'", ImageBatchView.class);
    target.mCloseLockArea = Utils.findRequiredViewAsType(source, R.id.close_lock_area, "field 'mCloseLockArea'", KeyValueView.class);
    AppMethodBeat.o(94528);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94529);
    WorkOrderMaintDetailActivity.ScheduleView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit marker runs before the throw so it still pairs with the entry marker.
      AppMethodBeat.o(94529);
      throw exception;
    }
    // Target is cleared first, then all thirteen fields, so a later unbind finds null and throws
    // instead of touching the holder.
    this.target = null;
    target.mScheduleDistance = null;
    target.mOpenLockLocation = null;
    target.mOpenLockPoint = null;
    target.mOpenLockGrid = null;
    target.mOpenLockTime = null;
    target.mCloseLockLocation = null;
    target.mCloseLockGrid = null;
    target.mCloseLockTime = null;
    target.mCloseLockState = null;
    target.mCloseLockRemark = null;
    target.mLlCloseLockimgs = null;
    target.mIbvCloseLockImgs = null;
    target.mCloseLockArea = null;
    AppMethodBeat.o(94529);
  }
}
