package com.cytavel.android.bos.bicycle.presentation.ui.activity.salary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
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

/** A worker's day salary: the screen asks for the day's salary of the worker and shows its sum and whether it is confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaySalaryDetailActivityTest {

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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheSalaryOfTheDay() {
        backend.answer("maint.salary.getDailySalaryDetail",
                "{\"checked\":false,\"dailySalaryCount\":100.5,\"dailyWorkTime\":\"8\",\"salaryDetails\":[]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DaySalaryDetailActivity.start(caller, 1700000000000L, "U1", false);
        DaySalaryDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextView sum = screen.findViewById(R.id.salary_sum);
        StartSupport.waitFor(() -> "¥100.5".equals(sum.getText().toString()));

        assertEquals("未确认", ((TextView) screen.findViewById(R.id.salary)).getText().toString());
        BackendStandIn.Request sent = backend.last("maint.salary.getDailySalaryDetail");
        assertEquals("U1", sent.json().get("userGuid").getAsString());
        assertEquals(1700000000000L, sent.json().get("dailyDate").getAsLong());
    }
}
