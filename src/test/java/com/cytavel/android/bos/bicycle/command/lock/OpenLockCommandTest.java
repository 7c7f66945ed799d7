package com.cytavel.android.bos.bicycle.command.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.callback.submit.ConfirmView;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.google.gson.JsonObject;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** Opening a bike's lock: the bicycle module sends the request with the stored token and reports the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenLockCommandTest {

    private BackendStandIn backend;
    private final List<String> results = new ArrayList<>();

    private final ConfirmView.ConfirmCallback callback = new ConfirmView.ConfirmCallback() {
        public void onConfirmed(String voltage) {
            results.add("confirmed " + voltage);
        }

        public void onRejected(String msg) {
            results.add("rejected " + msg);
        }

        public void onFailed(int code, String msg) {
            results.add("failed " + code);
        }

        public void onNotLoggedIn() {
            results.add("not logged in");
        }
    };

    @Before
    public void setUp() throws Exception {
        // what the host's start does before the modules' initialisers run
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

    private void openLock() throws InterruptedException {
        new OpenLockCommand(RuntimeEnvironment.getApplication(), "B100", 1, 2, callback).execute();
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void sendsTheBikeWithTheStoredTokenAndReportsTheVoltage() throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("voltage", "3.9");
        backend.answer("maint.operation.openLock", data);

        openLock();

        assertEquals("[confirmed 3.9]", results.toString());
        BackendStandIn.Request sent = backend.last("maint.operation.openLock");
        assertEquals("T1", sent.token);
        assertEquals("B100", sent.json().get("bikeNo").getAsString());
    }

    @Test
    public void aRefusedOpeningShowsTheServerMessage() throws Exception {
        backend.answer("maint.operation.openLock", 1, "车辆不在线", null);

        openLock();

        assertEquals("[rejected 车辆不在线]", results.toString());
    }

    @Test
    public void anExpiredTokenAsksForTheLoginAgain() throws Exception {
        backend.answer("maint.operation.openLock", 103, "token失效", null);

        openLock();

        assertEquals("[not logged in]", results.toString());
    }
}
