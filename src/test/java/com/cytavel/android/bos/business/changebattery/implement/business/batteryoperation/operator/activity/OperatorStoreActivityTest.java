package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The battery operation's store home, opened as the home menu's battery-operation item opens it (through the work-path
 * page, type 2): the stock of the city and the operation grid, whose last items are the workflow and, when the work
 * status is checked, the off-work item.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OperatorStoreActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        ChangeBatteryConfig.init("dev");
        ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        backend.answer("switch.asset.stock.cityDetailStock", "{\"totalStock\":{\"title\":\"总库存\",\"totalAmount\":\"12\"},\"detailStockList\":[]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private OperatorStoreActivity openFromTheHomeMenu() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(caller, 2);
        Activity workPath = StartSupport.next();
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        assertTrue(workPath.isFinishing());
        return StartSupport.next();
    }

    /** The operation grid's items as the screen lays itself out at 480x800. */
    private static List<View> items(OperatorStoreActivity store) {
        RecyclerView grid = store.findViewById(R.id.storeRoundOperatorRecycler);
        List<View> items = new ArrayList<>();
        for (View row : StartSupport.rows(store, R.id.name)) {
            if (row.getParent() == grid) {
                items.add(row);
            }
        }
        return items;
    }

    private static String lastItem(List<View> items) {
        return ((TextView) items.get(items.size() - 1).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void withoutTheWorkCheckShowsTheStockAndEndsOnTheWorkflow() {
        OperatorStoreActivity store = openFromTheHomeMenu();
        StartSupport.waitFor(() -> store.findViewById(R.id.stockDetailArrow).getVisibility() == View.VISIBLE);
        assertEquals(21, backend.last("switch.asset.stock.cityDetailStock").json().get("type").getAsInt());
        StartSupport.waitFor(() -> StartSupport.rows(store, R.id.inventoryCount).size() == 1);
        assertEquals("12", ((TextView) StartSupport.rows(store, R.id.inventoryCount).get(0).findViewById(R.id.inventoryCount)).getText().toString());

        List<View> items = items(store);
        assertEquals(7, items.size()); // no map or smart-swap role: the scan swap to the workflow
        assertEquals(store.getString(R.string.business_change_battery_workflow), lastItem(items));
        items.get(6).performClick();
        Intent web = shadowOf(StartSupport.app()).getNextStartedActivity();
        assertEquals(HybridWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(store.getString(R.string.business_change_battery_workflow_process), web.getStringExtra("title"));
    }

    @Test
    public void onWorkTheGridEndsOnOffWorkWhichLeavesThroughTheSwitchPage() {
        PreferencesHelper.getEditor(StartSupport.app()).putBoolean("on_off_work_grey", true).apply();
        backend.answer("switchTransport.user.work.status", "{\"status\":1,\"forceOffline\":false}");
        List<URL> opened = new ArrayList<>();
        FlutterRouter.INSTANCE.registerHandler("switch/offWork", (context, url, requestCode) -> opened.add(url));

        OperatorStoreActivity store = openFromTheHomeMenu();
        assertEquals(2, backend.last("switchTransport.user.work.status").json().get("workPathSource").getAsInt());
        StartSupport.waitFor(() -> items(store).size() == 8);
        List<View> items = items(store);
        assertEquals(store.getString(R.string.business_changebattery_operation_off_work), lastItem(items));

        items.get(7).performClick();
        assertEquals(1, opened.size());
        assertEquals("2", opened.get(0).getParams().get("workPathSource"));
    }
}
