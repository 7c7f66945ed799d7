/*
 * Connects ForceCloseLockHistoryActivity's refreshLayout and listRv fields to the srl_refresh and
 * rv_list views found in the layout, and clears them again on unbind. The target is kept so unbind
 * can null the same fields. A second unbind throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockHistoryActivity_ViewBinding implements Unbinder {
    private ForceCloseLockHistoryActivity target;

    /**
     * Uses the activity's window decor view as the root to search for views, then delegates to the
     * two-argument constructor.
     */
    @UiThread
    public ForceCloseLockHistoryActivity_ViewBinding(ForceCloseLockHistoryActivity forceCloseLockHistoryActivity) {
        this(forceCloseLockHistoryActivity, forceCloseLockHistoryActivity.getWindow().getDecorView());
        AppMethodBeat.i(106138);
        AppMethodBeat.o(106138);
    }

    @UiThread
    public ForceCloseLockHistoryActivity_ViewBinding(ForceCloseLockHistoryActivity forceCloseLockHistoryActivity, View view) {
        AppMethodBeat.i(106139);
        this.target = forceCloseLockHistoryActivity;
        // findRequiredViewAsType fails with an exception if the id is absent or the view has a
        // different type, so the layout must contain both views.
        forceCloseLockHistoryActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        forceCloseLockHistoryActivity.listRv = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'listRv'", RecyclerView.class);
        AppMethodBeat.o(106139);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106140);
        ForceCloseLockHistoryActivity forceCloseLockHistoryActivity = this.target;
        if (forceCloseLockHistoryActivity != null) {
            this.target = null;
            forceCloseLockHistoryActivity.refreshLayout = null;
            forceCloseLockHistoryActivity.listRv = null;
            AppMethodBeat.o(106140);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit is recorded before throwing, so every trace entry has a matching exit on
        // this path too.
        AppMethodBeat.o(106140);
        throw illegalStateException;
    }
}
