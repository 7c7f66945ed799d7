package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockResultView;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockTakingEditView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Wires StockTakingCountDetailActivity's five view fields and the tv_count click handler from a
 * root view, and undoes this on unbind. The one-argument constructor uses the window's decor view
 * as the root. Clicks pass through a debouncing listener to onViewClicked. unbind nulls every
 * field, detaches the click listener and throws if it is called a second time.
 */
public class StockTakingCountDetailActivity_ViewBinding implements Unbinder {
    private StockTakingCountDetailActivity target;
    /**
     * Kept so unbind can detach the click listener. That listener captures the activity, so
     * detaching it drops the reference.
     */
    private View tvCountClickView;

    @UiThread
    public StockTakingCountDetailActivity_ViewBinding(StockTakingCountDetailActivity stockTakingCountDetailActivity) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // when this runs.
        this(stockTakingCountDetailActivity, stockTakingCountDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(86678);
        AppMethodBeat.o(86678);
    }

    @UiThread
    public StockTakingCountDetailActivity_ViewBinding(final StockTakingCountDetailActivity stockTakingCountDetailActivity, View source) {
        AppMethodBeat.i(86679);
        this.target = stockTakingCountDetailActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into that error message.
        stockTakingCountDetailActivity.mStockResultView = Utils.findRequiredViewAsType(source, R.id.stock_result_view, "field 'mStockResultView'", StockResultView.class);
        stockTakingCountDetailActivity.mStockEditView = Utils.findRequiredViewAsType(source, R.id.stock_edit_view, "field 'mStockEditView'", StockTakingEditView.class);
        // The view is looked up once and reused for both the field cast and the click listener.
        View tvCountView = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
        stockTakingCountDetailActivity.mTvCount = Utils.castView(tvCountView, R.id.tv_count, "field 'mTvCount'", TextView.class);
        this.tvCountClickView = tvCountView;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap does not
        // submit twice.
        tvCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86677);
                stockTakingCountDetailActivity.onViewClicked();
                AppMethodBeat.o(86677);
            }
        });
        stockTakingCountDetailActivity.mStockCheckState = Utils.findRequiredViewAsType(source, R.id.tv_stock_check_detail_state, "field 'mStockCheckState'", TextView.class);
        stockTakingCountDetailActivity.mStockCheckSubmitter = Utils.findRequiredViewAsType(source, R.id.tv_stock_check_detail_submitter, "field 'mStockCheckSubmitter'", TextView.class);
        AppMethodBeat.o(86679);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86680);
        StockTakingCountDetailActivity stockTakingCountDetailActivity = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (stockTakingCountDetailActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86680);
            throw illegalStateException;
        }
        // Cleared first, so any repeat call fails the check above.
        this.target = null;
        stockTakingCountDetailActivity.mStockResultView = null;
        stockTakingCountDetailActivity.mStockEditView = null;
        stockTakingCountDetailActivity.mTvCount = null;
        stockTakingCountDetailActivity.mStockCheckState = null;
        stockTakingCountDetailActivity.mStockCheckSubmitter = null;
        this.tvCountClickView.setOnClickListener(null);
        this.tvCountClickView = null;
        AppMethodBeat.o(86680);
    }
}
