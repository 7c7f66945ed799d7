package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/** The depot picker, opened for a result with a city as its callers open it: it lists that city's depots and hands the tapped one back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EleStoreSelectActivityTest {

    @Test
    public void listsTheCitysDepotsAndHandsTheTappedOneBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openWithDepots(backend, "{\"guid\":\"D1\",\"depotName\":\"城东仓\",\"depotAddress\":\"东路1号\"}");
            RecyclerView depots = screen.findViewById(R.id.activity_select_store_recycler_view);
            StartSupport.waitFor(() -> depots.getChildCount() == 1);

            assertEquals("C1", backend.last("switchWarehouse.depotInfoService.getDepotListByCityId").json().get("cityId").getAsString());
            depots.getChildAt(0).performClick();

            ShadowActivity shown = shadowOf(screen);
            assertEquals(Activity.RESULT_OK, shown.getResultCode());
            assertEquals("D1", shown.getResultIntent().getStringExtra("depotId"));
            assertEquals("城东仓", shown.getResultIntent().getStringExtra("depotName"));
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void threeDepotsEachTakeARowWithinTheListsHeight() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity screen = openWithDepots(backend, "{\"guid\":\"D1\",\"depotName\":\"城东仓\"},"
                    + "{\"guid\":\"D2\",\"depotName\":\"城西仓\"},{\"guid\":\"D3\",\"depotName\":\"城南仓\"}");
            RecyclerView depots = screen.findViewById(R.id.activity_select_store_recycler_view);
            StartSupport.waitFor(() -> depots.getAdapter() != null && depots.getAdapter().getItemCount() == 3 && depots.getChildCount() > 0);
            StartSupport.idle();

            assertEquals(3, depots.getChildCount());
            for (int i = 0; i < 3; i++) {
                assertTrue(depots.getChildAt(i).getBottom() <= depots.getHeight());
            }
        } finally {
            backend.stop();
        }
    }

    /** A logged-in user opens the picker for city C1, as its callers do; the stand-in answers the given depots. */
    private static Activity openWithDepots(BackendStandIn backend, String depots) {
        ChangeBatteryConfig.init("dev");
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        backend.answer("switchWarehouse.depotInfoService.getDepotListByCityId", "{\"depotList\":[" + depots + "]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EleStoreSelectActivity.Companion.launchWithCityGuid(caller, "C1", 1001);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return StartSupport.open(started);
    }
}
