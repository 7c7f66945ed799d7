package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A depot's battery stock, opened as the battery house opens it, has a tab per battery type, and its top-bar action opens the same depot's batteries in transit. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BatteryInventoryDetailActivityTest {

    @Test
    public void tabsTheDepotsBatteryTypesAndOpensTheOnesInTransit() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evBattery.inventoryList", "[{\"batteryType\":\"48V\",\"totalAmount\":10,\"qualifiedAmount\":9,\"defectiveAmount\":1},"
                    + "{\"batteryType\":\"60V\",\"totalAmount\":4,\"qualifiedAmount\":4,\"defectiveAmount\":0}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            BatteryInventoryDetailActivity.openActivity(from, "D1");
            BatteryInventoryDetailActivity stock = StartSupport.open(shadowOf(from).getNextStartedActivity());
            TabLayout tabs = stock.findViewById(R.id.tab_layout);
            StartSupport.waitFor(() -> tabs.getTabCount() == 2);
            assertEquals("D1", backend.last("maint.evBattery.inventoryList").json().get("depotGuid").getAsString());
            assertEquals("48V", tabs.getTabAt(0).getText().toString());
            assertEquals("60V", tabs.getTabAt(1).getText().toString());

            StartSupport.shown(stock, R.id.right_action).performClick();
            Intent transit = shadowOf(stock).getNextStartedActivity();
            assertEquals(BatteryInventoryTransitDetailActivity.class.getName(), transit.getComponent().getClassName());
            assertEquals("D1", transit.getStringExtra("depotGuid"));
        } finally {
            backend.stop();
        }
    }
}
