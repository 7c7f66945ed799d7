/*
 * Hooks the map view's call button to CommonFindBikeMapView.callUserPhone through a debounced
 * click listener and removes that listener on unbind. Paired AppMethodBeat.i and AppMethodBeat.o
 * calls with matching IDs open and close a trace around each method.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonFindBikeMapView_ViewBinding implements Unbinder {
    private CommonFindBikeMapView target;

    private View callUserPhoneView;

    @UiThread
    public CommonFindBikeMapView_ViewBinding(final CommonFindBikeMapView target, View source) {
        AppMethodBeat.i(49105);
        this.target = target;

        View view;

        // Throws if the source view has no tv_make_call_ride_user child.
        view = Utils.findRequiredView(source, R.id.tv_make_call_ride_user, "method 'callUserPhone'");
        callUserPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(49104);
                target.callUserPhone();
                AppMethodBeat.o(49104);
            }
        });
        AppMethodBeat.o(49105);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(49106);
        CommonFindBikeMapView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace is closed before the throw so the pair stays balanced.
            AppMethodBeat.o(49106);
            throw localIllegalStateException;
        }
        this.target = null;

        callUserPhoneView.setOnClickListener(null);
        callUserPhoneView = null;
        AppMethodBeat.o(49106);
    }
}
