/*
 * Connects the add-battery and submit buttons of CreateBatteryDemandActivity to its addBattery()
 * and onSubmit() methods, and undoes this in unbind(). The constructor looks each view up once and
 * keeps it in a field so unbind can clear its listener later. While the bindings are live, target
 * holds the activity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateBatteryDemandActivity_ViewBinding implements Unbinder {

    private CreateBatteryDemandActivity target;

    private View addBatteryView;
    private View submitView;

    @UiThread
    public CreateBatteryDemandActivity_ViewBinding(CreateBatteryDemandActivity activity) {
        // The one-argument form looks the ids up in the window's whole decor view.
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(103248);
        AppMethodBeat.o(103248);
    }

    @UiThread
    public CreateBatteryDemandActivity_ViewBinding(CreateBatteryDemandActivity activity, View source) {
        AppMethodBeat.i(103249);
        target = activity;
        View view;
        // findRequiredView fails if the id is not found; the string describes what the view is
        // bound to for that failure message.
        view = Utils.findRequiredView(source, R.id.tv_add_battery, "method 'addBattery'");
        addBatteryView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(103246);
                activity.addBattery();
                AppMethodBeat.o(103246);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(103247);
                activity.onSubmit();
                AppMethodBeat.o(103247);
            }
        });
        AppMethodBeat.o(103249);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103250);
        CreateBatteryDemandActivity activity = target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (activity == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103250);
            throw localIllegalStateException;
        }
        target = null;

        // Dropping the listeners removes the views' hold on the activity, which the anonymous
        // click handlers reference.
        addBatteryView.setOnClickListener(null);
        addBatteryView = null;
        submitView.setOnClickListener(null);
        submitView = null;


        AppMethodBeat.o(103250);
    }
}
