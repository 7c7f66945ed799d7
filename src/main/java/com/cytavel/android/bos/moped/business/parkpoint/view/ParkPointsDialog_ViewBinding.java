/*
 * Connects the three view fields of ParkPointsDialog to views looked up by id in the given root,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout must contain all three ids. ParkPointsDialog calls bind in init and
 * unbind in onDestroy.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; null marks them as already cleared.
     */
    private ParkPointsDialog target;

    @UiThread
    public ParkPointsDialog_ViewBinding(ParkPointsDialog target, View source) {
        AppMethodBeat.i(44924);
        this.target = target;

        target.tvPointsTitle = Utils.findRequiredViewAsType(source, R.id.tv_points_title, "field 'tvPointsTitle'", TextView.class);
        target.tvGoDeal = Utils.findRequiredViewAsType(source, R.id.tv_go_deal, "field 'tvGoDeal'", TextView.class);
        target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
        AppMethodBeat.o(44924);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44925);
        ParkPointsDialog target = this.target;
        // A second unbind call on the same instance lands here and throws instead of silently
        // doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44925);
            throw illegalStateException;
        }
        // Cleared before the fields are nulled so that any later call hits the guard above.
        this.target = null;

        target.tvPointsTitle = null;
        target.tvGoDeal = null;
        target.ivDismiss = null;
        AppMethodBeat.o(44925);
    }
}
