package com.cytavel.android.bos.user.business.settings.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.user.UserModuleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindPhoneNumberActivityTest {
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
    public void phoneBindingShowsTheSignedInUsersMaskedPhone() {
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"encryptPhone\":\"138****0000\"}");
        UserModuleHost.logIn(backend, "13800000000", "123456");
        UserModuleHost.next();
        UserModuleHost.waitFor(() -> new DbUserSessionStore().getUserInfo() != null);

        BindPhoneNumberActivity screen = UserModuleHost.open("/app/modifyPhone");

        assertEquals("138****0000", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
    }
}
