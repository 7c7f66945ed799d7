/*
 * Connects AccessoryIncomeHistoryActivity's list, refresh layout and empty text to their ids in
 * the layout. None of these views gets a listener, so the binding keeps only the activity. unbind
 * clears that reference and the three fields, and a second unbind throws IllegalStateException.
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

public class AccessoryIncomeHistoryActivity_ViewBinding implements Unbinder {
    private AccessoryIncomeHistoryActivity target;

    /**
     * Searches the whole window through its decor view.
     */
    @UiThread
    public AccessoryIncomeHistoryActivity_ViewBinding(AccessoryIncomeHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86290);
        AppMethodBeat.o(86290);
    }

    @UiThread
    public AccessoryIncomeHistoryActivity_ViewBinding(AccessoryIncomeHistoryActivity target, View source) {
        AppMethodBeat.i(86291);
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another type.
        target.mRvHostoryList = Utils.findRequiredViewAsType(source, R.id.rv_hostory_list, "field 'mRvHostoryList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
        AppMethodBeat.o(86291);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86292);
        AccessoryIncomeHistoryActivity target = this.target;
        // The trace exit is recorded before the throw so that it still pairs with the entry.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86292);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mRvHostoryList = null;
        target.mSrlRefresh = null;
        target.mEmptyTv = null;

        AppMethodBeat.o(86292);
    }
}
