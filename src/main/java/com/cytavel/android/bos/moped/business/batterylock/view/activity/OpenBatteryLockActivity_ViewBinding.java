/*
 * Butter Knife binding for OpenBatteryLockActivity. The constructor finds the message, status and
 * bottom-tip labels and the ripple view in the given view tree and writes them into the activity's
 * fields. unbind sets those fields to null and detaches the binding, and a second unbind throws.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockActivity_ViewBinding
        implements Unbinder {
    private OpenBatteryLockActivity target;

    /**
     * Uses the decor view as the search root; its tracing calls come after this(...), which must
     * be first.
     */
    @UiThread
    public OpenBatteryLockActivity_ViewBinding(OpenBatteryLockActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(40549);
        AppMethodBeat.o(40549);
    }

    @UiThread
    public OpenBatteryLockActivity_ViewBinding(OpenBatteryLockActivity activity, View source) {
        AppMethodBeat.i(40550);
        this.target = activity;
        // Each lookup throws if the id is absent or the view is not of the requested type, naming
        // the field in the message.
        activity.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTv'", TextView.class);
        activity.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
        activity.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        activity.progressAnimationView = Utils.findRequiredViewAsType(source, R.id.rav_progress, "field 'progressAnimationView'", RippleAnimationView.class);
        AppMethodBeat.o(40550);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(40551);
        OpenBatteryLockActivity activity = this.target;
        if (activity == null) {
            // AppMethodBeat.o runs before the throw so the trace stays paired.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(40551);
            throw exception;
        }
        this.target = null;
        activity.messageTv = null;
        activity.statusTv = null;
        activity.tvBottomTip = null;
        activity.progressAnimationView = null;
        AppMethodBeat.o(40551);
    }
}
