/*
 * Binds the three views of OpenBatteryLockHistoryActivity by id and releases them again. The
 * one-argument constructor looks them up under the window's decor view. Each lookup is required,
 * so a layout missing any of the ids fails at bind time. unbind nulls the activity's view fields
 * and may run only once.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryActivity_ViewBinding implements Unbinder {
    private OpenBatteryLockHistoryActivity target;

    @UiThread
    public OpenBatteryLockHistoryActivity_ViewBinding(OpenBatteryLockHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(45042);
        AppMethodBeat.o(45042);
    }

    @UiThread
    public OpenBatteryLockHistoryActivity_ViewBinding(OpenBatteryLockHistoryActivity target, View source) {
        AppMethodBeat.i(45043);
        this.target = target;

        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.historyListRv = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'historyListRv'", RecyclerView.class);
        AppMethodBeat.o(45043);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(45044);
        OpenBatteryLockHistoryActivity target = this.target;
        // A second unbind finds target already null and throws. The trace exit is recorded first
        // so the i/o pair stays balanced.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(45044);
            throw localIllegalStateException;
        }
        // Clearing target before the fields marks this binding as released.
        this.target = null;

        target.addressTv = null;
        target.refreshLayout = null;
        target.historyListRv = null;

        AppMethodBeat.o(45044);
    }
}
