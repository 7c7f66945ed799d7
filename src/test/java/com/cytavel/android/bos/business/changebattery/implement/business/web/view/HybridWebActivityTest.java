package com.cytavel.android.bos.business.changebattery.implement.business.web.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeWebView;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A hybrid page of the battery change, opened as the screens open it, asks through its bridge whether the user
 * holds one of the roles it names.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HybridWebActivityTest {

    @Test
    public void aUserHoldingTheRoleIsAnsweredYes() {
        StartSupport.app(); // the program has started
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(new ArrayList<>(Collections.singletonList(61)));
        DbUserSessionStore.getInstance().saveUserInfo(user);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridWebActivity.openActivity(from, "title", "https://m.rideshare.example/page.html");
        HybridWebActivity page = StartSupport.open(shadowOf(from).getNextStartedActivity());
        BridgeWebView web = (BridgeWebView) ((ViewGroup) page.findViewById(R.id.web_layout)).getChildAt(0);

        web.callHandler("checkAuth", "61", "c1");

        assertEquals("window.WebViewJavascriptBridge && WebViewJavascriptBridge.onCallback(\"c1\",\"1\")",
                shadowOf(web).getLastEvaluatedJavascript());
    }
}
