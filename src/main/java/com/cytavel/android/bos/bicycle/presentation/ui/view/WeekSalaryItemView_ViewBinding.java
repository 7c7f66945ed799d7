/*
 * Assigns WeekSalaryItemView's eleven view fields from ids in the source view and attaches
 * debounced click listeners to the detail and not-confirmed icons, which call the target's
 * weekSalaryDetailClick and onViewClicked. The two clickable views are kept in fields so unbind
 * can detach their listeners after clearing the target's fields. unbind may run only once; a
 * second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 工资周统计
 */
public class WeekSalaryItemView_ViewBinding implements Unbinder {
  private WeekSalaryItemView target;

  /**
   * Kept apart from the target's fields, because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View weekSalaryDetailView;
  private View ivSalaryNoSureView;

  @UiThread
  public WeekSalaryItemView_ViewBinding(WeekSalaryItemView target) {
    // Searches the target's own inflated children.
    this(target, target);
  }

  @UiThread
  public WeekSalaryItemView_ViewBinding(final WeekSalaryItemView target, View source) {
    AppMethodBeat.i(95916);
    this.target = target;

    target
        .mSalaryWeekDate =
        Utils.findRequiredViewAsType(source, R.id.salary_week_date, "field 'mSalaryWeekDate'", TextView.class);
    target
        .mValidityWorkOrderNum =
        Utils.findRequiredViewAsType(source, R.id.validity_work_order_num, "field 'mValidityWorkOrderNum'", TextView.class);
    View view;
    // Found untyped first so the same view can be cast into the field and also receive the click
    // listener; the message names both field and method for a missing-id error.
    view =
        Utils.findRequiredView(source, R.id.week_salary_detail, "field 'mWeekSalaryDetail' and method 'weekSalaryDetailClick'");
    target
        .mWeekSalaryDetail =
        Utils.castView(view, R.id.week_salary_detail, "field 'mWeekSalaryDetail'", ImageView.class);
    weekSalaryDetailView = view;
    // The debouncing listener swallows rapid repeat clicks, so one tap calls weekSalaryDetailClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(95914);
        // target is final so the anonymous listener can reach it; the listener keeps it referenced
        // until unbind removes the listener.
        target.weekSalaryDetailClick();
        AppMethodBeat.o(95914);
      }
    });
    target
        .mWeekSalary =
        Utils.findRequiredViewAsType(source, R.id.week_salary, "field 'mWeekSalary'", TextView.class);
    target
        .mThirdCompany =
        Utils.findRequiredViewAsType(source, R.id.third_company, "field 'mThirdCompany'", TextView.class);
    target
        .mWeekDateRv =
        Utils.findRequiredViewAsType(source, R.id.week_date_rv, "field 'mWeekDateRv'", RecyclerView.class);
    target
        .mSalaryWeekState =
        Utils.findRequiredViewAsType(source, R.id.salary_week_state, "field 'mSalaryWeekState'", TextView.class);
    target
        .mSalaryNoSureInfo =
        Utils.findRequiredViewAsType(source, R.id.salary_no_sure_info, "field 'mSalaryNoSureInfo'", TextView.class);
    // Same pattern for the not-confirmed icon, routed to onViewClicked.
    view =
        Utils.findRequiredView(source, R.id.iv_salary_no_sure, "field 'mIvSalaryNoSure' and method 'onViewClicked'");
    target
        .mIvSalaryNoSure =
        Utils.castView(view, R.id.iv_salary_no_sure, "field 'mIvSalaryNoSure'", ImageView.class);
    ivSalaryNoSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        AppMethodBeat.i(95915);
        target.onViewClicked();
        AppMethodBeat.o(95915);
      }
    });
    target
        .mNoValidityWorkOrderNum =
        Utils.findRequiredViewAsType(source, R.id.no_validity_work_order_num, "field 'mNoValidityWorkOrderNum'", TextView.class);
    target
        .mWorkOrderContainer =
        Utils.findRequiredViewAsType(source, R.id.work_order_container, "field 'mWorkOrderContainer'", RelativeLayout.class);
    AppMethodBeat.o(95916);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95917);
    WeekSalaryItemView target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95917);
      throw illegalStateException;
    }
    this.target = null;

    target.mSalaryWeekDate = null;
    target.mValidityWorkOrderNum = null;
    target.mWeekSalaryDetail = null;
    target.mWeekSalary = null;
    target.mThirdCompany = null;
    target.mWeekDateRv = null;
    target.mSalaryWeekState = null;
    target.mSalaryNoSureInfo = null;
    target.mIvSalaryNoSure = null;
    target.mNoValidityWorkOrderNum = null;
    target.mWorkOrderContainer = null;

    // Removing the listeners stops later clicks from reaching the target after its fields are
    // null; the views are then dropped.
    weekSalaryDetailView.setOnClickListener(null);
    weekSalaryDetailView = null;
    ivSalaryNoSureView.setOnClickListener(null);
    ivSalaryNoSureView = null;
    AppMethodBeat.o(95917);
  }
}
