package com.cytavel.android.bos.bicycle.push.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.push.core.mi.receiver.HLMiPushDispatchReceiver;
import com.syvoro.ebikemaintain.StartSupport;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;


import standin.backend.BackendStandIn;

/** A tapped task push, as the push stack delivers it, opens the portal and the screen it names, if the user's role allows. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskPushRouterTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void tap(String json, Integer... roles) {
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(new java.util.ArrayList<>(java.util.Arrays.asList(roles)));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        MiPushMessage message = new MiPushMessage();
        message.setContent(json);
        new HLMiPushDispatchReceiver().onNotificationMessageClicked(StartSupport.app(), message);
        StartSupport.idle();
    }

    /** The screen opened over the portal (the two start in either order). */
    private static Intent overThePortal() {
        Intent first = shadowOf(StartSupport.app()).getNextStartedActivity();
        Intent second = shadowOf(StartSupport.app()).getNextStartedActivity();
        boolean portalFirst = "com.cytavel.bos.portal.MainActivity".equals(first.getComponent().getClassName());
        assertEquals("com.cytavel.bos.portal.MainActivity", (portalFirst ? first : second).getComponent().getClassName());
        return portalFirst ? second : first;
    }

    @Test
    public void aSitePushOpensTheSiteManagerOverThePortal() {
        tap("{\"code\":8,\"guid\":\"S1\"}", BikeAuth.MaintUserRoleSiteManage.code);

        Intent site = overThePortal();
        assertEquals("com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity", site.getComponent().getClassName());
        assertEquals("S1", site.getStringExtra("siteGuid"));
        assertEquals(8, site.getIntExtra("siteType", 0));
    }

    @Test
    public void aTaskPushOpensTheTaskListOverThePortal() {
        tap("{\"type\":1,\"code\":3}", BikeAuth.MaintUserRole14BikeCreateTask.code);

        Intent tasks = overThePortal();
        assertEquals("com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskListActivity", tasks.getComponent().getClassName());
        assertEquals(1, tasks.getIntExtra("pushType", 0));
        assertEquals(3, tasks.getIntExtra("pushCode", 0));
    }

    @Test
    public void withoutTheRoleOrWithAnUnknownCodeOnlyThePortalOpens() {
        tap("{\"code\":8,\"guid\":\"S1\"}", BikeAuth.MaintUserRole14BikeCreateTask.code);
        assertEquals("com.cytavel.bos.portal.MainActivity", shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(StartSupport.app()).getNextStartedActivity());

        tap("{\"code\":99,\"type\":5}", BikeAuth.MaintUserRoleSiteManage.code);
        assertEquals("com.cytavel.bos.portal.MainActivity", shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(StartSupport.app()).getNextStartedActivity());
    }
}
