package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bos.bicycle.business.BicycleBusinessRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The home's warehouse entry (the bicycle service's dispatchHomeGotoPage): the city's warehouses from the server; a tap opens one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WareHouseManageActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit()
                .putString("last_city_guid", "C1").putString("last_city_name", "上海").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theHomeEntryListsTheCitysWarehousesAndOpensOne() {
        backend.answer("bike.repertory.list", "[{\"guid\":\"W1\",\"repertoryName\":\"一号仓\",\"repertoryAddress\":\"浦东\"}]");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(BicycleBusinessRouter.getService().dispatchHomeGotoPage(home, WareHouseManageActivity.class, ""));
        WareHouseManageActivity screen = StartSupport.next();
        RecyclerView list = screen.findViewById(R.id.rv_city_warehouse);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() == 1;
        });
        StartSupport.layOut(screen);

        assertEquals("C1", backend.last("bike.repertory.list").json().get("cityGuid").getAsString());
        assertEquals("G1", backend.last("bike.repertory.list").json().get("guid").getAsString());
        assertEquals("上海", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("一号仓", ((TextView) list.getChildAt(0).findViewById(R.id.tv_warehouse_name)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(WareHouseDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
