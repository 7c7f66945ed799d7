/*
 * Connects the stock taking screen's view fields to views in its layout and sends taps on tv_count
 * to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockTakingActivity_ViewBinding implements Unbinder {
    private StockTakingActivity target;
    private View countView;

    @UiThread
    public StockTakingActivity_ViewBinding(StockTakingActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86650);
        AppMethodBeat.o(86650);
    }

    @UiThread
    public StockTakingActivity_ViewBinding(final StockTakingActivity target, View source) {
        AppMethodBeat.i(86651);
        this.target = target;
        // Each required lookup throws if the id is missing or the view has the wrong type, using
        // the quoted description in the message.
        target.mTvTools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'mTvTools'", TextView.class);
        target.mTvToolsNum = Utils.findRequiredViewAsType(source, R.id.tv_tools_num, "field 'mTvToolsNum'", TextView.class);
        target.mRvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'mRvStock'", RecyclerView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        // tv_count is looked up once and serves as both a field and a click target. It is kept in
        // countView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
        target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
        countView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one burst calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86649);
                target.onViewClicked();
                AppMethodBeat.o(86649);
            }
        });
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBottom'");
        AppMethodBeat.o(86651);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86652);
        StockTakingActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86652);
            throw exception;
        }
        this.target = null;

        target.mTvTools = null;
        target.mTvToolsNum = null;
        target.mRvStock = null;
        target.mTvLastTime = null;
        target.mTvCount = null;
        target.mViewBottom = null;
        // Removing the listener stops the view from holding a reference to the activity through
        // the click callback.
        countView.setOnClickListener(null);
        countView = null;
        AppMethodBeat.o(86652);
    }
}
