package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs;
import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The battery confirmation binding shows the order's new battery and the bike it goes in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryOrderChangeBindingTest {

    @Test
    public void argsReachTheirTexts() {
        TraceHost.attach();
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.business_evehicle_task_order_new_battery_info, null);
        BatteryOrderChangeBindingImpl binding = new BatteryOrderChangeBindingImpl(null, root);
        EVehicleBatteryOrderBikeInfo bike = new EVehicleBatteryOrderBikeInfo();
        bike.setBikeNo("E1001");
        BatteryOrderChangeArgs args = new BatteryOrderChangeArgs();
        args.setBikeInfo(bike);
        args.setNewBatteryNo("BT77");
        binding.setArgs(args);
        binding.executePendingBindings();

        assertEquals("BT77", ReflectionHelpers.<TextView>getField(binding, "newBatteryNoText").getText().toString());
        assertEquals("车辆编号：E1001", ReflectionHelpers.<TextView>getField(binding, "bikeNoText").getText().toString());
    }
}
