/*
 * Binds StockTakingHistoryActivity's list, refresh layout and empty label from a root view, and
 * clears them on unbind. No click handlers are bound here.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockTakingHistoryActivity_ViewBinding implements Unbinder {
    private StockTakingHistoryActivity target;

    @UiThread
    public StockTakingHistoryActivity_ViewBinding(StockTakingHistoryActivity stockTakingHistoryActivity) {
        // Searches the window's decor view, so the content view must already be set.
        this(stockTakingHistoryActivity, stockTakingHistoryActivity.getWindow().getDecorView());
        AppMethodBeat.i(86697);
        AppMethodBeat.o(86697);
    }

    @UiThread
    public StockTakingHistoryActivity_ViewBinding(StockTakingHistoryActivity stockTakingHistoryActivity, View source) {
        AppMethodBeat.i(86698);
        this.target = stockTakingHistoryActivity;
        // Each required lookup throws if its id is missing from the layout or the view has the
        // wrong type.
        stockTakingHistoryActivity.mRvHostoryList = Utils.findRequiredViewAsType(source, R.id.rv_hostory_list, "field 'mRvHostoryList'", RecyclerView.class);
        stockTakingHistoryActivity.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        stockTakingHistoryActivity.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
        AppMethodBeat.o(86698);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86699);
        StockTakingHistoryActivity stockTakingHistoryActivity = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (stockTakingHistoryActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86699);
            throw illegalStateException;
        }
        // Cleared before the fields, so any later call fails the check above.
        this.target = null;
        stockTakingHistoryActivity.mRvHostoryList = null;
        stockTakingHistoryActivity.mSrlRefresh = null;
        stockTakingHistoryActivity.mEmptyTv = null;
        AppMethodBeat.o(86699);
    }
}
