package com.cytavel.android.bos.business.changebattery.implement.business.inventory.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryHome;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The inventory plans, from the battery-swap home's menu: the user's first depot titles the screen and its plans are listed. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InventoryPlanActivityTest {

    @Test
    public void theHomesItemListsTheFirstDepotsPlans() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switchWarehouse.depotInfoService.getCityDepotListByUser", "{\"depotList\":[{\"guid\":\"D1\",\"depotId\":\"D1\","
                    + "\"depotName\":\"一号仓\",\"depotAddress\":\"\",\"cityGuid\":\"city-1\",\"cityName\":\"杭州市\",\"deliveryAddress\":\"\"}]}");
            backend.answer("switchWarehouse.inventory.list", "{\"pageCount\":1,\"recordsCount\":2,\"pageSize\":20,\"pageNum\":1,\"data\":["
                    + "{\"orderNo\":\"P1\",\"startTime\":1765152000000,\"endTime\":1765238400000,\"whName\":\"一号仓\",\"batteryCount\":\"12\",\"state\":2},"
                    + "{\"orderNo\":\"P2\",\"startTime\":1765152000000,\"endTime\":1765238400000,\"whName\":\"二号仓\",\"batteryCount\":\"0\",\"state\":1}]}");
            InventoryPlanActivity screen = ChangeBatteryHome.tap(ChangeBatteryHome.logIn(backend),
                    StartSupport.app().getString(R.string.menu_inventory_plan));

            RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.inventoryPlanRecyclerView)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("一号仓", screen.<TextView>findViewById(R.id.title).getText().toString());
            assertEquals("D1", backend.last("switchWarehouse.inventory.list").json().get("whSn").getAsString());
            assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.wareHouseNameTextView)).getText().toString().startsWith("一号仓"));
            assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.wareHouseNameTextView)).getText().toString().startsWith("二号仓"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSavedDepotIsShownAgainOnTheNextVisit() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("switchWarehouse.depotInfoService.getCityDepotListByUser", "{\"depotList\":["
                    + "{\"guid\":\"G1\",\"depotId\":\"W1\",\"depotName\":\"一号仓\",\"depotAddress\":\"\",\"cityGuid\":\"city-1\",\"cityName\":\"杭州市\",\"deliveryAddress\":\"\"},"
                    + "{\"guid\":\"G2\",\"depotId\":\"W2\",\"depotName\":\"二号仓\",\"depotAddress\":\"\",\"cityGuid\":\"city-1\",\"cityName\":\"杭州市\",\"deliveryAddress\":\"\"}]}");
            backend.answer("switchWarehouse.inventory.list", "{\"pageCount\":1,\"recordsCount\":0,\"pageSize\":20,\"pageNum\":1,\"data\":[]}");
            MainActivity home = ChangeBatteryHome.logIn(backend);
            // The depot the user picked last time, as the picker saves it.
            String token = DbUserSessionStore.getInstance().getLoginInfo().getToken();
            PreferencesHelper.getEditor(home).putString(token + "ID", "G2").putString(token + "NAME", "二号仓").apply();
            InventoryPlanActivity screen = ChangeBatteryHome.tap(home, StartSupport.app().getString(R.string.menu_inventory_plan));

            StartSupport.waitFor(() -> backend.last("switchWarehouse.inventory.list") != null);
            assertEquals("二号仓", screen.<TextView>findViewById(R.id.title).getText().toString());
            assertEquals("G2", backend.last("switchWarehouse.inventory.list").json().get("whSn").getAsString());
        } finally {
            backend.stop();
        }
    }
}
