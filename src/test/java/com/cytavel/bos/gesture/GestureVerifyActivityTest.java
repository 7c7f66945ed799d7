package com.cytavel.bos.gesture;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GestureVerifyActivityTest {

    @Test
    public void afterLoginAUserWithAGestureIsAskedToDrawIt() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.getGesture", "{\"gesture\":\"0124\"}");
        GestureVerifyActivity screen = StartSupport.logIn("13800000000", "1234");
        View forget = screen.findViewById(R.id.tv_forget_gesture);
        StartSupport.waitFor(() -> backend.last("maint.user.getGesture") != null && forget.getVisibility() == View.VISIBLE);
        backend.stop();

        assertEquals("请绘制手势密码", ((TextView) screen.findViewById(R.id.tv_gesture_notify)).getText().toString());
        assertEquals(new DbUserSessionStore().getLoginInfo().getToken(), backend.last("maint.user.getGesture").token);
    }
}
