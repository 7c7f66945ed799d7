/*
 * Connects MineMessageActivity's list view and empty text field to views in the given layout. Each
 * is found by id through a required lookup that fails if the view is missing or of another type.
 * unbind sets both fields back to null.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MineMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which checks it to reject a second release.
     */
    private MineMessageActivity target;

    @UiThread
    public MineMessageActivity_ViewBinding(MineMessageActivity target, View source) {
        AppMethodBeat.i(53050);
        this.target = target;

        target.messageListView = Utils.findRequiredViewAsType(source, R.id.xlv_message, "field 'messageListView'", XListView.class);
        target.emptyTxtView = Utils.findRequiredViewAsType(source, R.id.message_empty_tv, "field 'emptyTxtView'", TextView.class);
        AppMethodBeat.o(53050);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53051);
        MineMessageActivity target = this.target;
        // A repeated unbind throws, with the trace exit call made before the throw so that enter
        // and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53051);
            throw exception;
        } else {
            this.target = null;

            target.messageListView = null;
            target.emptyTxtView = null;
            AppMethodBeat.o(53051);
        }
    }
}
