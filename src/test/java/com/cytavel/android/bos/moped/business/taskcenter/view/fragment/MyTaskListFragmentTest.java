package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The task centre's list filter, opened from the home menu and switched to the list: a picked status asks
 * the server for the tasks of that status alone, and the to-do status stands for both not started and in
 * progress.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyTaskListFragmentTest {

    @Test
    public void aPickedStatusAsksForTheTasksOfThatStatus() throws Exception {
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
            backend.answer("maint.evBosTask.getMyTask", "{\"total\":0,\"list\":[]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            StartSupport.shown(centre, R.id.iv_task_list).performClick();
            StartSupport.idle();
            // the map mode's fragment (hidden now) has a filter bar of its own: take the list's
            MyTaskListFragment list = null;
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyTaskListFragment) list = (MyTaskListFragment) fragment;
            }
            PopViewGroup filter = list.requireView().findViewById(R.id.filterRootView);
            // the list's start asks twice (its filter is set, then it shows): a pick counts the requests after both
            StartSupport.waitFor(() -> count(backend) == 2);

            assertEquals("[4]", pick(backend, centre, filter, centre.getString(R.string.task_status_finish)));
            assertEquals("[2,3]", pick(backend, centre, filter, centre.getString(R.string.task_status_todo)));
        } finally {
            backend.stop();
        }
    }

    /** Opens the status tab, taps the named status and gives back the statuses of the list's next request. */
    private static String pick(BackendStandIn backend, Activity screen, PopViewGroup filter, String status) {
        int before = count(backend);
        // the tabs stand as the list sets them: task type, task status, time status
        ((ViewGroup) filter.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView rows = filter.findViewById(R.id.rv_list);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return rows.getChildCount() > 0;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_status);
            if (status.contentEquals(name.getText())) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        StartSupport.waitFor(() -> count(backend) > before);
        return backend.last("maint.evBosTask.getMyTask").json().get("status").toString();
    }

    private static int count(BackendStandIn backend) {
        int n = 0;
        for (BackendStandIn.Request request : backend.requests()) {
            if ("maint.evBosTask.getMyTask".equals(request.action)) n++;
        }
        return n;
    }
}
