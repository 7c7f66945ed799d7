/*
 * Fills and clears the history activity's listView field. The constructor looks up R.id.list_view
 * under the given root view, which is the window's decor view when only the activity is given, and
 * stores the activity. unbind clears both the field and the stored activity, so a second unbind
 * throws.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryActivity_ViewBinding implements Unbinder {
    private OpenBatteryLockHistoryActivity target;

    @UiThread
    public OpenBatteryLockHistoryActivity_ViewBinding(OpenBatteryLockHistoryActivity openBatteryLockHistoryActivity) {
        this(openBatteryLockHistoryActivity, openBatteryLockHistoryActivity.getWindow().getDecorView());
        AppMethodBeat.i(40556);
        AppMethodBeat.o(40556);
    }

    @UiThread
    public OpenBatteryLockHistoryActivity_ViewBinding(OpenBatteryLockHistoryActivity openBatteryLockHistoryActivity, View view) {
        AppMethodBeat.i(40557);
        this.target = openBatteryLockHistoryActivity;
        // Fails if the view is missing or is not a ListView; the quoted field name is used in that
        // error.
        openBatteryLockHistoryActivity.listView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'listView'", ListView.class);
        AppMethodBeat.o(40557);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(40558);
        OpenBatteryLockHistoryActivity openBatteryLockHistoryActivity = this.target;
        if (openBatteryLockHistoryActivity != null) {
            // Clearing target first is what makes any later unbind take the exception path.
            this.target = null;
            openBatteryLockHistoryActivity.listView = null;
            AppMethodBeat.o(40558);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit call runs before the throw, so this path also closes its matching entry
        // call.
        AppMethodBeat.o(40558);
        throw illegalStateException;
    }
}
