/*
 * Butter Knife binding for ChangeElectricHistoryActivity. The constructor looks up the hint text,
 * the count text and the pull-load list in the given view tree and stores them in the activity's
 * fields, and unbind sets those fields to null again. unbind may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeElectricHistoryActivity_ViewBinding
        implements Unbinder {
    private ChangeElectricHistoryActivity target;

    /**
     * Binds against the activity's decor view; the tracing calls follow the delegation because
     * this(...) must come first.
     */
    @UiThread
    public ChangeElectricHistoryActivity_ViewBinding(ChangeElectricHistoryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(40529);
        AppMethodBeat.o(40529);
    }

    @UiThread
    public ChangeElectricHistoryActivity_ViewBinding(ChangeElectricHistoryActivity activity, View source) {
        AppMethodBeat.i(40530);
        this.target = activity;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        activity.hintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hintTv'", TextView.class);
        activity.historyCountTv = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'historyCountTv'", TextView.class);
        activity.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        AppMethodBeat.o(40530);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(40531);
        ChangeElectricHistoryActivity activity = this.target;
        // A second unbind throws; AppMethodBeat.o is called before the throw to keep the trace
        // balanced.
        if (activity == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(40531);
            throw exception;
        }
        this.target = null;
        activity.hintTv = null;
        activity.historyCountTv = null;
        activity.pullLoadRecyclerView = null;
        AppMethodBeat.o(40531);
    }
}
