package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.MopedBatteryAssertConfirmActivity;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A delivery order's scanned batteries, opened as the delivery scan opens the confirm step, list the batteries and their count; confirming sends the order and closes with OK. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MopedBatteryAssertConfirmActivityTest {

    @Test
    public void listsTheScannedBatteriesAndConfirmsTheOrder() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.getScandBatteryList", "{\"totalBatteryAmount\":3,\"scandBatteryAmount\":2,\"currPage\":1,"
                    + "\"list\":[{\"batteryNo\":\"B1\",\"vendorBatteryNo\":\"V1\",\"createUserName\":\"张三\"},{\"batteryNo\":\"B2\",\"vendorBatteryNo\":\"V2\",\"createUserName\":\"李四\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBatteryAssertConfirmActivity.start(from, "O1", 11);
            MopedBatteryAssertConfirmActivity confirm = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView scanned = ((PullLoadRecyclerView) confirm.findViewById(R.id.scan_list)).getRecyclerView();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(confirm);
                return scanned.getChildCount() == 2;
            });
            assertEquals("O1", backend.last("maint.evBattery.getScandBatteryList").json().get("guid").getAsString());
            assertEquals("共扫码2/3个电池", ((TextView) confirm.findViewById(R.id.scan_count_tv)).getText().toString());
            assertEquals("电池编号：B2", ((TextView) scanned.getChildAt(1).findViewById(R.id.battery_num_tv)).getText().toString());

            StartSupport.shown(confirm, R.id.confirm_btn).performClick();
            StartSupport.waitFor(confirm::isFinishing);
            assertEquals("O1", backend.last("maint.evBattery.deliveryConfirm").json().get("guid").getAsString());
            assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        } finally {
            backend.stop();
        }
    }
}
