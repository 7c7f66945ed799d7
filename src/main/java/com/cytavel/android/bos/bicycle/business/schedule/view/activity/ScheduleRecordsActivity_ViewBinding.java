/*
 * ButterKnife binding for ScheduleRecordsActivity. The constructors look up the list view under a
 * root view, which is the window's decor view by default, and assign it to lvScheduleRecords;
 * unbind clears both references.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleRecordsActivity_ViewBinding implements Unbinder {
    private ScheduleRecordsActivity target;

    @UiThread
    public ScheduleRecordsActivity_ViewBinding(ScheduleRecordsActivity scheduleRecordsActivity) {
        // Using the decor view as the root makes the lookup cover the whole activity layout.
        this(scheduleRecordsActivity, scheduleRecordsActivity.getWindow().getDecorView());
        AppMethodBeat.i(84487);
        AppMethodBeat.o(84487);
    }

    @UiThread
    public ScheduleRecordsActivity_ViewBinding(ScheduleRecordsActivity scheduleRecordsActivity, View view) {
        AppMethodBeat.i(84488);
        this.target = scheduleRecordsActivity;
        // findRequiredViewAsType throws if the view is missing or is not a ListView, and names the
        // field in its message.
        scheduleRecordsActivity.lvScheduleRecords = Utils.findRequiredViewAsType(view, R.id.lv_schedule_records, "field 'lvScheduleRecords'", ListView.class);
        AppMethodBeat.o(84488);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(84489);
        ScheduleRecordsActivity scheduleRecordsActivity = this.target;
        // A second unbind finds target null and throws IllegalStateException; AppMethodBeat.o runs
        // before the throw so the trace pair is still closed.
        if (scheduleRecordsActivity != null) {
            this.target = null;
            scheduleRecordsActivity.lvScheduleRecords = null;
            AppMethodBeat.o(84489);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(84489);
        throw illegalStateException;
    }
}
