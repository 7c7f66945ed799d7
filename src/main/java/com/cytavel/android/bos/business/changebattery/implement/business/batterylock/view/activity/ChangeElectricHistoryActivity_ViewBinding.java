/*
 * Connects ChangeElectricHistoryActivity's three @BindView fields to views in its layout, and
 * releases them again. The one-argument constructor takes the window's decor view as the search
 * root and passes it to the two-argument one, which looks up each id. unbind clears the fields,
 * and a second unbind throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeElectricHistoryActivity_ViewBinding implements Unbinder {
    private ChangeElectricHistoryActivity target;

    @UiThread
    public ChangeElectricHistoryActivity_ViewBinding(ChangeElectricHistoryActivity target) {
        // Java requires the delegating call to come first, so this trace pair runs only after all
        // lookups have finished.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(103542);
        AppMethodBeat.o(103542);
    }

    @UiThread
    public ChangeElectricHistoryActivity_ViewBinding(ChangeElectricHistoryActivity target, View source) {
        AppMethodBeat.i(103543);
        this.target = target;
        // findRequiredViewAsType also checks the view's type; the quoted field name appears in its
        // exception if the id is missing or the type differs.
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hintTv'", TextView.class);
        target.historyCountTv = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'historyCountTv'", TextView.class);
        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        AppMethodBeat.o(103543);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103544);
        ChangeElectricHistoryActivity target = this.target;
        if (target == null) {
            // AppMethodBeat.o runs before the throw so the trace pair is still closed on this
            // path.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103544);
            throw illegalStateException;
        }
        this.target = null;
        target.hintTv = null;
        target.historyCountTv = null;
        target.pullLoadRecyclerView = null;
        AppMethodBeat.o(103544);
    }
}
