package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * The take-bike tasks, opened as the home's take-bike item opens them: a user who sees his own
 * running tasks gets the running tab, its tasks of the city are listed, and a task opens its detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TakeBikeTaskListActivityTest {

    @Test
    public void listsTheRunningTasksOfTheCityAndOpensOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("power.operation.getMyOperationBatch", "{\"data\":[{\"guid\":\"T1\",\"operationBatchId\":\"PB001\","
                    + "\"cityName\":\"杭州\",\"licensePlate\":\"浙A12345\",\"successCount\":3,\"operationTypeStr\":\"投放\"}]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            TakeBikeTaskListActivity.openActivity(home, 0, 1);
            TakeBikeTaskListActivity tasks = StartSupport.open(shadowOf(home).getNextStartedActivity());
            ListView list = tasks.findViewById(R.id.task_list);
            StartSupport.waitFor(() -> StartSupport.laidOut(tasks) && list.getAdapter() != null && list.getAdapter().getCount() == 1 && list.getChildCount() >= 1);
            assertEquals("PB001", ((TextView) list.getChildAt(0).findViewById(R.id.task_name)).getText().toString());
            assertEquals("浙A12345", ((TextView) list.getChildAt(0).findViewById(R.id.car_no)).getText().toString());

            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent detail = shadowOf(tasks).getNextStartedActivity();
            assertEquals(TakeBikeTaskActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("T1", detail.getStringExtra("taskId"));
        } finally {
            backend.stop();
        }
    }
}
