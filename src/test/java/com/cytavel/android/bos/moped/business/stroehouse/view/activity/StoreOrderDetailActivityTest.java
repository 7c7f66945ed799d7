package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.DailyWorkFragment;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.StoreHouseFragment;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The store manager, opened as the moped business service opens it: the depot's store-in entry lists
 * the depots sending to it, one of them lists its delivery with its materials, and its confirm
 * button confirms that delivery into the depot.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreOrderDetailActivityTest {

    @Test
    public void aStoreInOrderListsItsMaterialsAndConfirmsIntoTheDepot() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.EVBIKE_DEPOT_WAREHOUSING.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.asset.authorityDepotList", "[{\"guid\":\"D1\",\"depotName\":\"一号仓\"}]");
            backend.answer("power.asset.getDeliveryStatisDetail", "[{\"depotGuid\":\"D2\",\"depotName\":\"二号仓\",\"deliveryCount\":1}]");
            backend.answer("power.asset.getDeliveryList", "{\"list\":[{\"guid\":\"O1\",\"deliveryNo\":\"N1\",\"deliveryType\":101,"
                    + "\"statisType\":1,\"deliveryStatus\":0,\"fromDepotGuid\":\"D2\",\"toDepotGuid\":\"D1\",\"createDate\":0,"
                    + "\"materialsList\":[{\"materialsGuid\":\"M1\",\"materialsName\":\"刹车片\",\"planAmount\":2,\"factAmount\":0,"
                    + "\"inventoryAmount\":5,\"receivedAmount\":0,\"postAmount\":0}]}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            StoreManagerActivity.openActivity(from);
            StoreManagerActivity manager = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> manager.findViewById(R.id.layout_order_in_store) != null);
            StartSupport.shown(manager, R.id.layout_order_in_store).performClick();

            TypeStoreOrderActivity orders = StartSupport.next();
            RecyclerView depots = orders.findViewById(R.id.orderRecycler);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(orders);
                return depots.getChildCount() == 1;
            });
            JsonObject statis = backend.last("power.asset.getDeliveryStatisDetail").json();
            assertEquals("D1", statis.get("guid").getAsString());
            assertEquals(1, statis.get("statisType").getAsInt());
            depots.getChildAt(0).performClick();

            StoreOrderDetailActivity detail = StartSupport.next();
            RecyclerView rows = ((PullLoadRecyclerView) detail.findViewById(R.id.pullRecycler)).getRecyclerView();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(detail);
                return rows.getChildCount() == 2;
            });
            JsonObject list = backend.last("power.asset.getDeliveryList").json();
            assertEquals("D2", list.get("fromDepotGuid").getAsString());
            assertEquals("D1", list.get("toDepotGuid").getAsString());
            assertEquals("刹车片", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMaterialName)).getText().toString());

            rows.getChildAt(1).findViewById(R.id.tvSureCommit).performClick();
            StartSupport.waitFor(() -> backend.last("power.asset.confirmDeliveryBatch") != null);
            JsonObject confirm = backend.last("power.asset.confirmDeliveryBatch").json();
            assertEquals("D1", confirm.get("depotGuid").getAsString());
            assertEquals("O1", confirm.getAsJsonArray("list").get(0).getAsJsonObject().get("guid").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aReloadWithNoSendingDepotsEmptiesTheStoreInList() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.EVBIKE_DEPOT_WAREHOUSING.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.asset.authorityDepotList", "[{\"guid\":\"D1\",\"depotName\":\"一号仓\"}]");
            backend.answer("power.asset.getDeliveryStatisDetail", "[{\"depotGuid\":\"D2\",\"depotName\":\"二号仓\",\"deliveryCount\":1}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            StoreManagerActivity.openActivity(from);
            StoreManagerActivity manager = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> manager.findViewById(R.id.layout_order_in_store) != null);
            StartSupport.shown(manager, R.id.layout_order_in_store).performClick();

            TypeStoreOrderActivity orders = StartSupport.next();
            RecyclerView depots = orders.findViewById(R.id.orderRecycler);
            View empty = orders.findViewById(R.id.emptyView);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(orders);
                return depots.getChildCount() == 1;
            });

            // Coming back to the list reloads it, and now no depot is sending.
            backend.answer("power.asset.getDeliveryStatisDetail", "[]");
            orders.onResume();
            StartSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
            StartSupport.layOut(orders);
            assertEquals(0, depots.getChildCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void opensOnTheStorehouseWithTheDailyWorkHidden() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.EVBIKE_DEPOT_WAREHOUSING.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("power.asset.authorityDepotList", "[{\"guid\":\"D1\",\"depotName\":\"一号仓\"}]");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            StoreManagerActivity.openActivity(from);
            StoreManagerActivity manager = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> manager.findViewById(R.id.layout_order_in_store) != null);

            List<Fragment> shown = new ArrayList<>();
            for (Fragment fragment : manager.getSupportFragmentManager().getFragments()) {
                if ((fragment instanceof StoreHouseFragment || fragment instanceof DailyWorkFragment) && !fragment.isHidden()) {
                    shown.add(fragment);
                }
            }
            assertEquals(1, shown.size());
            assertTrue(shown.get(0) instanceof StoreHouseFragment);
        } finally {
            backend.stop();
        }
    }
}
