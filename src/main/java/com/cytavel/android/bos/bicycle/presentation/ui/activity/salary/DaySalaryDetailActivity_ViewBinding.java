/*
 * Connects `DaySalaryDetailActivity` to its layout using ButterKnife. The constructor looks up
 * each bound field's view in `source` by id, failing at once if a required view is missing. It
 * also attaches a debounced click listener for each of the three click-handling methods. The three
 * clickable views are also kept in fields here so that `unbind` can detach their listeners.
 * `unbind` clears every field on the activity and may run once; a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaySalaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; that null is what makes a second unbind fail.
   */
  private DaySalaryDetailActivity target;

  /**
   * These hold the views that received click listeners, so `unbind` can remove those listeners
   * after the target's fields are already cleared.
   */
  private View filterView;
  private View daySalaryDialogView;
  private View salaryUnsureView;
  @UiThread
  public DaySalaryDetailActivity_ViewBinding(final DaySalaryDetailActivity target, View source) {
    AppMethodBeat.i(93635);
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of the
    // given type, so a layout missing any of these ids fails when the binding is made, not later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSalary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'mSalary'", TextView.class);
    target.mSalarySum = Utils.findRequiredViewAsType(source, R.id.salary_sum, "field 'mSalarySum'", TextView.class);
    target.mThirdCompany = Utils.findRequiredViewAsType(source, R.id.third_company, "field 'mThirdCompany'", TextView.class);
    target.mSalaryByCount = Utils.findRequiredViewAsType(source, R.id.salary_by_count, "field 'mSalaryByCount'", TextView.class);
    target.mSalaryByTime = Utils.findRequiredViewAsType(source, R.id.salary_by_time, "field 'mSalaryByTime'", TextView.class);
    target.mValidityWorkOrderNum = Utils.findRequiredViewAsType(source, R.id.validity_work_order_num, "field 'mValidityWorkOrderNum'", TextView.class);
    target.mInvalidWorkOrderNum = Utils.findRequiredViewAsType(source, R.id.invalid_work_order_num, "field 'mInvalidWorkOrderNum'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.filter, "field 'mFilter' and method 'filterClick'");
    target.mFilter = Utils.castView(view, R.id.filter, "field 'mFilter'", ImageView.class);
    filterView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double tap
    // cannot start two filter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93632);
        target.filterClick();
        AppMethodBeat.o(93632);
      }
    });
    // The statistics icon uses the same debounced pattern, calling `daySalaryClick`.
    view = Utils.findRequiredView(source, R.id.day_salary_dialog, "field 'mDaySalaryDialog' and method 'daySalaryClick'");
    target.mDaySalaryDialog = Utils.castView(view, R.id.day_salary_dialog, "field 'mDaySalaryDialog'", ImageView.class);
    daySalaryDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93633);
        target.daySalaryClick();
        AppMethodBeat.o(93633);
      }
    });
    target.mWorkOrderLay = Utils.findRequiredViewAsType(source, R.id.work_order_lay, "field 'mWorkOrderLay'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    // The not-confirmed icon follows the same pattern, calling `onSalaryUnsureClicked`.
    view = Utils.findRequiredView(source, R.id.iv_salary_no_sure, "field 'mIvSalaryNoSure' and method 'onSalaryUnsureClicked'");
    target.mIvSalaryNoSure = Utils.castView(view, R.id.iv_salary_no_sure, "field 'mIvSalaryNoSure'", ImageView.class);
    salaryUnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(93634);
        target.onSalaryUnsureClicked();
        AppMethodBeat.o(93634);
      }
    });
    target.mValidWorkTime = Utils.findRequiredViewAsType(source, R.id.valid_work_time, "field 'mValidWorkTime'", TextView.class);

    target.mSalaryByUser = Utils.findRequiredViewAsType(source, R.id.salary_by_user, "field 'mSalaryByUser'", TextView.class);
    target.mSalaryWithhold = Utils.findRequiredViewAsType(source, R.id.salary_with_hold, "field 'mSalaryWithhold'", TextView.class);
    target.mSalaryByBonus = Utils.findRequiredViewAsType(source, R.id.salary_by_bonus, "field 'mSalaryByBonus'", TextView.class);

    target.salaryTypeLay1 = Utils.findRequiredViewAsType(source, R.id.salary_type_lay1, "field 'salaryTypeLay1'", LinearLayout.class);
    target.salaryTypeLay2 = Utils.findRequiredViewAsType(source, R.id.salary_type_lay2, "field 'salaryTypeLay2'", LinearLayout.class);

    target.mSalaryByDailyDeduction = Utils.findRequiredViewAsType(source, R.id.salary_by_daily_deduction, "field 'mSalaryByDailyDeduction'", TextView.class);



    AppMethodBeat.o(93635);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93636);
    DaySalaryDetailActivity target = this.target;
    if (target == null) {
       // `AppMethodBeat.o` is called before the throw so the i/o trace pair stays matched on this
       // exit too.
       IllegalStateException e = new IllegalStateException("Bindings already cleared.");AppMethodBeat.o(93636);throw e;
    }
    // The binding's reference is cleared before anything else, so any later `unbind` takes the
    // throwing branch above.
    this.target = null;

    target.mTopBar = null;
    target.mSalary = null;
    target.mSalarySum = null;
    target.mThirdCompany = null;
    target.mSalaryByCount = null;
    target.mSalaryByTime = null;
    target.mValidityWorkOrderNum = null;
    target.mInvalidWorkOrderNum = null;
    target.mFilter = null;
    target.mDaySalaryDialog = null;
    target.mWorkOrderLay = null;
    target.mRvList = null;
    target.mEmptyTv = null;
    target.mIvSalaryNoSure = null;
    target.mValidWorkTime = null;

    target.mSalaryByUser = null;
    target.mSalaryWithhold = null;
    target.mSalaryByBonus = null;
    target.salaryTypeLay1 = null;
    target.salaryTypeLay2 = null;
    target.mSalaryByDailyDeduction = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold `target`.
    filterView.setOnClickListener(null);
    filterView = null;
    daySalaryDialogView.setOnClickListener(null);
    daySalaryDialogView = null;
    salaryUnsureView.setOnClickListener(null);
    salaryUnsureView = null;

    AppMethodBeat.o(93636);
  }
}
