/*
 * Connects CreateBatteryDemandActivity's add and submit buttons to its addBattery and onSubmit
 * methods through debouncing click listeners. It keeps both views so unbind can detach them. The
 * one-argument constructor binds against the activity's decor view. unbind works once and throws
 * on a second call.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateBatteryDemandActivity_ViewBinding implements Unbinder {
    private CreateBatteryDemandActivity target;
    private View view7f0b06e2;
    private View view7f0b094f;

    @UiThread
    public CreateBatteryDemandActivity_ViewBinding(CreateBatteryDemandActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(40083);
        AppMethodBeat.o(40083);
    }

    @UiThread
    public CreateBatteryDemandActivity_ViewBinding(final CreateBatteryDemandActivity target, View source) {
        AppMethodBeat.i(40084);
        this.target = target;
        View view;
        // findRequiredView fails if the layout lacks this id; the string names the bound method
        // for that error.
        view = Utils.findRequiredView(source, R.id.tv_add_battery, "method 'addBattery'");
        view7f0b06e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(40081);
                target.addBattery();
                AppMethodBeat.o(40081);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
        view7f0b094f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(40082);
                target.onSubmit();
                AppMethodBeat.o(40082);
            }
        });
        AppMethodBeat.o(40084);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(40085);
        // The trace bracket is closed before throwing, so each i call is still matched by an o
        // call.
        if (target == null) {
            AppMethodBeat.o(40085);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, which is what the check above detects
        // on a repeat call.
        target = null;

        view7f0b06e2.setOnClickListener(null);
        view7f0b06e2 = null;
        view7f0b094f.setOnClickListener(null);
        view7f0b094f = null;

        AppMethodBeat.o(40085);
    }
}
