package com.cytavel.android.bos.moped.business.batteryupload.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A battery shelf record, opened as the shelf list opens it, shows the operation, depot, battery type, count and operator. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryUploadDetailActivityTest {

    @Test
    public void showsTheShelfRecord() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.chargeDetail", "{\"operationType\":2,\"belongToDepot\":\"西湖仓\",\"batteryType\":\"48V\",\"batteryCount\":12,\"operator\":\"张三\"}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryUploadDetailActivity.launch(from, "R1");
            BatteryUploadDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            TextView operator = detail.findViewById(R.id.tv_operator);
            StartSupport.waitFor(() -> operator.getText().length() > 0);
            assertEquals("R1", backend.last("maint.evBattery.chargeDetail").json().get("guid").getAsString());

            assertEquals("张三", operator.getText().toString());
            assertEquals("电池下架", ((TextView) detail.findViewById(R.id.tv_operation_type)).getText().toString());
            assertEquals("西湖仓", ((TextView) detail.findViewById(R.id.tv_belong_opt)).getText().toString());
            assertEquals("48V", ((TextView) detail.findViewById(R.id.tv_battery_type)).getText().toString());
            assertEquals("12块", ((TextView) detail.findViewById(R.id.tv_up_count)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
