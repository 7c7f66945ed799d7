/*
 * Connects five view fields of an ElectricBikeMarkSiteInfoView to views found in a source view. It
 * also wires the tv_navigation view's click to navigation() through a debouncing listener. unbind
 * nulls the fields and removes that listener, and it may run only once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkSiteInfoView_ViewBinding implements Unbinder {
    private ElectricBikeMarkSiteInfoView target;
    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View navigationView;

    @UiThread
    public ElectricBikeMarkSiteInfoView_ViewBinding(final ElectricBikeMarkSiteInfoView target, View source) {
        AppMethodBeat.i(106099);
        this.target = target;

        // Each lookup throws if its id is missing from source or has the wrong type.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        View view;
        // The description names the target method, so a failed lookup reports which binding needs
        // the view.
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'navigation'");
        this.navigationView = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
        // click's frame ends, so one tap starts navigation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106098);
                // Uses the final constructor parameter rather than this.target, so the call still
                // works after unbind has cleared that field.
                target.navigation();
                AppMethodBeat.o(106098);
            }
        });
        AppMethodBeat.o(106099);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106100);
        ElectricBikeMarkSiteInfoView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so the enter/exit pair stays balanced.
            AppMethodBeat.o(106100);
            throw exception;
        }
        this.target = null;

        target.tv1 = null;
        target.imageBatchView = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;

        // Removing the listener drops the anonymous class's reference to the panel, so further
        // clicks no longer call navigation().
        navigationView.setOnClickListener(null);
        this.navigationView = null;
        AppMethodBeat.o(106100);
    }
}
