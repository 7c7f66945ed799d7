package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * A task's detail, opened as the task list opens it: the server's detail as items; an emergency task
 * shows its approval state to a temporary worker, and its creator may cancel it while it is in approval.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskDetailActivityTest {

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
        user.setUserJobProperties(1);
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anEmergencyTaskInApprovalShowsItsStateAndCanBeCancelledByItsCreator() {
        backend.answer("taskCenter.bos.taskDetail", "{\"taskInfo\":{\"taskGuid\":\"T1\",\"taskCode\":\"emergency\",\"taskStatus\":20,"
                + "\"createUserGuid\":\"G1\",\"createReasonDesc\":\"路口堆车\"},\"workOrderInfo\":{},"
                + "\"detailInfos\":[{\"processStatus\":1,\"processUrl\":\"http://approval.example/T1\",\"lat\":30.1,\"lng\":120.1}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskDetailActivity.Companion.start(caller, "T1", "emergency");
        TaskDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView items = screen.findViewById(R.id.rv_task_detail);
        StartSupport.waitFor(() -> items.getAdapter().getItemCount() > 0);

        assertEquals("T1", backend.last("taskCenter.bos.taskDetail").json().get("taskGuid").getAsString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cancel_task_btn).getVisibility());
        int approval = -1;
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            if (items.getAdapter().getItemViewType(i) == 21) {
                approval = i;
            }
        }
        StartSupport.layOut(screen);
        RecyclerView.ViewHolder row = items.findViewHolderForAdapterPosition(approval);
        assertTrue(row != null && shows(row.itemView, "审批中"));
    }

    @Test
    public void aHotSpotTaskWithNoDetailEntriesStillShowsItsItems() {
        backend.answer("taskCenter.bos.taskDetail", "{\"taskInfo\":{\"taskGuid\":\"T2\",\"taskCode\":\"launch_hot\",\"taskStatus\":20},"
                + "\"workOrderInfo\":{},\"detailInfos\":[]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskDetailActivity.Companion.start(caller, "T2", "launch_hot");
        TaskDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView items = screen.findViewById(R.id.rv_task_detail);
        StartSupport.waitFor(() -> items.getAdapter().getItemCount() > 0);
        boolean hotSpot = false;
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            hotSpot |= items.getAdapter().getItemViewType(i) == 22;
        }
        assertTrue(hotSpot);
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
