/*
 * Looks up the tab strip and view pager of a BatteryInventoryDetailActivity under a root view,
 * stores them in the activity's fields, and sets them back to null on unbind. The one-argument
 * constructor takes the window's decor view as root and delegates to the two-argument one. Each
 * method is bracketed by AppMethodBeat.i and AppMethodBeat.o with the same id for Matrix tracing.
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

public class BatteryInventoryDetailActivity_ViewBinding implements Unbinder {
    private BatteryInventoryDetailActivity target;

    @UiThread
    public BatteryInventoryDetailActivity_ViewBinding(BatteryInventoryDetailActivity batteryInventoryDetailActivity) {
        // Java requires this delegating call to come first, so the trace pair below is recorded
        // only after binding has finished.
        this(batteryInventoryDetailActivity, batteryInventoryDetailActivity.getWindow().getDecorView());
        AppMethodBeat.i(104034);
        AppMethodBeat.o(104034);
    }

    @UiThread
    public BatteryInventoryDetailActivity_ViewBinding(BatteryInventoryDetailActivity batteryInventoryDetailActivity, View view) {
        AppMethodBeat.i(104035);
        this.target = batteryInventoryDetailActivity;
        // Fails if the root holds no view with this id or the view is not of the given class, and
        // the quoted field name goes into that error.
        batteryInventoryDetailActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        batteryInventoryDetailActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        AppMethodBeat.o(104035);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(104036);
        BatteryInventoryDetailActivity batteryInventoryDetailActivity = this.target;
        if (batteryInventoryDetailActivity != null) {
            this.target = null;
            batteryInventoryDetailActivity.tabLayout = null;
            batteryInventoryDetailActivity.viewPager = null;
            AppMethodBeat.o(104036);
            return;
        }
        // A null target means unbind already ran once, so a second call ends here and throws.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(104036);
        throw illegalStateException;
    }
}
