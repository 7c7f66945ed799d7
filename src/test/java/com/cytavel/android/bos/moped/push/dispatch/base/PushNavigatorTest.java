package com.cytavel.android.bos.moped.push.dispatch.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.view.MyTaskDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.ScheduleTaskDetailActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.push.observer.MopedPushObserverImpl;
import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

/**
 * Where a tapped task push lands: a push that names its task opens that task's detail (by the task's type),
 * and a user without the task centre's role is taken to the portal instead.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNavigatorTest {

    private static Intent tap(Integer role, String data) {
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(role == null ? Collections.emptyList() : Collections.singletonList(role));
        MopedApp.component().getUserDBAccessor().saveUserInfo(user);
        MopedPushObserverImpl.getInstance().onNotificationMessageClicked(StartSupport.app(), 1, "G1",
                "{\"biz\":2104,\"data\":" + data + "}");
        return shadowOf(StartSupport.app()).getNextStartedActivity();
    }

    @Test
    public void aTaskPushOpensThatTasksDetailOrThePortalWithoutTheRole() {
        StartSupport.app();
        int taskCentre = ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code;

        Intent detail = tap(taskCentre, "{\"taskGuid\":\"T5\",\"taskType\":5,\"bikeNo\":\"8000005\"}");
        assertEquals(MyTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("8000005", detail.getStringExtra(MyTaskDetailActivity.BIKE_NO));

        Intent schedule = tap(taskCentre, "{\"taskGuid\":\"T2\",\"taskType\":2}");
        assertEquals(ScheduleTaskDetailActivity.class.getName(), schedule.getComponent().getClassName());

        Intent portal = tap(null, "{\"taskGuid\":\"T5\",\"taskType\":5}");
        assertEquals(MainActivity.class.getName(), portal.getComponent().getClassName());
    }
}
