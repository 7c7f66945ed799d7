package com.cytavel.android.bos.moped.business.taskcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.SingleChoceDialogFragment;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;


/**
 * Closing a task from its detail (opened as a tapped task in the list or on the map opens it): the feedback
 * button of a task in progress offers the server's close reasons, and the picked reason is sent for the task.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyTaskDetailActivityTest {

    @Test
    public void aTaskInProgressIsClosedWithThePickedReason() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.getTaskDetail", "{\"guid\":\"K6\",\"taskId\":\"1006\",\"taskType\":5,"
                    + "\"taskStatus\":2,\"taskStatusName\":\"待开锁\",\"bikeNo\":\"8000006\",\"feedbackStatus\":0}");
            backend.answer("maint.evBosTask.feedbackCause", "[{\"group\":1,\"groupName\":\"车辆原因\","
                    + "\"causeList\":[{\"desc\":\"车辆已找回\",\"code\":11}]}]");

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            TaskListBean task = new TaskListBean();
            task.setGuid("K6");
            task.setTaskType(5);
            TaskExtraBean extra = new TaskExtraBean();
            extra.setBikeNo("8000006");
            task.setTaskExtraData(extra);
            TaskDetailNavigator.openTaskDetail(list, task, 1);
            MyTaskDetailActivity detail = StartSupport.open(shadowOf(list).getNextStartedActivity());
            View feedback = detail.findViewById(R.id.tv_feed_back_exception);
            // the button shows from the start; a tap counts once the detail has come (the task's id shows)
            TextView taskId = detail.findViewById(R.id.tv_task_id);
            StartSupport.waitFor(() -> "1006".contentEquals(taskId.getText()));
            assertTrue(feedback.getVisibility() == View.VISIBLE && feedback.isEnabled());

            feedback.performClick();
            // the dialog's list, laid out in its window as a phone shows it
            StartSupport.waitFor(() -> {
                if (reasons(detail) == null) return false;
                StartSupport.layOut(dialog(detail).getDialog().getWindow().getDecorView());
                return reasons(detail).getChildCount() > 1;
            });
            assertEquals(5, backend.last("maint.evBosTask.feedbackCause").json().get("taskType").getAsInt());
            RecyclerView rows = reasons(detail);
            assertEquals("车辆已找回", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
            rows.getChildAt(1).performClick();
            dialog(detail).getView().findViewById(R.id.tvCommit).performClick();
            StartSupport.waitFor(() -> backend.last("maint.evBosTrigger.unusualFeedback") != null);

            JsonObject sent = backend.last("maint.evBosTrigger.unusualFeedback").json();
            assertEquals("K6", sent.get("taskGuid").getAsString());
            assertEquals(11, sent.getAsJsonArray("causeList").get(0).getAsInt());
        } finally {
            backend.stop();
        }
    }

    private static SingleChoceDialogFragment dialog(MyTaskDetailActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SingleChoceDialogFragment) return (SingleChoceDialogFragment) fragment;
        }
        return null;
    }

    private static RecyclerView reasons(MyTaskDetailActivity detail) {
        SingleChoceDialogFragment dialog = dialog(detail);
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recyclerViewReason);
    }

}
