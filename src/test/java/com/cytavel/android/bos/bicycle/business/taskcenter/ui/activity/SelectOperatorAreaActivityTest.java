package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** The operator areas a task filter can pick: the screen lists the city's areas, keeps the areas already chosen, and hands back the chosen area guids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectOperatorAreaActivityTest {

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
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        config.setAuthInfoProvider(new AuthInfoProvider() {
            public String getAccessToken() {
                return "T1";
            }

            public String getUserId() {
                return "G1";
            }

            public String getDeviceId() {
                return "D1";
            }
        });
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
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
    public void listsTheAreasAndHandsBackTheSelection() {
        backend.answer("taskCenter.bos.campus.areaList",
                "[{\"areaGuid\":\"A1\",\"areaName\":\"东区\"},{\"areaGuid\":\"A2\",\"areaName\":\"西区\"}]");

        SharedPrefsHelper.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putString("last_city_guid", "C1").commit();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectOperatorAreaActivity.SelectOperatorAreaLauncher.start(caller, 7, Collections.singletonList("A1"));
        SelectOperatorAreaActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.plrv_operator_area)).getRecyclerView();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() == 2;
        });
        StartSupport.layOut(screen);
        assertEquals("西区", ((TextView) list.getChildAt(1).findViewById(R.id.tv_grid_filter_name)).getText().toString());

        list.getChildAt(1).performClick();
        assertEquals(screen.getString(R.string.business_bicycle_task_select_item_count, 2),
                ((TextView) screen.findViewById(R.id.tv_select_count)).getText().toString());
        screen.findViewById(R.id.tv_grid_filter_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList("A1", "A2"), shadowOf(screen).getResultIntent().getStringArrayListExtra("extra_select_area"));
        assertEquals("C1", backend.last("taskCenter.bos.campus.areaList").json().get("cityGuid").getAsString());
    }
}
