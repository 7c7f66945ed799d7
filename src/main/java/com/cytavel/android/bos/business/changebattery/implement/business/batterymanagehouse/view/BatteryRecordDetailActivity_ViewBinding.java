/*
 * Binds BatteryRecordDetailActivity's views for ButterKnife. The constructor finds each view by id
 * in a source view and assigns it to the activity's matching field. unbind clears those fields and
 * the target again. A binding can be unbound only once: target set to null marks it as cleared,
 * and a second unbind throws IllegalStateException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. null means the bindings are already cleared.
   */
  private BatteryRecordDetailActivity target;
  
  /**
   * Uses the window's decor view as the source, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public BatteryRecordDetailActivity_ViewBinding(BatteryRecordDetailActivity target) {
    // The AppMethodBeat entry marker comes after this(...) because Java requires the delegating
    // constructor call to be the first statement.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(104077);
    AppMethodBeat.o(104077);
  }
  
  @UiThread
  public BatteryRecordDetailActivity_ViewBinding(BatteryRecordDetailActivity target, View source) {
    AppMethodBeat.i(104078);
    this.target = target;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    // The quoted field name identifies the field in that error message.
    target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tvPaper'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.layoutPaper = Utils.findRequiredViewAsType(source, R.id.layout_paper, "field 'layoutPaper'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layout_number, "field 'layoutNumber'", LinearLayout.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.layoutReceiver = Utils.findRequiredViewAsType(source, R.id.layout_receiver, "field 'layoutReceiver'", LinearLayout.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.layoutQuality = Utils.findRequiredViewAsType(source, R.id.layout_quality, "field 'layoutQuality'", LinearLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.layoutLogistics = Utils.findRequiredViewAsType(source, R.id.layout_logistics, "field 'layoutLogistics'", LinearLayout.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.layoutExpress = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'layoutExpress'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layoutCompany'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
    // The tag TextViews are bound too, because initTag rewrites their labels for outbound records.
    target.tvPaperTag = Utils.findRequiredViewAsType(source, R.id.tv_paper_tag, "field 'tvPaperTag'", TextView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    target.tvNumberTag = Utils.findRequiredViewAsType(source, R.id.tv_number_tag, "field 'tvNumberTag'", TextView.class);
    target.tvQualityTag = Utils.findRequiredViewAsType(source, R.id.tv_quality_tag, "field 'tvQualityTag'", TextView.class);
    AppMethodBeat.o(104078);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(104079);
    BatteryRecordDetailActivity batteryRecordDetailActivity = this.target;
    if (batteryRecordDetailActivity == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit marker is recorded before the throw, so the i/o markers for this id stay
      // paired on the error path too.
      AppMethodBeat.o(104079);
      throw illegalStateException;
    } 
    // Clears target before the fields, so a later unbind fails the null check instead of clearing
    // twice.
    this.target = null;
    // Nulling each field lets the views go with the activity's window and stops the activity using
    // stale references after unbind.
    batteryRecordDetailActivity.tvPaper = null;
    batteryRecordDetailActivity.layoutContainer = null;
    batteryRecordDetailActivity.layoutPaper = null;
    batteryRecordDetailActivity.tvTime = null;
    batteryRecordDetailActivity.layoutTime = null;
    batteryRecordDetailActivity.tvName = null;
    batteryRecordDetailActivity.layoutName = null;
    batteryRecordDetailActivity.tvNumber = null;
    batteryRecordDetailActivity.layoutNumber = null;
    batteryRecordDetailActivity.tvReceiver = null;
    batteryRecordDetailActivity.layoutReceiver = null;
    batteryRecordDetailActivity.tvQuality = null;
    batteryRecordDetailActivity.layoutQuality = null;
    batteryRecordDetailActivity.tvLogistics = null;
    batteryRecordDetailActivity.layoutLogistics = null;
    batteryRecordDetailActivity.tvExpress = null;
    batteryRecordDetailActivity.layoutExpress = null;
    batteryRecordDetailActivity.tvCompany = null;
    batteryRecordDetailActivity.layoutCompany = null;
    batteryRecordDetailActivity.tvTips = null;
    batteryRecordDetailActivity.layoutTips = null;
    batteryRecordDetailActivity.tvPaperTag = null;
    batteryRecordDetailActivity.tvTimeTag = null;
    batteryRecordDetailActivity.tvNumberTag = null;
    batteryRecordDetailActivity.tvQualityTag = null;
    AppMethodBeat.o(104079);
  }
}
