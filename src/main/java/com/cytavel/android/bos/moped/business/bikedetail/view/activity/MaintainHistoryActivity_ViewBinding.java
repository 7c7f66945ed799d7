/*
 * Assigns MaintainHistoryActivity's three view fields from its layout and sends clicks on the add
 * button to onClickAddMaintainRecord. unbind undoes every assignment and detaches that listener.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryActivity_ViewBinding implements Unbinder {
    private MaintainHistoryActivity target;

    /**
     * Keeps the add button so unbind can remove its click listener after the target's fields are
     * cleared.
     */
    private View view7f0b06e4;

    @UiThread
    public MaintainHistoryActivity_ViewBinding(MaintainHistoryActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(42588);
        AppMethodBeat.o(42588);
    }

    @UiThread
    public MaintainHistoryActivity_ViewBinding(final MaintainHistoryActivity target, View source) {
        AppMethodBeat.i(42589);
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if its id is missing or the view has the
        // wrong type, so a layout mismatch shows up at bind time.
        target.maintainHistoryListView = Utils.findRequiredViewAsType(source, R.id.xlv_maintain_history_list, "field 'maintainHistoryListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn' and method 'onClickAddMaintainRecord'");
        target.addMaintainRecordBtn = Utils.castView(view, R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn'", TextView.class);
        view7f0b06e4 = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach
        // onClickAddMaintainRecord.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(42587);
                target.onClickAddMaintainRecord();
                AppMethodBeat.o(42587);
            }
        });
        AppMethodBeat.o(42589);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42590);
        MaintainHistoryActivity target = this.target;
        // Calling unbind a second time throws. o is called first so the trace pair is closed
        // before the exception leaves.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(42590);
            throw illegalStateException;
        }
        this.target = null;

        target.maintainHistoryListView = null;
        target.emptyMsgTv = null;
        target.addMaintainRecordBtn = null;

        view7f0b06e4.setOnClickListener(null);
        view7f0b06e4 = null;

        AppMethodBeat.o(42590);
    }
}
