package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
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

/** Feedback on a bike looked for: the screen offers the surroundings the server lists and asks for the bike's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindBikeFeedbackActivityTest {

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
    public void offersTheSurroundingsTheServerLists() {
        backend.answer("maint.feedback.getBikePositionByApollo", "[\"路边\",\"小区内\"]");
        backend.answer("maint.bike.detail", "{\"bikeNo\":\"B1\"}");

        BikeInfo bike = new BikeInfo();
        bike.setBikeNo("B1");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FindBikeFeedbackActivity.start(caller, bike);
        FindBikeFeedbackActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout surroundings = screen.findViewById(R.id.tagFlowLayout_bike_around_environment);
        StartSupport.waitFor(() -> surroundings.getChildCount() == 2);

        assertEquals(2, ((TagFlowLayout) screen.findViewById(R.id.tagFlowLayout_daylighting_status)).getChildCount());
        assertEquals("B1", backend.last("maint.bike.detail").json().get("bikeNo").getAsString());
    }
}
