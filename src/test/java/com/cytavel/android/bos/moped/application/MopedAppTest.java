package com.cytavel.android.bos.moped.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.hybridge.config.HyBridgeConfig;
import com.cytavel.android.component.envrionment.EnvironmentManager;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** The moped module's start (initBasicsConfig, as BosApp calls it) asks the backend for its hybrid switch and keeps the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MopedAppTest {

    @Test
    public void moduleStartFetchesAndKeepsTheHybridSwitch() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            backend.answer("maint.powerbike.isHyBridgeEnable", "{\"isHyBridgeEnable\":true}");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");

            MopedApp.initBasicsConfig(app, "dev");
            // up to StartSupport's 30 seconds (5 were too few on a loaded machine)
            StartSupport.waitFor(() -> HyBridgeConfig.isHyBridge(app));
            BackendStandIn.Request sent = backend.last("maint.powerbike.isHyBridgeEnable");
            assertNotNull(sent);
            assertEquals("T1", sent.json().get("token").getAsString());
            assertTrue(HyBridgeConfig.isHyBridge(app));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedHybridCheckClearsTheKeptSwitch() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            backend.answer("maint.powerbike.isHyBridgeEnable", "{\"isHyBridgeEnable\":true}");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            MopedApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            MopedApp.initBasicsConfig(app, "dev");
            StartSupport.waitFor(() -> HyBridgeConfig.isHyBridge(app));

            backend.answer("maint.powerbike.isHyBridgeEnable", 1, "error", "{}");
            HyBridgeConfig.init(app);
            StartSupport.waitFor(() -> !HyBridgeConfig.isHyBridge(app));

            assertFalse(HyBridgeConfig.isHyBridge(app));
        } finally {
            backend.stop();
        }
    }
}
