/*
 * Connects MaintainHistoryActivity's history list, empty message and add-record button to their
 * layout views. Clicks on the add button reach onClickAddMaintainRecord through a debouncing
 * listener. unbind undoes all of this: it nulls the activity's fields, detaches the listener and
 * throws if called a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryActivity_ViewBinding implements Unbinder {
    private MaintainHistoryActivity target;
    /**
     * Kept as a plain View only so unbind can remove the click listener. The activity holds the
     * same view typed as TextView.
     */
    private View addMaintainRecordView;

    @UiThread
    public MaintainHistoryActivity_ViewBinding(final MaintainHistoryActivity target, View source) {
        AppMethodBeat.i(92304);
        this.target = target;
        target.maintainHistoryListView = Utils.findRequiredViewAsType(source, R.id.xlv_maintain_history_list, "field 'maintainHistoryListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        // A missing view fails here at bind time. The description names both the field and the
        // method, so the failure says which binding broke.
        View view = Utils.findRequiredView(source, R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn' and method 'onClickAddMaintainRecord'");
        target.addMaintainRecordBtn = Utils.castView(view, R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn'", TextView.class);
        this.addMaintainRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92303);
                target.onClickAddMaintainRecord();
                AppMethodBeat.o(92303);
            }
        });
        AppMethodBeat.o(92304);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92305);
        MaintainHistoryActivity target = this.target;
        // A null target means unbind has already run. The trace exit is recorded before the throw
        // so entry and exit stay balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92305);
            throw exception;
        } else {
            this.target = null;
            target.maintainHistoryListView = null;
            target.emptyMsgTv = null;
            target.addMaintainRecordBtn = null;
            // The listener captures the activity, so it is detached before the reference is
            // dropped.
            this.addMaintainRecordView.setOnClickListener(null);
            this.addMaintainRecordView = null;
            AppMethodBeat.o(92305);
        }
    }
}
