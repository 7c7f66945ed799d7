/*
 * Connects DepositoryLockFiveChangeActivity to its layout. It fills the four text-view fields by
 * id and wires the submit view to onViewClicked with a debouncing listener. unbind clears the
 * fields and the listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;

public class DepositoryLockFiveChangeActivity_ViewBinding implements Unbinder {
  private DepositoryLockFiveChangeActivity target;

  private View viewSubmit;

  @UiThread
  public DepositoryLockFiveChangeActivity_ViewBinding(final DepositoryLockFiveChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, so layout mismatches
    // fail when the activity binds.
    target.tvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNo = Utils.findRequiredViewAsType(source, R.id.tv_part_no, "field 'tvPartNo'", TextView.class);
    target.tvPartOrigin = Utils.findRequiredViewAsType(source, R.id.tv_part_origin, "field 'tvPartOrigin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositoryLockFiveChangeActivity target = this.target;
    // Guards against a second unbind; target is nulled first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBikeNo = null;
    target.tvPartName = null;
    target.tvPartNo = null;
    target.tvPartOrigin = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
