package com.cytavel.android.bos.user.business.usercenter.view.activity;

import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserCenterActivityTest {

    @Test
    public void userCentreGreetsTheSignedInUserByName() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userJobProperties\":0}");
        StartSupport.logIn("13800000000", "1234");

        UserCenterActivity screen = StartSupport.open("/user/usercenter");
        TextView nickname = screen.findViewById(R.id.user_center_nickname);
        StartSupport.waitFor(() -> "哈啰，张三".equals(nickname.getText().toString()));
        backend.stop();
    }
}
