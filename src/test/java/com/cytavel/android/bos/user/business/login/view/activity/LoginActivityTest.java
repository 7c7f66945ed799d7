package com.cytavel.android.bos.user.business.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.session.LoginService;
import com.cytavel.android.bos.user.session.UserServices;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = StartSupport.startBackend();
        backend.answer(BackendStandIn.LOGIN_ACTION, "{\"token\":\"token-1\",\"guid\":\"guid-1\",\"key\":\"key-1\",\"processCode\":0}");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signingInStoresTheSessionAndOpensTheGestureCheck() {
        Activity next = StartSupport.logIn("13800000000", "1234");

        assertEquals("com.cytavel.bos.gesture.GestureVerifyActivity", next.getClass().getName());
        assertEquals(1, next.getIntent().getIntExtra("enterType", -1));
        assertEquals("token-1", new DbUserSessionStore().getLoginInfo().getToken());
        assertEquals("13800000000", new DbUserSessionStore().getRecord());
        String sent = backend.last(BackendStandIn.LOGIN_ACTION).body;
        assertTrue(sent, sent.contains("\"userPhone\":\"13800000000\"") && sent.contains("\"userPassword\":\"1234\""));
    }

    @Test
    public void loggingOutClearsTheStoredSession() {
        StartSupport.logIn("13800000000", "1234");
        final boolean[] done = {false};
        UserServices.loginService().logout(StartSupport.app(), new LoginService.LogoutCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        StartSupport.waitFor(() -> done[0]);

        assertNull(new DbUserSessionStore().getLoginInfo());
        assertNull(UserServices.userService().getLoginInfo());
        assertEquals("token-1", backend.last("maint.account.logout").token);
    }
}
