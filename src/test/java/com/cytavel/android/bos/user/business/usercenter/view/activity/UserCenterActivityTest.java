package com.cytavel.android.bos.user.business.usercenter.view.activity;

import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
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
public class UserCenterActivityTest {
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
    public void userCentreGreetsTheSignedInUserByName() {
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userJobProperties\":0}");
        UserModuleHost.logIn(backend, "13800000000", "123456");
        UserModuleHost.next();

        UserCenterActivity screen = UserModuleHost.open("/user/usercenter");
        TextView nickname = screen.findViewById(R.id.user_center_nickname);
        UserModuleHost.waitFor(() -> "哈啰，张三".equals(nickname.getText().toString()));
    }
}
