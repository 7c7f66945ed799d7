package com.cytavel.android.bos.bicycle.presentation.ui.activity.contractverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** The part-timer sign flow: a part-timer the server flags, not yet verified, gets the sign-info screen with every step open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartTimerSignInfoCheckActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setUserJobProperties(1);
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anUnverifiedPartTimerIsSentToTheSignSteps() {
        backend.answer("maint.user.getCheckUserSwitch", "{\"checkUserSwitch\":true}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PartTimerSignInfoCheckActivity.Companion.launchWithPresenter(caller);
        StartSupport.waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("T1", backend.last("maint.user.getCheckUserSwitch").json().get("token").getAsString());

        PartTimerSignInfoCheckActivity screen = StartSupport.open(intent);
        TextView verifyName = screen.findViewById(R.id.tv_verify_name);
        assertEquals(screen.getString(R.string.verify_name_no), verifyName.getText().toString());
        assertTrue(verifyName.isEnabled());
        assertTrue(screen.findViewById(R.id.tv_contract_signed).isEnabled());
    }
}
