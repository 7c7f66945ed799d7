package com.cytavel.android.bos.warehouse.home.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.warehouse.home.R;
import com.cytavel.android.bos.warehouse.home.config.WareHouseAuth;
import com.cytavel.bos.component.webview.activity.BosWebViewActivity;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.app.FlutterDefaultHostActivity;
import com.cytavel.flutter.router.app.FlutterRouterActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WarehouseHomeActivityTest {

    @Test
    public void theInventoryEntrancesFollowTheUsersWarehouseRolesAndOpenTheirScreens() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userJobProperties\":1,\"maintUserRole\":["
                + WareHouseAuth.MaintUserRoleWareHouseStrogeManage.getAuth() + "," + WareHouseAuth.MainUserRoleStockQuery.getAuth()
                + "," + WareHouseAuth.MainUserRoleReplenishment.getAuth() + "]}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);
        backend.stop();

        WarehouseHomeActivity home = StartSupport.open("warehouse/main");
        View root = StartSupport.layOut(home);
        List<TextView> shown = new ArrayList<>();
        shown(root, R.id.tv_warehouse_menu_vp_title, shown);
        List<String> names = new ArrayList<>();
        for (TextView entrance : shown) {
            names.add(entrance.getText().toString());
        }
        assertEquals(Arrays.asList("库存查询", "物料领还", "补货申请"), names);

        assertEquals("/supply/inventory/query", flutterPage(open(shown.get(0))));
        Intent web = open(shown.get(1));
        assertEquals(BosWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/warehouse/hybrid", web.getStringExtra("path"));
        assertEquals("/supply/inventory/replenishment", flutterPage(open(shown.get(2))));
    }

    @Test
    public void theHomeChoosesTheFirstOfTheKeepersWarehousesAndTheSwitchListsTheCitysWarehouses() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userJobProperties\":1,\"maintUserRole\":["
                + WareHouseAuth.MaintUserRoleWareHouseStrogeManage.getAuth() + "]}");
        backend.answer("/stock/warehouse/queryWhAndManager", "[{\"whVo\":{\"whSn\":\"WH1\",\"whName\":\"一号仓\",\"cityGuid\":\"c1\",\"cityName\":\"上海市\"}},"
                + "{\"whVo\":{\"whSn\":\"WH2\",\"whName\":\"二号仓\",\"cityGuid\":\"c1\",\"cityName\":\"上海市\"}}]");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);

        WarehouseHomeActivity home = StartSupport.open("warehouse/main");
        TextView chosen = home.findViewById(R.id.tv_warehouse_name);
        StartSupport.waitFor(() -> "一号仓".contentEquals(chosen.getText()));
        assertEquals(new DbUserSessionStore().getLoginInfo().getToken(), backend.last("/stock/warehouse/queryWhAndManager").token);

        Thread.sleep(1000); // the switch drops a tap within a second of the last one
        home.findViewById(R.id.tv_warehouse_switch_btn).performClick();
        WarehouseSwitchCityActivity switchCity = StartSupport.next();
        View root = switchCity.getWindow().getDecorView();
        List<TextView> listed = new ArrayList<>();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(root);
            listed.clear();
            shown(root, R.id.warehouse_item_name, listed);
            return listed.size() >= 2;
        });
        assertEquals("一号仓", listed.get(0).getText().toString());
        assertEquals("二号仓", listed.get(1).getText().toString());
    }

    /** Taps the entrance, a second after the last tap (the entrances drop quicker taps), and returns the Intent it starts. */
    private static Intent open(TextView entrance) throws InterruptedException {
        Thread.sleep(1000); // the guard reads the wall clock
        ((View) entrance.getParent()).performClick();
        return shadowOf(StartSupport.app()).getNextStartedActivity();
    }

    /** The Flutter page that the Intent's host screen shows. */
    private static String flutterPage(Intent intent) {
        assertEquals(FlutterDefaultHostActivity.class.getName(), intent.getComponent().getClassName());
        return ((URL) intent.getSerializableExtra(FlutterRouterActivity.KEY_URL)).getHost();
    }

    /** The texts of this id (the entrance titles, the listed warehouses) whose rows show. */
    private static void shown(View view, int id, List<TextView> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, shown);
            }
        }
    }
}
