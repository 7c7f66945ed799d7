package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * The task centre's manager board (the manager tab's data mode): the tasks are counted by small area first, a
 * full page (ten) lets the list load the next, and switching the board to staff asks for the counts by member,
 * where a short page ends the list.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewMyManagerTaskFragmentTest {

    private static String rows(String listKey, int n) {
        StringBuilder rows = new StringBuilder("{\"" + listKey + "\":[");
        for (int i = 0; i < n; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"guid\":\"A").append(i).append("\",\"name\":\"片区").append(i)
                    .append("\",\"unHandleCount\":\"1\",\"onProcessCount\":\"2\",\"finishedCount\":\"3\",\"canceledCount\":\"0\"}");
        }
        return rows.append("]}").toString();
    }

    @Test
    public void theBoardCountsByAreaThenByStaff() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code,
                    ElectricBikeAuth.MaintUserRoleElectriceBikeTaskMyManage.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.taskmanage", rows("smallList", 10));
            backend.answer("maint.evBosTask.smallAreaList", "[]");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            StartSupport.shown(centre, R.id.tab_task_manage).performClick();
            StartSupport.idle();
            StartSupport.shown(centre, R.id.iv_check_to_manager_data).performClick();
            StartSupport.idle();
            NewMyManagerTaskFragment board = null;
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewMyManagerTaskFragment) board = (NewMyManagerTaskFragment) fragment;
            }
            PullLoadRecyclerView list = board.requireView().findViewById(R.id.recyclerView);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(centre);
                return count(backend) == 1 && list.getRecyclerView().getAdapter().getItemCount() == 11
                        && list.getRecyclerView().getChildCount() > 0;
            });
            JsonObject first = backend.last("maint.evBosTask.taskmanage").json();
            assertEquals(TaskSelectMode.AREA.getType(), first.get("selectType").getAsInt());
            assertEquals(10, first.get("pageSize").getAsInt());
            // a full page: scrolling to its end asks for the next one; its answer is in before the board switches
            // (an answer still on its way would be read as the staff list's first page, and the staff page appended)
            list.getRecyclerView().scrollBy(0, 100000);
            StartSupport.waitFor(() -> count(backend) == 2 && !list.isLoadMore());
            assertEquals(2, backend.last("maint.evBosTask.taskmanage").json().get("pageIndex").getAsInt());

            // by staff (the area/staff list's switch row): a short page ends the list
            backend.answer("maint.evBosTask.taskmanage", rows("userList", 3));
            PopViewGroup filter = board.requireView().findViewById(R.id.mFinalPickerView);
            ((ViewGroup) filter.getChildAt(0)).getChildAt(2).performClick();
            StartSupport.idle();
            StartSupport.layOut(centre);
            TextView switchRow = (TextView) ((ViewGroup) ((ViewGroup) filter.getChildAt(1)).getChildAt(0)).getChildAt(0);
            switchRow.performClick();
            StartSupport.waitFor(() -> count(backend) == 3);
            JsonObject staff = backend.last("maint.evBosTask.taskmanage").json();
            assertEquals(TaskSelectMode.STAFF.getType(), staff.get("selectType").getAsInt());
            assertEquals(1, staff.get("pageIndex").getAsInt());
            // the switch leaves the tab's panel open over the list's room: the user closes it with the tab
            ((ViewGroup) filter.getChildAt(0)).getChildAt(2).performClick();
            StartSupport.waitFor(() -> {
                StartSupport.layOut(centre);
                return list.getRecyclerView().getAdapter().getItemCount() == 4 && list.getRecyclerView().getChildCount() > 0;
            });
            list.getRecyclerView().scrollBy(0, 100000);
            StartSupport.idle();
            assertEquals(3, count(backend));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedNextPageKeepsTheListAndIsAskedForAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code,
                    ElectricBikeAuth.MaintUserRoleElectriceBikeTaskMyManage.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.evBosTask.taskmanage", rows("smallList", 10));
            backend.answer("maint.evBosTask.smallAreaList", "[]");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            StartSupport.shown(centre, R.id.tab_task_manage).performClick();
            StartSupport.idle();
            StartSupport.shown(centre, R.id.iv_check_to_manager_data).performClick();
            StartSupport.idle();
            NewMyManagerTaskFragment board = null;
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof NewMyManagerTaskFragment) board = (NewMyManagerTaskFragment) fragment;
            }
            PullLoadRecyclerView list = board.requireView().findViewById(R.id.recyclerView);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(centre);
                return count(backend) == 1 && list.getRecyclerView().getAdapter().getItemCount() == 11
                        && list.getRecyclerView().getChildCount() > 0;
            });

            // the second page fails: the first page stays, and the next try asks for page 2 again
            backend.answer("maint.evBosTask.taskmanage", 1, "网络错误", null);
            list.getRecyclerView().scrollBy(0, 100000);
            StartSupport.waitFor(() -> count(backend) == 2 && !list.isLoadMore());
            assertEquals(11, list.getRecyclerView().getAdapter().getItemCount());
            backend.answer("maint.evBosTask.taskmanage", rows("smallList", 3));
            list.getRecyclerView().scrollBy(0, -100000);
            StartSupport.layOut(centre);
            list.getRecyclerView().scrollBy(0, 100000);
            StartSupport.waitFor(() -> count(backend) == 3);
            assertEquals(2, backend.last("maint.evBosTask.taskmanage").json().get("pageIndex").getAsInt());
        } finally {
            backend.stop();
        }
    }

    private static int count(BackendStandIn backend) {
        int n = 0;
        for (BackendStandIn.Request request : backend.requests()) {
            if ("maint.evBosTask.taskmanage".equals(request.action)) n++;
        }
        return n;
    }
}
