package com.cytavel.android.bos.scenicspot.debug.locus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.debug.locus.command.AddLocusCommand;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The scenic-spot module's must-login command posts the user's track point through the module's network client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddLocusApiCommandImplTest {
    private final int[] failed = {0};
    private final boolean[] added = {false};

    private final AddLocusCommand.AddLocusCallback callback = new AddLocusCommand.AddLocusCallback() {
        public void onLocusAdded() {
            added[0] = true;
        }

        public void onFailed(int code, String msg) {
            failed[0] = code;
        }

        public void onNotLoggedIn() {
            failed[0] = 103;
        }
    };

    @Test
    public void trackPointIsPostedWithTheUsersToken() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);

            new AddLocusApiCommandImpl(app, 22.54, 114.05, 1, callback).execute();
            for (int i = 0; i < 100 && !added[0] && failed[0] == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            BackendStandIn.Request sent = backend.last("maint.user.addLocus");
            assertNotNull(sent);
            JsonObject body = sent.json();
            assertEquals("T1", body.get("token").getAsString());
            assertEquals(22.54, body.get("lat").getAsDouble(), 1e-9);
            assertEquals(1, body.get("type").getAsInt());
            assertTrue(added[0]);
        } finally {
            backend.stop();
        }
    }
}
