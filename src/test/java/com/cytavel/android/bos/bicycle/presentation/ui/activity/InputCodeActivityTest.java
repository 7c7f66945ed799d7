package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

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

/** The bike-code input (action 3), opened for a result as the scan screens open it: a whole code is looked up and handed back, a partial one is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputCodeActivityTest {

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
        RuntimeEnvironment.getApplication().getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE)
                .edit().putString("last_city_code", "0571").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private InputCodeActivity open(Activity caller) {
        InputCodeActivity.start(caller, 3, 1001);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    private static void type(InputCodeActivity screen, String code) {
        LinearLayout group = screen.findViewById(R.id.input_code_group);
        ((EditText) group.getChildAt(0)).setText(code);
    }

    @Test
    public void aBikeOfTheCityIsHandedBackToTheCaller() {
        backend.answer("maint.bike.simpleInfo", "{\"bikeType\":0,\"cityCode\":\"0571\",\"cityName\":\"杭州\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InputCodeActivity screen = open(caller);

        type(screen, "8600123456");
        StartSupport.waitFor(screen::isFinishing);

        assertEquals("8600123456", backend.last("maint.bike.simpleInfo").json().get("bikeNo").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("8600123456", shadowOf(screen).getResultIntent().getStringExtra("bikeNo"));
    }

    @Test
    public void aPartialCodeIsNotLookedUp() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InputCodeActivity screen = open(caller);

        type(screen, "86001");
        StartSupport.idle();

        assertNull(backend.last("maint.bike.simpleInfo"));
        assertTrue(!screen.isFinishing());
    }
}
