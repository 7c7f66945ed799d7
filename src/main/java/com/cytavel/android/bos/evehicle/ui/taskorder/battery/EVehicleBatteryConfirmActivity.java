/*
 * Concrete battery-swap confirmation screen. onCreate reads the order arguments from the launching
 * intent, binds them into the layout, and wires the confirm button to confirmReplace(true). The
 * base class handles the dialog, the upload and its result, and the route annotation lets the
 * router open this screen by path.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatteryOrderChangeBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/battery_replace/battery/replace")
public class EVehicleBatteryConfirmActivity extends EVehicleAbstractBatteryOrderChangeActivity<BatteryOrderViewModel> {
    
    /**
     * Read from the intent extra in onCreate and returned unchanged by getOrderArgs; it is null
     * when the extra is absent, which submitUpload handles.
     */
    BatteryOrderChangeArgs orderArgs;
    
    private BatteryOrderChangeBinding binding;
    
    private void bindClickListeners(){
        AppMethodBeat.i(128188);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(128186);
                ClickTracker.trackViewClick(v);
                // A first attempt here asks for the battery status check; only the bound-battery
                // prompt resubmits with false.
                confirmReplace(true);
                AppMethodBeat.o(128186);
            }
        });
        AppMethodBeat.o(128188);
    }

    @Override
    protected BatteryOrderChangeArgs getOrderArgs() {
        return orderArgs;
    }
    
    @Override
    protected void setConfirmEnabled(boolean enable){
        AppMethodBeat.i(128189);
        binding.confirmButton.setEnabled(enable);
        AppMethodBeat.o(128189);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128187);
        super.onCreate(savedInstanceState);
        orderArgs = getIntent().getParcelableExtra("extra_battery_order_change_args");
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_task_order_new_battery_info);
        binding.setArgs(orderArgs);
        setupActionBar(true, R.string.evehicle_battery_title);
        // Must follow the binding setup because the listener is attached to binding.confirmButton.
        bindClickListeners();
        AppMethodBeat.o(128187);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
