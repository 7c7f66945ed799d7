/*
 * Fills ManualLabelHistoryActivity's top bar, record list and empty-text fields from a root view,
 * failing at once if any id is missing or has the wrong type. It binds no click handlers, so
 * unbind only has to null the fields and refuse a second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManualLabelHistoryActivity_ViewBinding implements Unbinder {
    private ManualLabelHistoryActivity target;

    @UiThread
    public ManualLabelHistoryActivity_ViewBinding(ManualLabelHistoryActivity target, View view) {
        AppMethodBeat.i(93077);
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.emptyTv = Utils.findRequiredViewAsType(view, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        AppMethodBeat.o(93077);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93078);
        ManualLabelHistoryActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace is recorded before throwing, so entry and exit stay paired.
            AppMethodBeat.o(93078);
            throw illegalStateException;
        }
        this.target = null;
        // Dropping these references means the activity no longer holds the views after unbinding.
        target.mTopBar = null;
        target.mRvList = null;
        target.emptyTv = null;
        AppMethodBeat.o(93078);
    }
}
