/*
 * Binds the five view fields of a StockTakingEditView to child views found by id, and clears them
 * again on unbind. The one-argument constructor searches the target itself for the children, and
 * the two-argument one searches any given root view. unbind may run only once, because it nulls
 * the stored target and a second call finds it empty and throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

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

public class StockTakingEditView_ViewBinding implements Unbinder {
    private StockTakingEditView target;

    @UiThread
    public StockTakingEditView_ViewBinding(StockTakingEditView target) {
        // The target is also the root to search, so its own children fill its fields.
        this(target, target);
    }

    @UiThread
    public StockTakingEditView_ViewBinding(StockTakingEditView target, View source) {
        AppMethodBeat.i(87059);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        AppMethodBeat.o(87059);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(87060);
        StockTakingEditView target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw so that every AppMethodBeat.i still has
            // its matching o.
            AppMethodBeat.o(87060);
            throw exception;
        }
        // The target is nulled before its fields are cleared, so an unbind that re-enters hits the
        // check above.
        this.target = null;

        target.tvLeft = null;
        target.tvCenter = null;
        target.tvRight = null;
        target.rvStock = null;
        target.swipeRefresh = null;
        AppMethodBeat.o(87060);
    }
}
