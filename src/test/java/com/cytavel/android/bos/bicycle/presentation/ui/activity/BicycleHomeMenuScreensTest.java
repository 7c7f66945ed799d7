package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew.WorkOrderListNewActivity;
import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** Bicycle home menu items, tapped on the home of a bicycle worker whose menu codes the server answers: each screen opens and shows the server's items. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BicycleHomeMenuScreensTest {

    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void markRecyclingMapShowsTheAnsweredMarkPoints() throws Exception {
        MainActivity home = logIn(BicyclePortalCode.BIKE_MARK);
        BikeMarkMapActivity map = tap(home, R.string.menu_bike_mark_recycling);
        backend.answer("maint.mark.getMarkPointMap", "{\"list\":[{\"guid\":\"P1\",\"pendingNum\":2,\"lat\":31.23,\"lng\":121.47},"
                + "{\"guid\":\"P2\",\"pendingNum\":3,\"lat\":31.24,\"lng\":121.48}]}");
        map.findViewById(R.id.refresh).performClick();
        TextView count = map.findViewById(R.id.bike_num);
        StartSupport.waitFor(() -> "5".contentEquals(count.getText()));

        assertEquals(2, ((TextureMapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().size());
        assertEquals("city-1", backend.last("maint.mark.getMarkPointMap").json().get("cityGuid").getAsString());
    }

    @Test
    public void workOrderCentreListsTheAnsweredWorkOrders() throws Exception {
        MainActivity home = logIn(BicyclePortalCode.WORK_ORDER_CENTER);
        backend.answer("maint.workcenter.workOrderStatis", "{\"guid\":\"W\",\"workOrderCount\":2,\"workOrderSubClassStatis\":"
                + "[{\"subClass\":1,\"subClassName\":\"维修\",\"subClassStatis\":[{\"type\":11,\"typeName\":\"换车铃\",\"count\":2}]}]}");
        backend.answer("maint.workcenter.getWorkOrderList", "[{\"guid\":\"O1\",\"bikeNo\":\"8600000001\",\"workOrderTypeName\":\"换车铃\"},"
                + "{\"guid\":\"O2\",\"bikeNo\":\"8600000002\",\"workOrderTypeName\":\"换车座\"}]");
        WorkOrderListNewActivity centre = tap(home, R.string.menu_work_order_center);
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // the rows as the screen lays itself out on a 480x800 phone, the second one once the list is scrolled to it
        StartSupport.waitFor(() -> shown(centre, list, "换车铃"));
        assertEquals("换车铃", text(list.getChildAt(0), R.id.item_work_order_name));
        list.scrollToPosition(1);
        StartSupport.waitFor(() -> shown(centre, list, "换车座"));
        assertEquals("2", text(centre.findViewById(R.id.tv_total_work_order), 0));
    }

    /** A bicycle worker of one city, with the given menu code, logs in; the home lists the item. */
    private MainActivity logIn(BicyclePortalCode code) throws Exception {
        backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\",\"maintUserRole\":[" + BikeAuth.MaintUserRole1CentralLocking.code + "]}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        backend.answer("user.login.getShowMenu", "{\"showMenus\":[" + code.code + "]}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/maintApi");
        return home;
    }

    private static <T extends Activity> T tap(MainActivity home, int label) {
        RecyclerView menu = home.findViewById(R.id.home_rv);
        String name = home.getString(label);
        StartSupport.waitFor(() -> item(menu, name) != null);
        item(menu, name).performClick();
        return StartSupport.open(shadowOf(home).getNextStartedActivity());
    }

    private static View item(RecyclerView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.equals(text(menu.getChildAt(i), R.id.tv_menu_name))) return menu.getChildAt(i);
        }
        return null;
    }

    /** Lays the screen out as a 480x800 phone and tells whether a laid-out row of the list shows the work order's name. */
    private static boolean shown(Activity screen, RecyclerView list, String name) {
        StartSupport.layOut(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getHeight() > 0 && name.equals(text(list.getChildAt(i), R.id.item_work_order_name))) return true;
        }
        return false;
    }

    private static String text(View view, int id) {
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
