package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The battery demands: the list's first tab asks for the demands waiting to be installed, and a demand tapped opens its detail. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryDemandListActivityTest {

    @Test
    public void aDemandOpensItsDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            backend.answer("maint.evBattery.batteryDemandList", "{\"list\":[{\"guid\":\"O1\",\"orderType\":1,\"areaName\":\"西湖区\","
                    + "\"driverName\":\"王五\",\"createDate\":1700000000000}]}");
            backend.answer("maint.evBattery.orderDetail", "{\"orderStatus\":5,\"orderStatusName\":\"已完成\",\"orderType\":1,"
                    + "\"areaName\":\"西湖区\",\"createUserName\":\"张三\",\"depotName\":\"一号仓\",\"orderNo\":\"N1\"}");

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryDemandListActivity.openActivity(caller);
            Activity screen = StartSupport.next();
            StartSupport.waitFor(() -> screen.findViewById(R.id.recycler) != null);
            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recycler)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);
            assertEquals("西湖区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_area)).getText().toString());
            assertEquals(screen.getString(R.string.change_battery_battery_wait_install),
                    ((TextView) list.getChildAt(0).findViewById(R.id.tv_process_type)).getText().toString());
            list.getChildAt(0).performClick();

            Activity detail = StartSupport.next();
            TextView status = detail.findViewById(R.id.tv_status);
            StartSupport.waitFor(() -> "已完成".equals(status.getText().toString()));
            assertEquals("O1", backend.last("maint.evBattery.orderDetail").json().get("guid").getAsString());
            assertEquals("西湖区", ((TextView) detail.findViewById(R.id.tv_receiving_area)).getText().toString());
            assertEquals("一号仓", ((TextView) detail.findViewById(R.id.tv_send_area)).getText().toString());
            assertEquals("N1", ((TextView) detail.findViewById(R.id.tv_order)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
