/*
 * Binds and releases the twenty-one views of a UserFaultView holder. These cover fault tags, error
 * and exchange tag groups, fault photos, fault rows, the judge result, and the before/after change
 * rows with their photo groups. ButterKnife.bind on the holder calls the constructor, which
 * resolves each id in the stub's inflated root and assigns the holder field. unbind nulls all of
 * them and throws if called again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkOrderMaintDetailActivity$UserFaultView_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound. It is null after unbind.
   */
  private WorkOrderMaintDetailActivity.UserFaultView target;
  
  @UiThread
  public WorkOrderMaintDetailActivity$UserFaultView_ViewBinding(WorkOrderMaintDetailActivity.UserFaultView target, View source)
  {
    AppMethodBeat.i(94531);
    this.target = target;
    // Each lookup throws when the id is absent or the view class differs. The quoted field name
    // only labels that error.
    target.userFaultLay = Utils.findRequiredViewAsType(source, R.id.user_fault_lay, "field 'userFaultLay'", LinearLayout.class);
    // The three tag groups are resolved as TagFlowLayout, so the layout must use that class under
    // these ids.
    target.mTflUserFault = Utils.findRequiredViewAsType(source, R.id.tfl_user_fault, "field 'mTflUserFault'", TagFlowLayout.class);
    target.mTflErrorFault = Utils.findRequiredViewAsType(source, R.id.tfl_error_fault, "field 'mTflErrorFault'", TagFlowLayout.class);
    target.mErrorTagLay = Utils.findRequiredViewAsType(source, R.id.error_tag_lay, "field 'mErrorTagLay'", LinearLayout.class);
    target.mIbvMaintainImages = Utils.findRequiredViewAsType(source, R.id.ibv_maintain_images, "field 'mIbvMaintainImages'", ImageBatchView.class);
    target.mLlFaultImages = Utils.findRequiredViewAsType(source, R.id.ll_fault_images, "field 'mLlFaultImages'", LinearLayout.class);
    target.mFaultMark = Utils.findRequiredViewAsType(source, R.id.fault_mark, "field 'mFaultMark'", KeyValueView.class);
    target.mFaultLocation = Utils.findRequiredViewAsType(source, R.id.fault_location, "field 'mFaultLocation'", KeyValueView.class);
    target.mFaultTime = Utils.findRequiredViewAsType(source, R.id.fault_time, "field 'mFaultTime'", KeyValueView.class);
    target.mFaultEntryType = Utils.findRequiredViewAsType(source, R.id.fault_entry_type, "field 'mFaultEntryType'", KeyValueView.class);
    target.tvFault = Utils.findRequiredViewAsType(source, R.id.tv_fault, "field 'tvFault'", TextView.class);
    // The id tv_judge_result is resolved as a KeyValueView despite its prefix. A plain TextView
    // under that id would fail the class check.
    target.mJudgeResult = Utils.findRequiredViewAsType(source, R.id.tv_judge_result, "field 'mJudgeResult'", KeyValueView.class);
    target.mExchangeMaintainLay = Utils.findRequiredViewAsType(source, R.id.exchange_maintain_lay, "field 'mExchangeMaintainLay'", LinearLayout.class);
    target.mTflExchangeMaintain = Utils.findRequiredViewAsType(source, R.id.tfl_exchange_maintain, "field 'mTflExchangeMaintain'", TagFlowLayout.class);
    target.mBikeNoBeforeChange = Utils.findRequiredViewAsType(source, R.id.fault_bike_no_before_change, "field 'mBikeNoBeforeChange'", KeyValueView.class);
    target.mBikeNoAfterChange = Utils.findRequiredViewAsType(source, R.id.fault_bike_no_after_change, "field 'mBikeNoAfterChange'", KeyValueView.class);
    // The change-part row is bound from fault_bike_no_before_change_part.
    target.mBikeNoChangePart = Utils.findRequiredViewAsType(source, R.id.fault_bike_no_before_change_part, "field 'mBikeNoChangePart'", KeyValueView.class);
    // The two photo group containers only need to be some ViewGroup, so any container class under
    // these ids passes.
    target.mBeforeChangeImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_before_change, "field 'mBeforeChangeImageLayout'", ViewGroup.class);
    target.mAfterChangeImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_after_change, "field 'mAfterChangeImageLayout'", ViewGroup.class);
    target.mBeforeChangeImageBatch = Utils.findRequiredViewAsType(source, R.id.ibv_before_photo, "field 'mBeforeChangeImageBatch'", ImageBatchView.class);
    target.mAfterChangeImageBatch = Utils.findRequiredViewAsType(source, R.id.ibv_after_photo, "field 'mAfterChangeImageBatch'", ImageBatchView.class);
    AppMethodBeat.o(94531);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94532);
    WorkOrderMaintDetailActivity.UserFaultView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit marker runs before the throw so the trace entry and exit stay paired.
      AppMethodBeat.o(94532);
      throw exception;
    }
    // Nulling target first ensures a repeated unbind hits the exception rather than clearing the
    // fields twice.
    this.target = null;
    target.userFaultLay = null;
    target.mTflUserFault = null;
    target.mTflErrorFault = null;
    target.mErrorTagLay = null;
    target.mIbvMaintainImages = null;
    target.mLlFaultImages = null;
    target.mFaultMark = null;
    target.mFaultLocation = null;
    target.mFaultTime = null;
    target.mFaultEntryType = null;
    target.tvFault = null;
    target.mJudgeResult = null;
    target.mExchangeMaintainLay = null;
    target.mTflExchangeMaintain = null;
    target.mBikeNoBeforeChange = null;
    target.mBikeNoAfterChange = null;
    target.mBikeNoChangePart = null;
    target.mBeforeChangeImageLayout = null;
    target.mAfterChangeImageLayout = null;
    target.mBeforeChangeImageBatch = null;
    target.mAfterChangeImageBatch = null;
    AppMethodBeat.o(94532);
  }
}
