/*
 * Connects ChangeQRByBthActivity to its layout: the constructor stores tv_bike_ok in the
 * activity's field and wires clicks on it and on tv_find_bike to the matching activity methods. It
 * keeps each clicked view so unbind can detach the listener, and unbind may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeQRByBthActivity_ViewBinding implements Unbinder {
    private ChangeQRByBthActivity target;

    private View findBikeView;
    private View bikeOkView;

    @UiThread
    public ChangeQRByBthActivity_ViewBinding(ChangeQRByBthActivity target, View source) {
        AppMethodBeat.i(92561);
        this.target = target;

        View view;
        // tv_bike_ok is both a field and a click target, so it is found once and then cast;
        // castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_bike_ok, "field 'tvBikeOk' and method 'onBikeOkClick'");
        target.tvBikeOk = Utils.castView(view, R.id.tv_bike_ok, "field 'tvBikeOk'", TextView.class);
        bikeOkView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a
        // quick double tap makes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92559);
                target.onBikeOkClick();
                AppMethodBeat.o(92559);
            }
        });
        // tv_find_bike only triggers a method, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.tv_find_bike, "method 'onFindBikeClick'");
        findBikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92560);
                target.onFindBikeClick();
                AppMethodBeat.o(92560);
            }
        });
        AppMethodBeat.o(92561);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92562);
        ChangeQRByBthActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92562);
            throw localIllegalStateException;
        }
        this.target = null;

        target.tvBikeOk = null;

        // Detaching the listeners drops the views' references to the anonymous listeners that hold
        // the activity.
        bikeOkView.setOnClickListener(null);
        bikeOkView = null;
        findBikeView.setOnClickListener(null);
        findBikeView = null;
        AppMethodBeat.o(92562);
    }
}
