/*
 * Binds the recycler and the create text view of a BatteryDeliveryActivity to its fields and later
 * releases them. The root-view constructor does the lookups and keeps the activity as target, so
 * that unbind can null the same fields once and reject any later call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryDeliveryActivity_ViewBinding implements Unbinder {
    private BatteryDeliveryActivity target;

    /**
     * Uses the window's decor view as the root. Java requires this(...) to come first, so the
     * trace calls here run after the binding has already finished.
     */
    @UiThread
    public BatteryDeliveryActivity_ViewBinding(BatteryDeliveryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(103938);
        AppMethodBeat.o(103938);
    }

    @UiThread
    public BatteryDeliveryActivity_ViewBinding(BatteryDeliveryActivity batteryDeliveryActivity, View view) {
        AppMethodBeat.i(103939);
        this.target = batteryDeliveryActivity;
        // If the id is absent or the view is not of the given class, findRequiredViewAsType
        // throws, and the quoted field name appears in the message.
        batteryDeliveryActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", PullLoadRecyclerView.class);
        batteryDeliveryActivity.tvCreate = Utils.findRequiredViewAsType(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        AppMethodBeat.o(103939);
    }

    /**
     * Nulls target before the fields, so a second call finds null and throws. The trace exit is
     * recorded on both paths, before the throw on the failing one.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103940);
        BatteryDeliveryActivity batteryDeliveryActivity = this.target;
        if (batteryDeliveryActivity != null) {
            this.target = null;
            batteryDeliveryActivity.recyclerView = null;
            batteryDeliveryActivity.tvCreate = null;
            AppMethodBeat.o(103940);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(103940);
        throw illegalStateException;
    }
}
