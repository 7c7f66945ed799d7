package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A dispatch task's detail (opened as a tapped dispatch task in the list opens it): a task that cannot be
 * handed on shows no forward button.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScheduleTaskDetailActivityTest {

    @Test
    public void aTaskThatCannotBeHandedOnShowsNoForwardButton() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.getTaskDetail", "{\"guid\":\"K2\",\"taskId\":\"1002\",\"taskType\":2,"
                    + "\"taskStatus\":2,\"taskStatusName\":\"待处理\",\"ifTransfer\":false,\"serviceInfo\":{\"guid\":\"S2\","
                    + "\"serviceName\":\"站点二\",\"lat\":\"31.2\",\"lng\":\"121.4\",\"dispatchNum\":10,\"dispatchInNum\":3}}");

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            TaskListBean task = new TaskListBean();
            task.setGuid("K2");
            task.setTaskType(2);
            TaskDetailNavigator.openTaskDetail(list, task, 1);
            ScheduleTaskDetailActivity detail = StartSupport.open(shadowOf(list).getNextStartedActivity());
            TextView taskId = detail.findViewById(R.id.tv_task_id);
            StartSupport.waitFor(() -> "1002".contentEquals(taskId.getText()));
            assertEquals("K2", backend.last("maint.evBosTask.getTaskDetail").json().get("guid").getAsString());
            assertEquals(View.GONE, detail.findViewById(R.id.tv_transpond).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
