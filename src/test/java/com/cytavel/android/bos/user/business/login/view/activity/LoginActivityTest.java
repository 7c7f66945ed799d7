package com.cytavel.android.bos.user.business.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.UserModuleHost;
import com.cytavel.android.bos.user.session.LoginService;
import com.cytavel.android.bos.user.session.UserServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = UserModuleHost.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signingInStoresTheSessionAndOpensTheGestureCheck() {
        LoginActivity login = UserModuleHost.logIn(backend, "13800000000", "123456");

        Intent next = UserModuleHost.next();
        assertEquals("com.cytavel.bos.gesture.GestureVerifyActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("enterType", -1));
        assertTrue(login.isFinishing());
        assertEquals("token-1", new DbUserSessionStore().getLoginInfo().getToken());
        assertEquals("13800000000", new DbUserSessionStore().getRecord());
        String sent = backend.last(BackendStandIn.LOGIN_ACTION).body;
        assertTrue(sent, sent.contains("\"userPhone\":\"13800000000\"") && sent.contains("\"userPassword\":\"123456\""));
    }

    @Test
    public void loggingOutClearsTheStoredSession() {
        UserModuleHost.logIn(backend, "13800000000", "123456");
        final boolean[] done = {false};
        UserServices.loginService().logout(RuntimeEnvironment.getApplication(), new LoginService.LogoutCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        UserModuleHost.waitFor(() -> done[0]);

        assertNull(new DbUserSessionStore().getLoginInfo());
        assertNull(UserServices.userService().getLoginInfo());
        assertEquals("token-1", backend.last("maint.account.logout").token);
    }
}
