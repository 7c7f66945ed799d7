/*
 * Binds the history list and empty-message views of a FaultHistoryListActivity and clears them
 * again. The constructor looks both views up under a root, by default the window's decor view, and
 * throws if either is missing or of the wrong type. unbind nulls the two activity fields and may
 * be called only once; a second call raises IllegalStateException.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultHistoryListActivity_ViewBinding implements Unbinder {
    private FaultHistoryListActivity target;

    @UiThread
    public FaultHistoryListActivity_ViewBinding(FaultHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(42446);
        AppMethodBeat.o(42446);
    }

    @UiThread
    public FaultHistoryListActivity_ViewBinding(FaultHistoryListActivity target, View source) {
        AppMethodBeat.i(42447);
        this.target = target;
        target.historyListView = Utils.findRequiredViewAsType(source, R.id.fault_history_lv, "field 'historyListView'", XListView.class);
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(42447);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42448);
        FaultHistoryListActivity target = this.target;
        // The trace exit marker is written before the throw so each enter marker stays matched.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42448);
            throw exception;
        }
        this.target = null;
        target.historyListView = null;
        target.listEmptyMsgTV = null;
        AppMethodBeat.o(42448);
    }
}
