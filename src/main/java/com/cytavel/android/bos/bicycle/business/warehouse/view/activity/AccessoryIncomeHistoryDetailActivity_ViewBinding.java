/*
 * Connects AccessoryIncomeHistoryDetailActivity to its layout. The constructor finds the required
 * list view and stores it in mRvDetailList, and unbind clears that field, working only once.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryIncomeHistoryDetailActivity_ViewBinding implements Unbinder {
    private AccessoryIncomeHistoryDetailActivity target;

    @UiThread
    public AccessoryIncomeHistoryDetailActivity_ViewBinding(AccessoryIncomeHistoryDetailActivity target) {
        // The decor view holds the whole window, so the content layout's ids are found under it.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86299);
        AppMethodBeat.o(86299);
    }

    @UiThread
    public AccessoryIncomeHistoryDetailActivity_ViewBinding(AccessoryIncomeHistoryDetailActivity target, View source) {
        AppMethodBeat.i(86300);
        this.target = target;
        // Throws if the id is missing or the view is not a RecyclerView, so a layout change fails
        // here rather than later on a null field.
        target.mRvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'mRvDetailList'", RecyclerView.class);
        AppMethodBeat.o(86300);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86301);
        AccessoryIncomeHistoryDetailActivity target = this.target;
        // A second unbind throws, and o is called before the throw so the trace entry is closed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86301);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.mRvDetailList = null;
        AppMethodBeat.o(86301);
    }
}
