package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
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

/** The data center's type picker: opened for city data, it asks the server for the city data types and lists them. */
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

    private static ListAdapter items(DataCenterCityGridDataTypeSelectActivity screen) {
        ListAdapter adapter = screen.dataTypeListView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
