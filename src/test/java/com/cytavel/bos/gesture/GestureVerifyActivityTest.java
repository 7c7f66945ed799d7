package com.cytavel.bos.gesture;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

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
public class GestureVerifyActivityTest {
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
    public void afterLoginAUserWithAGestureIsAskedToDrawIt() {
        backend.answer("maint.user.getGesture", "{\"gesture\":\"0124\"}");
        UserModuleHost.logIn(backend, "13800000000", "123456");

        GestureVerifyActivity screen = UserModuleHost.launch();
        View forget = screen.findViewById(R.id.tv_forget_gesture);
        UserModuleHost.waitFor(() -> forget.getVisibility() == View.VISIBLE);

        assertEquals("请绘制手势密码", ((TextView) screen.findViewById(R.id.tv_gesture_notify)).getText().toString());
        assertEquals("token-1", backend.last("maint.user.getGesture").token);
    }
}
