/*
 * Binds StockTakingCountActivity's edit view and count button from its layout, sends count taps to
 * onViewClicked, and undoes both in unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockTakingEditView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockTakingCountActivity_ViewBinding implements Unbinder {
  private StockTakingCountActivity target;
  private View countView;

  @UiThread
  public StockTakingCountActivity_ViewBinding(StockTakingCountActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86663);
    AppMethodBeat.o(86663);
  }

  @UiThread
  public StockTakingCountActivity_ViewBinding(final StockTakingCountActivity target, View source) {
    AppMethodBeat.i(86664);
    this.target = target;
    target.mStockEditView = Utils.findRequiredViewAsType(source, R.id.stock_edit_view, "field 'mStockEditView'", StockTakingEditView.class);
    // tv_count is fetched once, used as both the field and the click target, and kept in countView
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
    countView = view;
    // The debouncing listener ignores rapid repeat taps, so a burst triggers only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(86662);
        target.onViewClicked();
        AppMethodBeat.o(86662);
      }
    });
    AppMethodBeat.o(86664);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(86665);
    StockTakingCountActivity target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86665);
      throw exception;
    }
    this.target = null;

    target.mStockEditView = null;
    target.mTvCount = null;
    // Detaching the listener drops the callback's reference to the activity.
    countView.setOnClickListener(null);
    countView = null;
    AppMethodBeat.o(86665);
  }
}
