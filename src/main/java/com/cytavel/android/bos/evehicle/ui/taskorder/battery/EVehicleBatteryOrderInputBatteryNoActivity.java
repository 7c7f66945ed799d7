/*
 * Screen where the user types a new battery number for a battery-replacement order, built on the
 * shared change-order base activity. onCreate reads the order's change arguments from the intent,
 * binds the view model and wires the submit button. getOrderArgs gives the base class that same
 * arguments object. Submitting copies the typed number into it and then calls
 * confirmReplace(true).
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderInputBatteryNoBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/battery_replace/battery/input")
public class EVehicleBatteryOrderInputBatteryNoActivity extends
        EVehicleAbstractBatteryOrderChangeActivity<BatteryOrderInputBatteryNoViewModel> {

    private BatteryOrderInputBatteryNoBinding binding;
    /**
     * Stays null until onCreate reads the extra, so getOrderArgs returns null if it is called
     * before that.
     */
    BatteryOrderChangeArgs changeArgs;

    @Override
    protected BatteryOrderChangeArgs getOrderArgs() {
        return changeArgs;
    }

    @Override
    protected void setConfirmEnabled(boolean enabled) {
        AppMethodBeat.i(128251);
        binding.submitButton.setEnabled(enabled);
        AppMethodBeat.o(128251);
    }

    protected void bindSubmitClick() {
        AppMethodBeat.i(128250);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(128248);
                ClickTracker.trackClick(view);
                // The number goes into the same object that getOrderArgs returns, and this happens
                // before confirmReplace runs.
                changeArgs.setNewBatteryNo(viewModel.getBatteryNo().get());
                confirmReplace(true);
                AppMethodBeat.o(128248);
            }
        });
        AppMethodBeat.o(128250);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128249);
        super.onCreate(savedInstanceState);
        changeArgs = getIntent().getParcelableExtra("extra_battery_order_change_args");
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_task_order_battery_input_battery_no);
        binding.setViewModel(viewModel);
        setupActionBar(true, R.string.evehicle_battery_input_battery_no_title);

        // Must come after setContentView because it reads binding.submitButton.
        bindSubmitClick();
        AppMethodBeat.o(128249);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
