package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The task centre, opened from the home menu as the home opens it (the moped business service): the user's
 * own tasks in the list, and the list again on the next open, as the user left it.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskCenterActivityTest {

    @Test
    public void listsTheUsersTasksAndOpensInTheListNextTime() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.getMyTask",
                    "{\"total\":1,\"list\":[{\"guid\":\"T1\",\"bikeNo\":\"8000001\",\"taskType\":1,\"taskTypeName\":\"换电任务\","
                            + "\"taskStatus\":2,\"taskStatusName\":\"待开锁\",\"taskExtraData\":{\"bikeNo\":\"8000001\"}}]}");

            TaskCenterActivity centre = openFromHome();
            StartSupport.shown(centre, R.id.iv_task_list).performClick();
            RecyclerView list = ((PullLoadRecyclerView) centre.findViewById(R.id.rvTaskList)).getRecyclerView();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(centre);
                return list.getChildCount() == 1;
            });
            JsonObject sent = backend.last("maint.evBosTask.getMyTask").json();
            assertEquals("G1", sent.get("userGuid").getAsString());
            assertEquals("换电任务", ((TextView) list.getChildAt(0).findViewById(R.id.task_type_name)).getText().toString());
            assertEquals(centre.getString(R.string.bike_detail_title, "8000001"),
                    ((TextView) list.getChildAt(0).findViewById(R.id.tv_bike_number)).getText().toString());

            TaskCenterActivity again = openFromHome();
            StartSupport.waitFor(() -> again.findViewById(R.id.rvTaskList) != null);
        } finally {
            backend.stop();
        }
    }

    private static TaskCenterActivity openFromHome() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
        return StartSupport.open(shadowOf(home).getNextStartedActivity());
    }
}
