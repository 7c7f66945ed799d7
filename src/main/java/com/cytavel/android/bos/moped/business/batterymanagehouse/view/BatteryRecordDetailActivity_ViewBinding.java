/*
 * Binds the views of a battery record detail screen into fields of BatteryRecordDetailActivity,
 * and later clears them. The binding constructor looks up twenty-five views by id in a given root
 * and stores each in the matching activity field. unbind drops the activity reference and nulls
 * every one of those fields. unbind can succeed only once per binding, because a second call finds
 * target null and throws. Each method body is bracketed by AppMethodBeat.i and .o calls with the
 * same number, for method tracing.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * The activity whose fields were filled. The binding constructor sets it, and unbind resets it
   * to null, which unbind then treats as the already-unbound marker.
   */
  private BatteryRecordDetailActivity target;
  
  /**
   * Binds against the window's decor view, so ids are searched across the whole window hierarchy.
   * The tracing calls come after the delegation because Java requires this(...) to be the first
   * statement of a constructor.
   */
  @UiThread
  public BatteryRecordDetailActivity_ViewBinding(BatteryRecordDetailActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(41193);
    AppMethodBeat.o(41193);
  }
  
  @UiThread
  public BatteryRecordDetailActivity_ViewBinding(BatteryRecordDetailActivity target, View view)
  {
    AppMethodBeat.i(41194);
    this.target = target;
    // Every lookup is required: ButterKnife throws if the id is missing from the hierarchy or the
    // view is not of the given class. The quoted field name is the text used in that error
    // message.
    target.tvPaper = Utils.findRequiredViewAsType(view, R.id.tv_paper, "field 'tvPaper'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.layoutPaper = Utils.findRequiredViewAsType(view, R.id.layout_paper, "field 'layoutPaper'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(view, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(view, R.id.layout_number, "field 'layoutNumber'", LinearLayout.class);
    target.tvReceiver = Utils.findRequiredViewAsType(view, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.layoutReceiver = Utils.findRequiredViewAsType(view, R.id.layout_receiver, "field 'layoutReceiver'", LinearLayout.class);
    target.tvQuality = Utils.findRequiredViewAsType(view, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.layoutQuality = Utils.findRequiredViewAsType(view, R.id.layout_quality, "field 'layoutQuality'", LinearLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.layoutLogistics = Utils.findRequiredViewAsType(view, R.id.layout_logistics, "field 'layoutLogistics'", LinearLayout.class);
    target.tvExpress = Utils.findRequiredViewAsType(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.layoutExpress = Utils.findRequiredViewAsType(view, R.id.layout_express, "field 'layoutExpress'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.layoutCompany = Utils.findRequiredViewAsType(view, R.id.layout_company, "field 'layoutCompany'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.layoutTips = Utils.findRequiredViewAsType(view, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    target.tvPaperTag = Utils.findRequiredViewAsType(view, R.id.tv_paper_tag, "field 'tvPaperTag'", TextView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(view, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    target.tvNumberTag = Utils.findRequiredViewAsType(view, R.id.tv_number_tag, "field 'tvNumberTag'", TextView.class);
    target.tvQualityTag = Utils.findRequiredViewAsType(view, R.id.tv_quality_tag, "field 'tvQualityTag'", TextView.class);
    AppMethodBeat.o(41194);
  }
  
  /**
   * CallSuper means any subclass binding that overrides this method must call up to it.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(41195);
    BatteryRecordDetailActivity target = this.target;
    // A second unbind finds null here and throws. The trace exit is recorded before the throw, so
    // the enter/exit pair stays matched on this path too.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(41195);
      throw exception;
    }
    // The binding's own reference is cleared before the fields, so once unbind returns the
    // activity is no longer reachable from this object.
    this.target = null;
    target.tvPaper = null;
    target.layoutContainer = null;
    target.layoutPaper = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvName = null;
    target.layoutName = null;
    target.tvNumber = null;
    target.layoutNumber = null;
    target.tvReceiver = null;
    target.layoutReceiver = null;
    target.tvQuality = null;
    target.layoutQuality = null;
    target.tvLogistics = null;
    target.layoutLogistics = null;
    target.tvExpress = null;
    target.layoutExpress = null;
    target.tvCompany = null;
    target.layoutCompany = null;
    target.tvTips = null;
    target.layoutTips = null;
    target.tvPaperTag = null;
    target.tvTimeTag = null;
    target.tvNumberTag = null;
    target.tvQualityTag = null;
    AppMethodBeat.o(41195);
  }
}
