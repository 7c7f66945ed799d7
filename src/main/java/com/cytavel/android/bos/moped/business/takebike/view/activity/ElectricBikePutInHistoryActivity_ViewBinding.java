/*
 * Binds the history activity's list view and empty-message text, both required, under the given
 * root. unbind nulls them again and throws if called a second time. No click listeners are set.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInHistoryActivity_ViewBinding implements Unbinder {
    private ElectricBikePutInHistoryActivity target;


    @UiThread
    public ElectricBikePutInHistoryActivity_ViewBinding(ElectricBikePutInHistoryActivity target) {
        // Searches the activity's decor view; the tracing calls follow because this(...) must come
        // first.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(47919);
        AppMethodBeat.o(47919);
    }

    @UiThread
    public ElectricBikePutInHistoryActivity_ViewBinding(ElectricBikePutInHistoryActivity target, View source) {
        AppMethodBeat.i(47920);
        this.target = target;

        target.putInHistoryListView = Utils.findRequiredViewAsType(source, R.id.xlv_put_in_history_list, "field 'putInHistoryListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        AppMethodBeat.o(47920);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47921);
        ElectricBikePutInHistoryActivity target = this.target;
        if (target == null){
            // The exit mark is written before the throw to keep the trace pair balanced.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47921);
            throw illegalStateException;
        }
        this.target = null;

        target.putInHistoryListView = null;
        target.emptyMsgTv = null;
        AppMethodBeat.o(47921);
    }
}
