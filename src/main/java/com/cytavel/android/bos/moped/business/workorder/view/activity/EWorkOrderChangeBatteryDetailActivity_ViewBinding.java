/*
 * Binds the seven KeyValueView fields of EWorkOrderChangeBatteryDetailActivity to their layout
 * views by id and clears them again. Lookup uses the window's decor view unless a root view is
 * given. Each lookup requires the view to exist with type KeyValueView and names the field in the
 * error otherwise. unbind works once per binding and throws on any repeat.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.KeyValueView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderChangeBatteryDetailActivity_ViewBinding implements Unbinder {
    private EWorkOrderChangeBatteryDetailActivity target;

    @UiThread
    public EWorkOrderChangeBatteryDetailActivity_ViewBinding(EWorkOrderChangeBatteryDetailActivity target) {
        // Chains to the two-argument constructor, so all fields are assigned before this
        // constructor's tracing bracket runs.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(50737);
        AppMethodBeat.o(50737);
    }

    @UiThread
    public EWorkOrderChangeBatteryDetailActivity_ViewBinding(EWorkOrderChangeBatteryDetailActivity target, View source) {
        AppMethodBeat.i(50738);
        this.target = target;

        // Each R id must match the R2 id in the activity's @BindView annotation for the same
        // field.
        target.addressKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_address, "field 'addressKV'", KeyValueView.class);
        target.openLockTimeKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_open_lock_time, "field 'openLockTimeKV'", KeyValueView.class);
        target.closeLockTimeKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_close_lock_time, "field 'closeLockTimeKV'", KeyValueView.class);
        target.changeBatteryBeforeKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_change_battery_before, "field 'changeBatteryBeforeKV'", KeyValueView.class);
        target.changeBatteryAfterKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_change_battery_after, "field 'changeBatteryAfterKV'", KeyValueView.class);
        target.validityKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_validity, "field 'validityKV'", KeyValueView.class);
        target.unvalidityResultKV = Utils.findRequiredViewAsType(source, R.id.info_e_work_order_unvalidity_result, "field 'unvalidityResultKV'", KeyValueView.class);

        AppMethodBeat.o(50738);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50739);
        EWorkOrderChangeBatteryDetailActivity target = this.target;
        // A repeated unbind throws. The tracer's o call comes first so its bracket is closed.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50739);
            throw localIllegalStateException;
        }
        // Nulled before the fields so the binding counts as cleared even while they are being
        // reset.
        this.target = null;

        target.addressKV = null;
        target.openLockTimeKV = null;
        target.closeLockTimeKV = null;
        target.changeBatteryBeforeKV = null;
        target.changeBatteryAfterKV = null;
        target.validityKV = null;
        target.unvalidityResultKV = null;
        AppMethodBeat.o(50739);
    }
}
