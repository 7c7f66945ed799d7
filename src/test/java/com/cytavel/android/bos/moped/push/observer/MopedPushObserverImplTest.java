package com.cytavel.android.bos.moped.push.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

/** A tapped moped push reaches its screen through the push handler factory: a new task opens the task centre. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MopedPushObserverImplTest {

    @Test
    public void aTappedNewTaskPushOpensTheTaskCentre() {
        StartSupport.app();
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code));
        MopedApp.component().getUserDBAccessor().saveUserInfo(user);

        // a notification push (sdk 1) of a task given to the user (biz 2104) that names no task type
        MopedPushObserverImpl.getInstance().onNotificationMessageClicked(StartSupport.app(), 1, "G1",
                "{\"biz\":2104,\"data\":{\"taskGuid\":\"T1\"}}");

        Intent opened = shadowOf(StartSupport.app()).getNextStartedActivity();
        assertEquals(TaskCenterActivity.class.getName(), opened.getComponent().getClassName());
    }
}
