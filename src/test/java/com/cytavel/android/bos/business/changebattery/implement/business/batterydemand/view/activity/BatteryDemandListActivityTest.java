package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter.BatteryDemandAdapter;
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

    private static final String ORDER_WITH_BATTERIES = "{\"list\":[{\"guid\":\"O1\",\"orderType\":1,\"areaName\":\"西湖区\",\"driverName\":\"王五\","
            + "\"batteryList\":[{\"batteryType\":\"48V\",\"batteryStatus\":1,\"batteryAmount\":3,\"useCode\":1}]}]}";
    private static final String ORDER_WITHOUT_BATTERIES = "{\"list\":[{\"guid\":\"O2\",\"orderType\":1,\"areaName\":\"滨江区\",\"driverName\":\"王五\"}]}";

    private static Activity openList(BackendStandIn backend) {
        ChangeBatteryConfig.init("dev");
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        backend.answer("maint.evBattery.batteryDemandList", ORDER_WITH_BATTERIES);
        BatteryDemandListActivity.openActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity screen = StartSupport.next();
        StartSupport.waitFor(() -> screen.findViewById(R.id.recycler) != null);
        return screen;
    }

    /** Refreshed, the row of an order with batteries shows no battery lines once the order in its place has none. */
    private static void refreshDropsTheBatteryLines(BackendStandIn backend, PullLoadRecyclerView pull) {
        RecyclerView list = pull.getRecyclerView();
        StartSupport.waitFor(() -> list.getChildCount() == 1
                && ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_ele_number)).getChildCount() == 1);
        backend.answer("maint.evBattery.batteryDemandList", ORDER_WITHOUT_BATTERIES);
        pull.startRefresh();
        StartSupport.waitFor(() -> "滨江区".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_area)).getText().toString()));
        assertEquals(0, ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_ele_number)).getChildCount());
    }

    @Test
    public void aWaitingOrderWithoutBatteriesShowsNoBatteryLines() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openList(backend);
            refreshDropsTheBatteryLines(backend, (PullLoadRecyclerView) screen.findViewById(R.id.recycler));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aDoingOrderWithoutBatteriesShowsNoBatteryLines() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openList(backend);
            ViewPager pager = screen.findViewById(R.id.view_pager);
            pager.setCurrentItem(1);
            PullLoadRecyclerView[] doing = new PullLoadRecyclerView[1];
            StartSupport.waitFor(() -> {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    PullLoadRecyclerView pull = pager.getChildAt(i).findViewById(R.id.recycler);
                    if (pull != null && pull.getAdapter() instanceof BatteryDemandAdapter) doing[0] = pull;
                }
                return doing[0] != null;
            });
            refreshDropsTheBatteryLines(backend, doing[0]);
        } finally {
            backend.stop();
        }
    }
}
