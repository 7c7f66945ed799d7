/*
 * Connects an ElectricBikeMarkSiteInfoView to the views inside a source view and undoes that
 * connection. The constructor looks up each required child by id and stores it in the target's
 * field. It also wires the navigation button to the target's navigation method through a
 * debouncing listener. unbind nulls those fields and removes the listener, and each instance can
 * be unbound only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkSiteInfoView_ViewBinding implements Unbinder {
    private ElectricBikeMarkSiteInfoView target;

    private View tvNavigationView;

    @UiThread
    public ElectricBikeMarkSiteInfoView_ViewBinding(ElectricBikeMarkSiteInfoView view) {
        // Uses the view itself as the place to search for its children.
        this(view, view);
    }

    @UiThread
    public ElectricBikeMarkSiteInfoView_ViewBinding(final ElectricBikeMarkSiteInfoView target, View source) {
        AppMethodBeat.i(54112);
        this.target = target;
        // Each lookup is required, so a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'navigation'");
        tvNavigationView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // calls navigation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(54111);
                target.navigation();
                AppMethodBeat.o(54111);
            }
        });
        AppMethodBeat.o(54112);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54113);
        ElectricBikeMarkSiteInfoView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54113);
            throw localIllegalStateException;
        }
        this.target = null;

        target.tv1 = null;
        target.imageBatchView = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;

        // The listener captures the target, so it is cleared together with the stored button.
        tvNavigationView.setOnClickListener(null);
        tvNavigationView = null;

        AppMethodBeat.o(54113);
    }
}
