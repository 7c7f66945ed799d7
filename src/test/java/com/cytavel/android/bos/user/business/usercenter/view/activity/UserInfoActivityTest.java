package com.cytavel.android.bos.user.business.usercenter.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserInfoActivityTest {

    @Test
    public void theNameInTheUserCentreOpensThePersonalInfoWithPhoneAndCardState() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"realName\":\"张三\",\"encryptPhone\":\"138****0000\","
                + "\"userJobProperties\":2,\"isCert\":1,\"isBindBankCard\":0}");
        StartSupport.logIn("13800000000", "1234");
        UserCenterActivity centre = StartSupport.open("/user/usercenter");
        TextView nickname = centre.findViewById(R.id.user_center_nickname);
        StartSupport.waitFor(() -> "哈啰，张三".equals(nickname.getText().toString()));
        backend.stop();

        centre.findViewById(R.id.user_center_nickname_container).performClick();
        UserInfoActivity info = StartSupport.next();
        assertEquals("138****0000", ((TextView) info.findViewById(R.id.userinfo_phone)).getText().toString());
        assertEquals("已实名", ((TextView) info.findViewById(R.id.userinfo_cert)).getText().toString());
        assertEquals("未绑卡", ((TextView) info.findViewById(R.id.userinfo_bank)).getText().toString());
    }
}
