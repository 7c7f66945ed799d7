/*
 * Binds ElectricBikeApplyScrapActivity to its layout. The constructor finds fifteen views and
 * assigns them to the activity's fields, and it attaches debouncing click listeners that call
 * clickReason, clickSelectVersion, submitApply and submitAndAddNext. The four clicked views are
 * also stored here so that unbind can remove their listeners. unbind sets the target, all fifteen
 * fields and the four stored views to null, and it throws if called a second time. Each
 * AppMethodBeat.i/o pair uses matching numbers to bracket a method for Matrix tracing.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeApplyScrapActivity_ViewBinding
  implements Unbinder
{
  private ElectricBikeApplyScrapActivity target;
  private View scrapReasonView;
  private View bikeVersionView;
  private View submitView;
  private View submitAddNextView;
  
  /**
   * Searches from the window's decor view, so the content view must already be set; Java requires
   * this(...) first, so the trace pair after it wraps nothing.
   */
  @UiThread
  public ElectricBikeApplyScrapActivity_ViewBinding(ElectricBikeApplyScrapActivity target)
  {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(50078);
    AppMethodBeat.o(50078);
  }
  
  @UiThread
  public ElectricBikeApplyScrapActivity_ViewBinding(final ElectricBikeApplyScrapActivity target, View source)
  {
    AppMethodBeat.i(50079);
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.mRvWholePhoto = Utils.findRequiredViewAsType(source, R.id.photo_whole_rv, "field 'mRvWholePhoto'", ImageBatchView.class);
    target.mRvPartPhoto = Utils.findRequiredViewAsType(source, R.id.photo_part_rv, "field 'mRvPartPhoto'", ImageBatchView.class);
    // The scrap-reason view is both a field and a click target, so it is found once and then cast;
    // castView throws if it is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_scrap_reason, "field 'mTvScrapReason' and method 'clickReason'");
    target.mTvScrapReason = Utils.castView(view, R.id.tv_scrap_reason, "field 'mTvScrapReason'", TextView.class);
    this.scrapReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50074);
        target.clickReason();
        AppMethodBeat.o(50074);
      }
    });
    // Also found once and cast, as a TextView to match the field's declared type, then given the
    // version-picker click.
    view = Utils.findRequiredView(source, R.id.et_bike_version, "field 'mEtBikeVersion' and method 'clickSelectVersion'");
    target.mEtBikeVersion = Utils.castView(view, R.id.et_bike_version, "field 'mEtBikeVersion'", TextView.class);
    this.bikeVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50075);
        target.clickSelectVersion();
        AppMethodBeat.o(50075);
      }
    });
    target.mEtBikeBodyNo = Utils.findRequiredViewAsType(source, R.id.et_bike_body_no, "field 'mEtBikeBodyNo'", EditText.class);
    target.mEtWholeRemark = Utils.findRequiredViewAsType(source, R.id.et_whole_photo_desc, "field 'mEtWholeRemark'", EditText.class);
    target.mEtPartRemark = Utils.findRequiredViewAsType(source, R.id.et_part_photo_desc, "field 'mEtPartRemark'", EditText.class);
    target.mBikeNoWarn = Utils.findRequiredViewAsType(source, R.id.tv_bike_no_warn, "field 'mBikeNoWarn'", TextView.class);
    target.mBikeBodyWarn = Utils.findRequiredViewAsType(source, R.id.tv_bike_body_warn, "field 'mBikeBodyWarn'", TextView.class);
    target.mTvRedBikeBodyNo = Utils.findRequiredViewAsType(source, R.id.tv_red_bike_body_no, "field 'mTvRedBikeBodyNo'", TextView.class);
    // mTvRedScrapReason comes from R.id.tv_left; the ids here, not the field names, decide which
    // views the activity uses.
    target.mTvRedScrapReason = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvRedScrapReason'", TextView.class);
    target.mTvRedBikeVersion = Utils.findRequiredViewAsType(source, R.id.tv_bike_version, "field 'mTvRedBikeVersion'", TextView.class);
    target.mTvRedWholePhoto = Utils.findRequiredViewAsType(source, R.id.tv_bike_whole_photo, "field 'mTvRedWholePhoto'", TextView.class);
    target.mTvRedPartPhoto = Utils.findRequiredViewAsType(source, R.id.tv_bike_part_photo, "field 'mTvRedPartPhoto'", TextView.class);
    // The two submit views are not stored on the activity; they are kept only in this binding so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitApply'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50076);
        target.submitApply();
        AppMethodBeat.o(50076);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_add_next, "method 'submitAndAddNext'");
    this.submitAddNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(50077);
        target.submitAndAddNext();
        AppMethodBeat.o(50077);
      }
    });
    AppMethodBeat.o(50079);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(50080);
    ElectricBikeApplyScrapActivity target = this.target;
    // A null target means unbind already ran; the trace exit is logged before throwing so the pair
    // stays matched.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50080);
      throw exception;
    }
    // The target is cleared before the fields, so even if a later line throws, a repeat call is
    // still rejected.
    this.target = null;
    target.mTvBikeNo = null;
    target.mRvWholePhoto = null;
    target.mRvPartPhoto = null;
    target.mTvScrapReason = null;
    target.mEtBikeVersion = null;
    target.mEtBikeBodyNo = null;
    target.mEtWholeRemark = null;
    target.mEtPartRemark = null;
    target.mBikeNoWarn = null;
    target.mBikeBodyWarn = null;
    target.mTvRedBikeBodyNo = null;
    target.mTvRedScrapReason = null;
    target.mTvRedBikeVersion = null;
    target.mTvRedWholePhoto = null;
    target.mTvRedPartPhoto = null;
    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it.
    this.scrapReasonView.setOnClickListener(null);
    this.scrapReasonView = null;
    this.bikeVersionView.setOnClickListener(null);
    this.bikeVersionView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.submitAddNextView.setOnClickListener(null);
    this.submitAddNextView = null;
    AppMethodBeat.o(50080);
  }
}
