package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The task centre, opened as the home menu opens it, lists the user's own tasks (the list mode last chosen). */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskCenterActivityTest {

    @Test
    public void listsTheUsersTasks() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit().putInt("moped_key_task_center_my_task_last_mode", 1).commit();
            backend.answer("maint.evBosTask.getMyTask",
                    "{\"total\":1,\"list\":[{\"guid\":\"K1\",\"taskType\":1,\"taskTypeName\":\"故障车维修\",\"taskStatus\":1,\"taskStatusName\":\"待处理\",\"bikeNo\":\"B100\"}]}");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            from.startActivity(new Intent(from, TaskCenterActivity.class));
            TaskCenterActivity centre = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> centre.findViewById(R.id.rvTaskList) != null);
            RecyclerView list = ((PullLoadRecyclerView) centre.findViewById(R.id.rvTaskList)).getRecyclerView();
            StartSupport.waitFor(() -> list.getChildCount() == 1);

            JsonObject sent = backend.last("maint.evBosTask.getMyTask").json();
            assertEquals("G1", sent.get("userGuid").getAsString());
            assertEquals("故障车维修", ((TextView) list.getChildAt(0).findViewById(R.id.task_type_name)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
