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
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<TextView> shown = new ArrayList<>();
        entrances(root, shown);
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

    /** The entrance titles whose rows show. */
    private static void entrances(View view, List<TextView> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.tv_warehouse_menu_vp_title) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                entrances(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
