/*
 * ButterKnife binder that connects BatteryHouseIOActivity's annotated fields to the views with the
 * matching ids and routes clicks on btn_actions to onClickFunction. The constructors look up each
 * required view under a root view and store it in the activity. unbind nulls those fields and
 * removes the click listener, and it may be called only once per binder.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHouseIOActivity_ViewBinding implements Unbinder {
    private BatteryHouseIOActivity target;
    private View viewBtnActions;

    @UiThread
    public BatteryHouseIOActivity_ViewBinding(BatteryHouseIOActivity target) {
        // The one-argument form uses the window's decor view as the root, so every id is searched
        // in the whole window.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(103996);
        AppMethodBeat.o(103996);
    }

    @UiThread
    public BatteryHouseIOActivity_ViewBinding(final BatteryHouseIOActivity target, View source) {
        AppMethodBeat.i(103997);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not the given class;
        // the quoted text names the field in that error.
        target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
        target.tvSendOrReceiver = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tvSendOrReceiver'", TextView.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
        target.layoutShow = Utils.findRequiredViewAsType(source, R.id.layout_show_number, "field 'layoutShow'", FrameLayout.class);
        target.clItemTitle = Utils.findRequiredView(source, R.id.layout_tab, "field 'clItemTitle'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_actions, "method 'onClickFunction'");
        // Kept so unbind can remove the click listener later.
        viewBtnActions = view;
        // DebouncingOnClickListener drops extra clicks that come in quick succession, so one tap
        // opens the record screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(103995);
                target.onClickFunction(v);
                AppMethodBeat.o(103995);
            }
        });
        AppMethodBeat.o(103997);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103998);
        BatteryHouseIOActivity target = this.target;
        // A second unbind finds target null and throws; AppMethodBeat.o runs first so the trace
        // markers stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103998);
            throw localIllegalStateException;
        }
        this.target = null;
        target.tvShowNumber = null;
        target.tvSendOrReceiver = null;
        target.rvContainer = null;
        target.layoutShow = null;
        target.clItemTitle = null;
        // Removing the listener drops its reference to the activity.
        viewBtnActions.setOnClickListener(null);
        viewBtnActions = null;
        AppMethodBeat.o(103998);
    }
}
