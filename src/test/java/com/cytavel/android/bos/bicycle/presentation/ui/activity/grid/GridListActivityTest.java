package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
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

/** The grid list: opened by its caller, it lists the grids of the last chosen city from the server, and its search keeps the matching ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridListActivityTest {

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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheCityGridsAndFiltersThemByName() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE)
                .edit().putString("last_city_guid", "C9").commit();
        backend.answer("maint.grid.list",
                "[{\"gridAreaName\":\"东区一网格\",\"guid\":\"g1\"},{\"gridAreaName\":\"西区二网格\",\"guid\":\"g2\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GridListActivity.start(caller);
        GridListActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.xlv_grid_list);
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        StartSupport.waitFor(() -> rows.getCount() == 2);

        TextView first = rows.getView(0, null, list).findViewById(R.id.tv_item_grid_name);
        assertEquals("东区一网格", first.getText().toString());
        assertEquals("C9", backend.last("maint.grid.list").json().get("cityGuid").getAsString());

        ((EditText) screen.findViewById(R.id.search_grid_input)).setText(" 西区 ");
        screen.findViewById(R.id.search_grid).performClick();
        // ButterKnife's click debounce turns itself back on by a main-looper post
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows.getCount());
        assertEquals("g2", ((com.cytavel.android.bos.bicycle.model.entity.grid.GridItem) rows.getItem(0)).getGuid());
    }
}
