/*
 * Attaches OpenBatteryLockActivity's four @BindView fields to views in its layout, and detaches
 * them again. The one-argument constructor searches from the window's decor view by way of the
 * two-argument constructor. unbind nulls the target and every field, and calling it a second time
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockActivity_ViewBinding implements Unbinder {
    private OpenBatteryLockActivity target;

    @UiThread
    public OpenBatteryLockActivity_ViewBinding(OpenBatteryLockActivity target) {
        // The delegating call has to be the first statement in a Java constructor, so this trace
        // pair begins only after all four lookups.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(103562);
        AppMethodBeat.o(103562);
    }

    @UiThread
    public OpenBatteryLockActivity_ViewBinding(OpenBatteryLockActivity target, View source) {
        AppMethodBeat.i(103563);
        this.target = target;
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
        target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        // Each lookup throws, naming the quoted field, if its id is absent or the view has a
        // different type, so a layout without rav_progress fails here rather than at its first
        // use.
        target.progressAnimationView = Utils.findRequiredViewAsType(source, R.id.rav_progress, "field 'progressAnimationView'", RippleAnimationView.class);
        AppMethodBeat.o(103563);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103564);
        OpenBatteryLockActivity target = this.target;
        if (target == null) {
            // Closes the trace pair before the exception leaves the method.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103564);
            throw illegalStateException;
        }
        // Clearing target first means a repeat call hits the null check above.
        this.target = null;
        target.messageTv = null;
        target.statusTv = null;
        target.tvBottomTip = null;
        target.progressAnimationView = null;
        AppMethodBeat.o(103564);
    }
}
