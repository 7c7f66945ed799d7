/*
 * Binds and releases the eight views of a MarkerView holder: six KeyValueView rows, an image batch
 * view and two containers. The constructor is reached from ButterKnife.bind on the holder and
 * resolves each id inside the stub's inflated root. unbind reverses it by nulling every field, and
 * throws if called a second time.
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

public class WorkOrderMaintDetailActivity$MarkerView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound, or null once unbind has run.
   */
  private WorkOrderMaintDetailActivity.MarkerView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$MarkerView_ViewBinding(WorkOrderMaintDetailActivity.MarkerView target, View source)
  {
    AppMethodBeat.i(94522);
    this.target = target;
    target.mMarkerLocation = Utils.findRequiredViewAsType(source, R.id.marker_location, "field 'mMarkerLocation'", KeyValueView.class);
    // The id is marker_point while the field is mMarkerPonint. The quoted text must carry the
    // field name, since it only labels the error thrown when the view is missing.
    target.mMarkerPonint = Utils.findRequiredViewAsType(source, R.id.marker_point, "field 'mMarkerPonint'", KeyValueView.class);
    target.mMarkerTime = Utils.findRequiredViewAsType(source, R.id.marker_time, "field 'mMarkerTime'", KeyValueView.class);
    target.mEntryType = Utils.findRequiredViewAsType(source, R.id.entry_type, "field 'mEntryType'", KeyValueView.class);
    // The ImageBatchView lookup checks the view's class too, so a layout holding a different view
    // class under this id fails here.
    target.mIbvMarkerImages = Utils.findRequiredViewAsType(source, R.id.ibv_marker_images, "field 'mIbvMarkerImages'", ImageBatchView.class);
    target.mLlMarkerImages = Utils.findRequiredViewAsType(source, R.id.ll_marker_images, "field 'mLlMarkerImages'", LinearLayout.class);
    target.mMarkerRemark = Utils.findRequiredViewAsType(source, R.id.marker_remark, "field 'mMarkerRemark'", KeyValueView.class);
    target.mMarkerInfoLay = Utils.findRequiredViewAsType(source, R.id.marker_info_lay, "field 'mMarkerInfoLay'", LinearLayout.class);
    AppMethodBeat.o(94522);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94523);
    WorkOrderMaintDetailActivity.MarkerView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit marker is called before throwing so it pairs with the entry marker.
      AppMethodBeat.o(94523);
      throw exception;
    }
    // Nulling target first turns any later unbind into the exception above.
    this.target = null;
    target.mMarkerLocation = null;
    target.mMarkerPonint = null;
    target.mMarkerTime = null;
    target.mEntryType = null;
    target.mIbvMarkerImages = null;
    target.mLlMarkerImages = null;
    target.mMarkerRemark = null;
    target.mMarkerInfoLay = null;
    AppMethodBeat.o(94523);
  }
}
