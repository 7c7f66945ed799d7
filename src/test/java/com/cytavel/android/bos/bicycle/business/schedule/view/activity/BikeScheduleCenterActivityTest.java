package com.cytavel.android.bos.bicycle.business.schedule.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The dispatch centre (its route /bicycle/menu/bicycle_dispatch): today's schedule counts of the user's city from the server. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeScheduleCenterActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theDispatchCentreShowsTodaysCounts() {
        backend.answer("maint.schedule.getMyBikeSchedule", "{\"openLockCount\":12,\"unClosedCount\":3}");

        Activity screen = StartSupport.open("/bicycle/menu/bicycle_dispatch");
        TextView total = screen.findViewById(R.id.tv_total_num);
        StartSupport.waitFor(() -> "今日调度12辆".contentEquals(total.getText()));

        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_unlock_num)).getText().toString());
        assertEquals("C1", backend.last("maint.schedule.getMyBikeSchedule").json().get("cityGuid").getAsString());
    }

    @Test
    public void aDayWithoutAnUnclosedCountShowsZeroInTheRecords() {
        backend.answer("maint.schedule.getMyBikeScheduleHistoryList", "[{\"createDateName\":\"2026-12-19\",\"openLockCount\":5,\"abnormalCount\":0}]");

        Activity screen = StartSupport.open(new Intent(StartSupport.app(), ScheduleRecordsActivity.class));
        StartSupport.waitFor(() -> !StartSupport.rows(screen, R.id.tv_date).isEmpty());

        View row = StartSupport.rows(screen, R.id.tv_date).get(0);
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_lock_state_unlock)).getText().toString());
    }
}
