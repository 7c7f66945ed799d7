/*
 * Binder used by ButterKnife.bind for SalaryStatisticsFragment. The constructor finds the list,
 * the refresh layout and the empty text by id and writes them into the fragment's package-private
 * fields, throwing if any is missing. unbind nulls those fields and may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.salary;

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

public class SalaryStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here is how a repeated unbind is detected.
     */
    private SalaryStatisticsFragment target;

    @UiThread
    public SalaryStatisticsFragment_ViewBinding(SalaryStatisticsFragment target, View source) {
        AppMethodBeat.i(95461);
        this.target = target;

        // Each description string appears in the error message if its view is missing from the
        // layout.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
        AppMethodBeat.o(95461);
    }

    @CallSuper
    @Override
    public void unbind(){
        AppMethodBeat.i(95462);
        SalaryStatisticsFragment target = this.target;
        // A second unbind throws after AppMethodBeat.o, which keeps the trace calls paired.
        if (target == null){
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95462);
            throw e;
        }
        this.target = null;

        target.mRvList = null;
        target.mSrlRefresh = null;
        target.mEmptyTv = null;
        AppMethodBeat.o(95462);
    }
}
