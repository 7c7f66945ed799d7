/*
 * Binds the tab strip and view pager of a BatteryInventoryTransitDetailActivity from a root view
 * into its fields, and clears them on unbind. Passing only the activity uses its window's decor
 * view as root. Every exit path, including the throw, calls AppMethodBeat.o with the id its
 * AppMethodBeat.i used, which keeps the trace entries paired.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInventoryTransitDetailActivity_ViewBinding implements Unbinder {
    private BatteryInventoryTransitDetailActivity target;

    @UiThread
    public BatteryInventoryTransitDetailActivity_ViewBinding(BatteryInventoryTransitDetailActivity batteryInventoryTransitDetailActivity) {
        // The decor view covers the whole window, so both ids are searched across the full content
        // layout.
        this(batteryInventoryTransitDetailActivity, batteryInventoryTransitDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(104044);
        AppMethodBeat.o(104044);
    }

    @UiThread
    public BatteryInventoryTransitDetailActivity_ViewBinding(BatteryInventoryTransitDetailActivity batteryInventoryTransitDetailActivity, View view) {
        AppMethodBeat.i(104045);
        this.target = batteryInventoryTransitDetailActivity;
        // Both lookups fail at bind time, not later, if the layout lacks these ids or holds views
        // of other classes.
        batteryInventoryTransitDetailActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        batteryInventoryTransitDetailActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        AppMethodBeat.o(104045);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104046);
        BatteryInventoryTransitDetailActivity batteryInventoryTransitDetailActivity = this.target;
        // target is cleared along with the fields, so a repeated unbind falls through to the
        // IllegalStateException below.
        if (batteryInventoryTransitDetailActivity != null) {
            this.target = null;
            batteryInventoryTransitDetailActivity.tabLayout = null;
            batteryInventoryTransitDetailActivity.viewPager = null;
            AppMethodBeat.o(104046);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(104046);
        throw illegalStateException;
    }
}
