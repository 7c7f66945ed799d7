package com.cytavel.android.bos.scenicspot.debug.uploadpos;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.component.envrionment.EnvironmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The scenic position service, once started, asks the server whether the user is at work and keeps the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadPosServiceTest {

    @Test
    public void startedServiceStoresTheWorkStatusFromTheServer() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        ServiceController<UploadPosService> service = null;
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.user.getStartWorkTime", "{\"isGoWork\":true}");

            service = Robolectric.buildService(UploadPosService.class).create().startCommand(0, 1);
            SharedPreferences prefs = MaintainPreferences.getElectricPreferences(app);
            for (int i = 0; i < 100 && !prefs.getBoolean("key_last_work_status", false); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(prefs.getBoolean("key_last_work_status", false));
        } finally {
            if (service != null) {
                service.destroy();
            }
            backend.stop();
        }
    }
}
