/*
 * Binds LoadingCarActivity's top bar, list and submit views from a root view, and routes taps on
 * the add-battery view to addBattery. unbind detaches that listener and clears the fields again,
 * and it can run only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingCarActivity_ViewBinding implements Unbinder {
    private LoadingCarActivity target;
    private View addBatteryView;

    @UiThread
    public LoadingCarActivity_ViewBinding(LoadingCarActivity loadingCarActivity) {
        // The one-argument form uses the activity's window decor view as the root for every
        // lookup.
        this(loadingCarActivity, loadingCarActivity.getWindow().getDecorView());
        AppMethodBeat.i(107108);
        AppMethodBeat.o(107108);
    }

    @UiThread
    public LoadingCarActivity_ViewBinding(final LoadingCarActivity loadingCarActivity, View view) {
        AppMethodBeat.i(107109);
        this.target = loadingCarActivity;
        // Each required lookup fails at bind time if the id is missing or the view has the wrong
        // type, naming the field in the error.
        loadingCarActivity.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", TopBar.class);
        loadingCarActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        loadingCarActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // The add-battery view is kept in a field so unbind can detach its listener;
        // DebouncingOnClickListener drops rapid repeat taps before calling addBattery.
        this.addBatteryView = Utils.findRequiredView(view, R.id.tv_add_battery, "method 'addBattery'");
        this.addBatteryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(107107);
                loadingCarActivity.addBattery();
                AppMethodBeat.o(107107);
            }
        });
        AppMethodBeat.o(107109);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(107110);
        LoadingCarActivity loadingCarActivity = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (loadingCarActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(107110);
            throw illegalStateException;
        }
        // Clearing target first marks this binding as used before the fields and the listener are
        // released.
        this.target = null;
        loadingCarActivity.topBar = null;
        loadingCarActivity.recyclerView = null;
        loadingCarActivity.tvSubmit = null;
        this.addBatteryView.setOnClickListener(null);
        this.addBatteryView = null;
        AppMethodBeat.o(107110);
    }
}
