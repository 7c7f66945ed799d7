package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A cabinet's detail, opened with its number: each grid with a battery shows the battery's voltage in volts to one decimal;
 * its latest swap record is shown, and a refresh brings the record the server has then.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeBatteryCabinetDetailActivityTest {

    private static final String RECORDS = "switchpower.data.battery.change.record.list";

    @Test
    public void showsTheBatteryVoltageRoundedHalfUp() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            // 48150 mV is 48.15 V, which shows as 48.2 V
            backend.answer("switchpower.bos.grid.list", "{\"cabinetNo\":\"CAB1\",\"gridDTOS\":[{\"gridNo\":\"1\",\"batteryNo\":\"BAT1\","
                    + "\"batteryLife\":90,\"batteryVoltage\":48150,\"openState\":0,\"chargeState\":1,\"gridState\":1,\"gridStatus\":1,"
                    + "\"gridException\":false,\"offLineGlag\":false,\"batCalibrationStatus\":\"\",\"batteryValidity\":0,\"reason\":\"\",\"toPointSwitch\":0}]}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryCabinetDetailActivity.openActivity(caller, "CAB1");
            Activity screen = StartSupport.next();
            RecyclerView list = screen.findViewById(R.id.recycler);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(screen);
                return list.getChildCount() == 1;
            });

            assertEquals("电压：48.2V", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ele_voltage)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRefreshShowsTheRecordThatFollowsNone() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("switchpower.bos.grid.list", "{\"cabinetNo\":\"CAB1\",\"gridDTOS\":[]}");
            backend.answer(RECORDS, "{\"pageInfo\":{\"list\":[]}}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ChangeBatteryCabinetDetailActivity.openActivity(caller, "CAB1");
            Activity screen = StartSupport.next();
            TextView operator = screen.findViewById(R.id.recent_operation_user);
            StartSupport.waitFor(() -> operator.getVisibility() == View.GONE);

            backend.answer(RECORDS, "{\"pageInfo\":{\"list\":[{\"createUserName\":\"李四\"}]}}");
            screen.findViewById(R.id.tv_refresh).performClick();
            StartSupport.waitFor(() -> "李四".equals(operator.getText().toString()));

            assertEquals(View.VISIBLE, operator.getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.recent_operation_entry_out).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
