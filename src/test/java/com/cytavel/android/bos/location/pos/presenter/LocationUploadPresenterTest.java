package com.cytavel.android.bos.location.pos.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.location.LocationAutoInit;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.android.bos.location.pos.contract2.UploadPosPresenter;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The position service's presenter sends the logged-in user's position to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationUploadPresenterTest {

    @Test
    public void positionIsSentWithTheUsersToken() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        Bundle bundle = new Bundle();
        bundle.putString("envTag", "dev");
        bundle.putString("systemCode", "62");
        new LocationAutoInit().initialize(app, bundle);
        BackendStandIn backend = BackendStandIn.start();
        try {
            LocationManager.getInstance().getEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UploadPosPresenter.UploadPosView view = new UploadPosPresenter.UploadPosView() {
                public void showError(String msg) {
                }

                public void changeOnLineStatus(boolean isOnLine) {
                }

                public void stopService() {
                }
            };
            LocationUploadPresenter presenter = new LocationUploadPresenter(app, view);

            presenter.uploadPos(0, 114.05, false);
            presenter.uploadPos(22.54, 114.05, true);
            BackendStandIn.Request sent = null;
            for (int i = 0; i < 100 && sent == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                sent = backend.last("maint.user.addLocus");
            }
            assertNotNull(sent);
            JsonObject body = sent.json();
            assertEquals(22.54, body.get("lat").getAsDouble(), 1e-9);
            assertEquals(1, body.get("type").getAsInt());
            assertEquals("T1", body.get("token").getAsString());
            assertEquals(1, backend.requests().size());
        } finally {
            backend.stop();
        }
    }
}
