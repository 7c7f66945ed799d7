/*
 * Binds and releases the list view field of the program select activity. The constructor looks the
 * view up by id in the given root and stores it in the target's field. unbind clears both the
 * field and the target, so a second call to unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainProgramSelectActivity_ViewBinding implements Unbinder {
    private MaintainProgramSelectActivity target;

    @UiThread
    public MaintainProgramSelectActivity_ViewBinding(MaintainProgramSelectActivity maintainProgramSelectActivity, View view) {
        AppMethodBeat.i(92324);
        this.target = maintainProgramSelectActivity;
        // Throws if the root has no view with this id or the view is not a ListView; the quoted
        // field name is used in that error message.
        maintainProgramSelectActivity.programListView = Utils.findRequiredViewAsType(view, R.id.lv_program_list, "field 'programListView'", ListView.class);
        AppMethodBeat.o(92324);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92325);
        MaintainProgramSelectActivity maintainProgramSelectActivity = this.target;
        if (maintainProgramSelectActivity != null) {
            this.target = null;
            maintainProgramSelectActivity.programListView = null;
            AppMethodBeat.o(92325);
            return;
        }
        // The exception is created before the trace exit call so that the exit still runs on this
        // throwing path, pairing with the enter call above.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(92325);
        throw illegalStateException;
    }
}
