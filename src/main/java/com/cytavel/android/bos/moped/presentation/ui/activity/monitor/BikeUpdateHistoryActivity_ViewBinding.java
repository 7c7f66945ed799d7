/*
 * Binds the two views that BikeUpdateHistoryActivity uses, looking them up by layout ID, and
 * clears them again on unbind.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeUpdateHistoryActivity_ViewBinding implements Unbinder {
    private BikeUpdateHistoryActivity target;

    @UiThread
    public BikeUpdateHistoryActivity_ViewBinding(BikeUpdateHistoryActivity target, View source) {
        AppMethodBeat.i(53235);
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this ID or the view is of
        // another class; the quoted field name is used in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.bike_update_history, "field 'listView'", ListView.class);
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        AppMethodBeat.o(53235);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53236);
        BikeUpdateHistoryActivity target = this.target;
        // A second unbind finds target already null and throws; the trace exit is recorded before
        // the throw so it still pairs with the entry.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53236);
            throw exception;
        }
        this.target = null;

        target.listView = null;
        target.listEmptyMsgTV = null;
        AppMethodBeat.o(53236);
    }
}
