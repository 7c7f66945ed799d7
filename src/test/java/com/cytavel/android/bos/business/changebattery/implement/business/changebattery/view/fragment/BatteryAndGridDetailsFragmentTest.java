package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery and grid detail dialog, shown as the cabinet screen shows it on a long press: it asks for the grid's battery and shows it. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryAndGridDetailsFragmentTest {

    @Test
    public void asksForTheGridsBatteryAndShowsIt() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            backend.answer("switchPower.BosService.batteryDetailV2", "{\"batteryInfo\":{\"batteryNo\":\"B100\",\"voltage\":53125,"
                    + "\"eachVoltage\":[3712,3705],\"errorList\":[{\"errorCode\":1,\"errorDesc\":\"过温\"},{\"errorCode\":2,\"errorDesc\":\"欠压\"}],\"lastChargeTime\":125}}");

            FragmentActivity cabinet = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BatteryAndGridDetailsFragment.Companion.show(cabinet, "B100", "C1", "3");
            StartSupport.idle();
            View dialog = ((BatteryAndGridDetailsFragment) cabinet.getSupportFragmentManager().findFragmentByTag(BatteryAndGridDetailsFragment.TAG)).getView();
            TextView batteryNo = dialog.findViewById(R.id.batteryIDTextView);
            StartSupport.waitFor(() -> "B100".contentEquals(batteryNo.getText()));

            assertEquals("C1", backend.last("switchPower.BosService.batteryDetailV2").json().get("cabinetNo").getAsString());
            assertEquals("3", backend.last("switchPower.BosService.batteryDetailV2").json().get("gridNo").getAsString());
            assertEquals("53.125V", ((TextView) dialog.findViewById(R.id.batteryTotalVoltageTextView)).getText().toString());
            assertEquals("3.712V, 3.705V", ((TextView) dialog.findViewById(R.id.batteryEachVoltageTextView)).getText().toString());
            assertEquals("过温，欠压", ((TextView) dialog.findViewById(R.id.batteryStateTextView)).getText().toString());
            assertEquals("2小时5分钟", ((TextView) dialog.findViewById(R.id.batteryRecentlyChargeTimeTextView)).getText().toString());
            assertEquals("暂无数据", ((TextView) dialog.findViewById(R.id.batteryTemperatureTextView)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.gridDetailLayout).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
