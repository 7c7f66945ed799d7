package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.MopedBatteryAssertBatteryDetailActivity;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A delivery order's battery assets, opened as the store-out screen opens them, show the scan count, the missing batteries and the scanned ones. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MopedBatteryAssertBatteryDetailActivityTest {

    @Test
    public void showsTheMissingAndScannedBatteries() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.getDeliveryBatteryList", "{\"totalBatteryAmount\":3,\"scandBatteryAmount\":2,\"missBatteryAmount\":\"1\",\"confirmUserName\":\"王五\","
                    + "\"missBatteryList\":[{\"batteryNo\":\"B3\",\"vendorBatteryNo\":\"V3\"}],"
                    + "\"scandBatteryList\":[{\"batteryNo\":\"B1\",\"vendorBatteryNo\":\"V1\",\"createUserName\":\"张三\"},{\"batteryNo\":\"B2\",\"vendorBatteryNo\":\"V2\",\"createUserName\":\"李四\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBatteryAssertBatteryDetailActivity.openActivity(from, "O1");
            MopedBatteryAssertBatteryDetailActivity detail = StartSupport.open(shadowOf(from).getNextStartedActivity());
            RecyclerView scanned = detail.findViewById(R.id.scan_battery_view);
            RecyclerView missing = detail.findViewById(R.id.miss_battery_list_view);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(detail);
                return scanned.getChildCount() == 2 && missing.getChildCount() == 1;
            });
            assertEquals("O1", backend.last("maint.evBattery.getDeliveryBatteryList").json().get("guid").getAsString());

            assertEquals("共扫码2/3个电池, 拍照1个异常电池", ((TextView) detail.findViewById(R.id.battery_count_info_tv)).getText().toString());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.miss_battery_view).getVisibility());
            assertEquals("操作人：王五", ((TextView) detail.findViewById(R.id.miss_battery_confirmer_tv)).getText().toString());
            assertEquals("B3（V3）", ((TextView) missing.getChildAt(0).findViewById(R.id.value_tv)).getText().toString());

            View row = scanned.getChildAt(1);
            assertEquals("电池编号：B2", ((TextView) row.findViewById(R.id.battery_num_tv)).getText().toString());
            assertEquals("操作人：李四", ((TextView) row.findViewById(R.id.operater_tv)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
