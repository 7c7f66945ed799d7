package com.cytavel.android.bos.moped.business.pulleletask.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/** The moped battery loading form, opened as a battery order opens it, shows its rows and the order's battery at 480x800. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoadingCarActivityTest {

    @Test
    public void theFormShowsTheDriverTheDepotAndTheOrdersBattery() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"guid-2\",\"userName\":\"李四\",\"userPhone\":\"13800000001\",\"maintUserRole\":[]}");
            StartSupport.logIn("13800000001", "1234");
            StartSupport.waitFor(() -> MopedApp.component().getUserDBAccessor().getUserInfo() != null);

            ArrayList<AddBatteryBean> batteries = new ArrayList<>();
            batteries.add(new AddBatteryBean(3, 1, "E20", "新电池"));
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            LoadingCarActivity.openActivity(from, "O1", 1, "张三", "西湖区", "西湖仓", "D1", "NO1", batteries);
            LoadingCarActivity form = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.layOut(form);

            View driver = form.findViewById(R.id.business_drive_layout);
            assertEquals("司机姓名", ((TextView) driver.findViewById(R.id.tv_left)).getText().toString());
            assertEquals("李四", ((TextView) driver.findViewById(R.id.tv_right)).getText().toString());
            TextView depot = form.findViewById(R.id.area_layout).findViewById(R.id.tv_right);
            assertEquals("西湖仓", depot.getText().toString());
            assertTrue(depot.getHeight() > 0);
            RecyclerView list = form.findViewById(R.id.recycler_view);
            assertEquals(1, list.getChildCount());
            assertEquals("E20", ((TextView) list.getChildAt(0).findViewById(R.id.tv_battery_version)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
