/*
 * Binds FaultHistoryListActivity's two view fields from the inflated layout and clears them in
 * unbind(); no click handlers are involved.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultHistoryListActivity_ViewBinding implements Unbinder {
    private FaultHistoryListActivity target;

    @UiThread
    public FaultHistoryListActivity_ViewBinding(FaultHistoryListActivity target, View source) {
        AppMethodBeat.i(105211);
        this.target = target;

        // Each required lookup throws when the id is missing or the view has another type.
        target.historyListView = Utils.findRequiredViewAsType(source, R.id.fault_history_lv, "field 'historyListView'", XListView.class);
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(105211);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105212);
        FaultHistoryListActivity target = this.target;
        // A second unbind throws; AppMethodBeat.o runs first so the trace pair stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105212);
            throw exception;
        }
        this.target = null;

        target.historyListView = null;
        target.listEmptyMsgTV = null;
        AppMethodBeat.o(105212);
    }
}
