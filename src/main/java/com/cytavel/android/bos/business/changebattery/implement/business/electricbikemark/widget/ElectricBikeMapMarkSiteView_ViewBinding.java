/*
 * Connects the markSiteItemTv field of an ElectricBikeMapMarkSiteView to the tv_mark_site_item
 * view found in a source view, and clears that field again on unbind. The AppMethodBeat enter and
 * exit calls are paired on every exit path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMapMarkSiteView_ViewBinding implements Unbinder {
    private ElectricBikeMapMarkSiteView target;

    @UiThread
    public ElectricBikeMapMarkSiteView_ViewBinding(ElectricBikeMapMarkSiteView target, View source) {
        AppMethodBeat.i(106090);
        this.target = target;

        // The lookup fails with an exception if the id is missing from source or is not a
        // TextView.
        target.markSiteItemTv = Utils.findRequiredViewAsType(source, R.id.tv_mark_site_item, "field 'markSiteItemTv'", TextView.class);
        AppMethodBeat.o(106090);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106091);
        ElectricBikeMapMarkSiteView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so the enter/exit pair stays balanced.
            AppMethodBeat.o(106091);
            throw exception;
        }
        // Clearing the reference first makes any later unbind hit the check above.
        this.target = null;

        target.markSiteItemTv = null;
        AppMethodBeat.o(106091);
    }
}
