package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** The data center's pickers, opened by their callers: the type picker asks the server for the city data types and lists them; the grid picker lists the city's grids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCenterCityGridDataTypeSelectActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cityDataTypesAreAskedForAndListed() {
        backend.answer("maint.datacenter.getCityDataType", "[{\"title\":\"Orders\",\"value\":\"order\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DataCenterCityGridDataTypeSelectActivity.launch(caller, null, 2, 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DataCenterCityGridDataTypeSelectActivity screen = StartSupport.open(intent);
        StartSupport.waitFor(() -> items(screen).getCount() > 0);

        assertEquals("T1", backend.last("maint.datacenter.getCityDataType").json().get("token").getAsString());
        assertEquals("Orders", ((CityGridDataTypeItem) items(screen).getItem(0)).getTitle());
    }

    @Test
    public void theGridPickerListsTheCitysGridsByNameAndId() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE)
                .edit().putString("last_city_guid", "C9").commit();
        backend.answer("maint.grid.list", "[{\"gridAreaName\":\"东区一网格\",\"gridAreaId\":\"G-01\",\"guid\":\"g1\"},"
                + "{\"gridAreaName\":\"西区二网格\",\"gridAreaId\":\"G-02\",\"guid\":\"g2\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DataCenterGridSelectActivity.launch(caller, null, true, 1001);
        DataCenterGridSelectActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.lv_grid_list);
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        StartSupport.waitFor(() -> rows.getCount() == 2);

        View row = rows.getView(1, null, list);
        assertEquals("西区二网格", ((TextView) row.findViewById(R.id.tv_grid_name)).getText().toString());
        assertEquals("G-02", ((TextView) row.findViewById(R.id.tv_grid_id)).getText().toString());
        assertEquals("C9", backend.last("maint.grid.list").json().get("cityGuid").getAsString());
    }

    private static ListAdapter items(DataCenterCityGridDataTypeSelectActivity screen) {
        ListAdapter adapter = screen.dataTypeListView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
