package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan;

import static org.junit.Assert.assertEquals;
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
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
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

/** A bike's quality-check detail: the screen asks for the bike's last maintenance projects and offers their names as unqualified items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BikeQualityCheckDetailActivityTest {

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
    public void offersTheLastMaintenanceProjectsOfTheBike() {
        backend.answer("maint.bikeQC.getBikeQCProject",
                "{\"bikeNo\":\"B1\",\"bikeLastMaintProject\":[{\"qcProjectType\":1,\"qcProjectTypeName\":\"刹车\"},{\"qcProjectType\":2,\"qcProjectTypeName\":\"车铃\"}]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeQualityCheckDetailActivity.start(caller, "B1", 1);
        BikeQualityCheckDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout tags = screen.findViewById(R.id.tags_container);
        StartSupport.waitFor(() -> tags.getChildCount() == 2);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.maintain_container).getVisibility());
        assertEquals("车铃", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("B1", backend.last("maint.bikeQC.getBikeQCProject").json().get("bikeNo").getAsString());
    }
}
