package com.cytavel.android.bos.bicycle.business.dismantle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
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
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** Dismantling a bike for scrap: the screen resolves the scanned code to bike and alias numbers, then shows the bike's marks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BikeDismantleScrapActivityTest {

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
    public void showsTheResolvedBikeAndItsMarks() {
        backend.answer("bike.alias.translationAliasCache", "{\"bikeNo\":\"B1\",\"aliasNo\":\"A9\"}");
        backend.answer("maint.bike.attribute", "{\"alertTypes\":[{\"code\":1,\"name\":\"缺电\"}]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeDismantleScrapActivity.openAct(caller, "A9", 1);
        BikeDismantleScrapActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout marks = screen.findViewById(R.id.view_bike_tag_flt);
        StartSupport.waitFor(() -> marks.getVisibility() == View.VISIBLE);

        assertEquals(1, marks.getChildCount());
        assertTrue(((TextView) screen.findViewById(R.id.tv_bike_no)).getText().toString().contains("B1"));
        assertEquals("B1", backend.last("maint.bike.attribute").json().get("bikeNo").getAsString());
    }
}
