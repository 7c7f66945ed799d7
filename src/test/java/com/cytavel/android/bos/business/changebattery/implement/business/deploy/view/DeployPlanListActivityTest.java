package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** The deploy plans, from the battery-swap home's menu: the top bar's city list, and the plans of the city picked there. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeployPlanListActivityTest {

    @Test
    public void theHomesItemListsTheCitiesAndThePickedCitysPlans() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switchPower.cabinetLocation.deployPlan.cityInfo", "{\"cityList\":["
                    + "{\"cityCode\":\"330100\",\"cityName\":\"杭州市\"},{\"cityCode\":\"330200\",\"cityName\":\"宁波市\"}]}");
            backend.answer("switchPower.cabinetLocation.deployPlan.queryList", "{\"planList\":["
                    + "{\"planId\":\"P1\",\"planName\":\"一期部署\",\"cityCode\":\"330200\",\"cityName\":\"宁波市\",\"creator\":\"张三\",\"createTime\":\"2026-12-01\"},"
                    + "{\"planId\":\"P2\",\"planName\":\"二期部署\",\"cityCode\":\"330200\",\"cityName\":\"宁波市\",\"creator\":\"李四\",\"createTime\":\"2026-12-02\"}]}");
            DeployPlanListActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.menu_battery_deploy_plan));

            // the top bar's city opens the screen's city list once the cities have come
            StartSupport.waitFor(() -> ReflectionHelpers.getField(screen, "popupWindow") != null);
            screen.findViewById(R.id.right_action).performClick();
            ListPopupWindow cities = ReflectionHelpers.getField(screen, "popupWindow");
            assertTrue(cities.isShowing());
            assertEquals(2, cities.getListView().getAdapter().getCount());
            cities.performItemClick(1);

            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.deployPlanRecyclerView)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("330200", backend.last("switchPower.cabinetLocation.deployPlan.queryList").json().get("cityCode").getAsString());
            assertEquals("宁波市", screen.<TextView>findViewById(R.id.right_action).getText().toString());
            assertEquals("一期部署", ((TextView) list.getChildAt(0).findViewById(R.id.planNameTextView)).getText().toString());
            assertEquals("二期部署", ((TextView) list.getChildAt(1).findViewById(R.id.planNameTextView)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
