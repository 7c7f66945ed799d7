/*
 * Looks up eight views by id in a source view and assigns them to the matching fields of the
 * filter fragment; unbind later sets those fields back to null. The binding keeps a reference to
 * the fragment until unbind, and unbind can succeed only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricBikeParkingSiteFilterFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private ElectricBikeParkingSiteFilterFragment target;

    @UiThread
    public ElectricBikeParkingSiteFilterFragment_ViewBinding(ElectricBikeParkingSiteFilterFragment target, View source) {
        AppMethodBeat.i(54002);
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not of the stated class, so the layout must contain all eight views.
        target.faultVehicleTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_fault_vehicle, "field 'faultVehicleTagFlowLayout'", TagFlowLayout.class);
        target.faultVehicleBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bsb_fault_vehicle, "field 'faultVehicleBubbleSeekBar'", BubbleSeekBar.class);
        target.lackElectricityVehicleTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_lack_electricity_vehicle, "field 'lackElectricityVehicleTagFlowLayout'", TagFlowLayout.class);
        target.lackElectricityVehicleBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bsb_lack_electricity_vehicle, "field 'lackElectricityVehicleBubbleSeekBar'", BubbleSeekBar.class);
        target.faultVehicleSelectHintTv = Utils.findRequiredViewAsType(source, R.id.tv_fault_vehicle_select_hint, "field 'faultVehicleSelectHintTv'", TextView.class);
        target.lackElectricityVehicleSelectHintTv = Utils.findRequiredViewAsType(source, R.id.tv_lack_electricity_vehicle_select_hint, "field 'lackElectricityVehicleSelectHintTv'", TextView.class);
        target.tflStationType = Utils.findRequiredViewAsType(source, R.id.tfl_station_type, "field 'tflStationType'", TagFlowLayout.class);
        target.tflStationTag = Utils.findRequiredViewAsType(source, R.id.tfl_station_tag, "field 'tflStationTag'", TagFlowLayout.class);
        AppMethodBeat.o(54002);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54003);
        ElectricBikeParkingSiteFilterFragment target = this.target;
        // A second unbind throws instead of doing nothing. The trace exit is recorded before the
        // throw, so entry and exit stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54003);
            throw localIllegalStateException;
        }
        // Cleared before the fields are reset, so any later unbind fails the check above.
        this.target = null;

        // After this the fragment's view fields are null, and fragment code that uses them will
        // fail until the fragment is bound again.
        target.faultVehicleTagFlowLayout = null;
        target.faultVehicleBubbleSeekBar = null;
        target.lackElectricityVehicleTagFlowLayout = null;
        target.lackElectricityVehicleBubbleSeekBar = null;
        target.faultVehicleSelectHintTv = null;
        target.lackElectricityVehicleSelectHintTv = null;
        target.tflStationType = null;
        target.tflStationTag = null;
        AppMethodBeat.o(54003);
    }
}
