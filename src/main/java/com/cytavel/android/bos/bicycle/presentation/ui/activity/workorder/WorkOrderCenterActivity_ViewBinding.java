/*
 * Binds the activity's drop-menu ViewStub and tips TextView from the given root view and clears
 * them again in unbind. Each method is bracketed with AppMethodBeat entry and exit markers.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderCenterActivity_ViewBinding implements Unbinder {
    private WorkOrderCenterActivity target;

    @UiThread
    public WorkOrderCenterActivity_ViewBinding(WorkOrderCenterActivity target, View source) {
        AppMethodBeat.i(94449);
        this.target = target;
        // findRequiredViewAsType fails when the view is missing or has another type, and names the
        // field in its message.
        target.dropMenuViewStub = Utils.findRequiredViewAsType(source, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        AppMethodBeat.o(94449);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94450);
        WorkOrderCenterActivity target = this.target;
        // A second unbind throws. The exit marker is recorded before the throw, so each entry
        // marker stays paired with an exit.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94450);
            throw localIllegalStateException;
        }
        this.target = null;

        target.dropMenuViewStub = null;
        target.mTvTips = null;
        AppMethodBeat.o(94450);
    }
}
