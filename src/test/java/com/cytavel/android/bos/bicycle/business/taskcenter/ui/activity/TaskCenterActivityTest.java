package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.backend.BackendStandIn;

/** The task centre (its route /bicycle/task/task_center): the user's tasks from the server, each with its bike. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskCenterActivityTest {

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
        user.setMaintUserRole(new ArrayList<>(Collections.singletonList(BikeAuth.MaintTaskCenterManagerNew.code)));
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTaskCentreListsTheUsersTasks() {
        backend.answer("taskCenter.bos.getTaskListForApp", "{\"totalTaskCount\":1,\"notAssignTaskCount\":0,\"list\":"
                + "[{\"commonTaskInfo\":{\"guid\":\"T1\",\"taskTypeDesc\":\"调度\",\"taskResultDesc\":\"待处理\"},\"bikeTaskInfo\":{\"bikeNo\":\"8600100\"}}]}");

        Activity screen = StartSupport.open("/bicycle/task/task_center");
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return shows(screen.getWindow().getDecorView(), "车辆编号：8600100");
        });
        StartSupport.layOut(screen);

        assertTrue(shows(screen.getWindow().getDecorView(), "共1条任务"));
        assertEquals(1, backend.last("taskCenter.bos.getTaskListForApp").json().get("pageIndex").getAsInt());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        StringBuilder tasks = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            tasks.append(i == 0 ? "" : ",").append("{\"commonTaskInfo\":{\"guid\":\"T").append(i).append("\"},\"bikeTaskInfo\":{\"bikeNo\":\"8600").append(i).append("\"}}");
        }
        String page = "{\"totalTaskCount\":45,\"notAssignTaskCount\":0,\"list\":[" + tasks + "]}";
        backend.answer("taskCenter.bos.getTaskListForApp", page);
        Activity screen = StartSupport.open("/bicycle/task/task_center");
        PullLoadRecyclerView pull = screen.findViewById(R.id.plrv_task_list);
        RecyclerView list = pull.getRecyclerView();
        StartSupport.waitFor(() -> StartSupport.laidOut(screen) && list.getChildCount() > 0);

        backend.answer("taskCenter.bos.getTaskListForApp", 500, "服务异常", null);
        list.scrollBy(0, 20000);
        assertTrue(pull.isLoadingMore());
        StartSupport.waitFor(() -> !pull.isLoadingMore());

        backend.answer("taskCenter.bos.getTaskListForApp", page);
        list.scrollBy(0, -100);
        list.scrollBy(0, 20000);
        assertTrue(pull.isLoadingMore());
        StartSupport.waitFor(() -> !pull.isLoadingMore());
        assertEquals(2, backend.last("taskCenter.bos.getTaskListForApp").json().get("pageIndex").getAsInt());
    }

    @Test
    public void reassigningOneOfTwoSelectedTasksOfAWorkOrderStillSendsTheWorkOrder() {
        backend.answer("taskCenter.bos.getTaskListForApp", "{\"totalTaskCount\":2,\"notAssignTaskCount\":0,\"list\":["
                + "{\"commonTaskInfo\":{\"guid\":\"T1\",\"workOrderGuid\":\"W1\"},\"bikeTaskInfo\":{\"bikeNo\":\"8600100\"}},"
                + "{\"commonTaskInfo\":{\"guid\":\"T2\",\"workOrderGuid\":\"W1\"},\"bikeTaskInfo\":{\"bikeNo\":\"8600101\"}}]}");
        Activity screen = StartSupport.open("/bicycle/task/task_center");
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return shows(screen.getWindow().getDecorView(), "车辆编号：8600101");
        });

        // the screen's buttons take one click a frame, so the main thread runs between them
        ((View) ReflectionHelpers.getField(screen, "mReassignBtn")).performClick();
        StartSupport.idle();
        screen.findViewById(R.id.cb_select_all).performClick();
        StartSupport.idle();
        StartSupport.layOut(screen);
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.plrv_task_list)).getRecyclerView();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.tv_reassign_next_step_btn).performClick();

        Intent reassign = shadowOf(screen).getNextStartedActivity();
        assertEquals(Arrays.asList("W1"), reassign.getStringArrayListExtra("extra_key_task_list"));
    }

    @Test
    public void cancellingReassignOnTheManagedTasksUnlocksTheStatusFilterAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskManagerListActivity.companion.start(caller, 3, null, "我管理的任务");
        TaskManagerListActivity managed = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        managed.findViewById(R.id.tv_task_reassign_btn).performClick();
        assertFalse(managed.findViewById(R.id.rl_filter_status).isClickable());
        managed.findViewById(R.id.right_action).performClick();
        assertTrue(managed.findViewById(R.id.rl_filter_status).isClickable());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
