/*
 * Connects BikeRepairDetailActivity's ten view fields to the views in its layout and later
 * releases them. The one-argument constructor uses the activity window's decor view as the lookup
 * root. The two-argument constructor assigns each field by id through
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind
 * nulls every field and may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeRepairDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which marks the binding
     * as cleared.
     */
    private BikeRepairDetailActivity target;

    @UiThread
    public BikeRepairDetailActivity_ViewBinding(BikeRepairDetailActivity target) {
        // Delegates to the two-argument constructor with the decor view, so lookups succeed only
        // once the layout is in the window.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(50729);
        AppMethodBeat.o(50729);
    }

    @UiThread
    public BikeRepairDetailActivity_ViewBinding(BikeRepairDetailActivity target, View source) {
        AppMethodBeat.i(50730);
        this.target = target;

        // The quoted string names the field in the error raised for a missing or mistyped view.
        // Each R id here must match the R2 id in the activity's @BindView annotation.
        target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
        target.tvUseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_use_material, "field 'tvUseMaterial'", TextView.class);
        target.tvTakeInTime = Utils.findRequiredViewAsType(source, R.id.tv_take_in_time, "field 'tvTakeInTime'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        target.tvUnvalidityResult = Utils.findRequiredViewAsType(source, R.id.tv_unvalidity_result, "field 'tvUnvalidityResult'",
                TextView.class);
        target.layoutRepairTime = Utils.findRequiredViewAsType(source, R.id.layout_repair_time, "field 'layoutRepairTime'",
                RelativeLayout.class);
        target.layoutUseMaterial = Utils.findRequiredViewAsType(source, R.id.layout_use_material, "field 'layoutUseMaterial'",
                RelativeLayout.class);
        target.layoutTakeInTime = Utils.findRequiredViewAsType(source, R.id.layout_take_in_time, "field 'layoutTakeInTime'",
                RelativeLayout.class);
        target.layoutValidity = Utils.findRequiredViewAsType(source, R.id.layout_validity, "field 'layoutValidity'", RelativeLayout.class);
        target.layoutUnvalidity = Utils.findRequiredViewAsType(source, R.id.layout_unvalidity, "field 'layoutUnvalidity'",
                RelativeLayout.class);
        AppMethodBeat.o(50730);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50731);
        BikeRepairDetailActivity target = this.target;
        // A second unbind throws. The tracer's o call is made before the throw so the trace
        // bracket stays closed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50731);
            throw illegalStateException;
        }
        // Cleared before the fields, so from here on the binding counts as unbound.
        this.target = null;

        // Dropping every view reference leaves the activity holding no views after unbinding.
        target.tvRepairTime = null;
        target.tvUseMaterial = null;
        target.tvTakeInTime = null;
        target.tvValidity = null;
        target.tvUnvalidityResult = null;
        target.layoutRepairTime = null;
        target.layoutUseMaterial = null;
        target.layoutTakeInTime = null;
        target.layoutValidity = null;
        target.layoutUnvalidity = null;
        AppMethodBeat.o(50731);
    }
}
