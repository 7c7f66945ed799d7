package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** Cancelling a task: the screen sends the task's cancellation with the reason typed and closes once the server accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GaTaskCancelActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend = BackendStandIn.start();
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sendsTheCancellationWithItsReason() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GaTaskCancelActivity.Navigator.start(caller, "TG1", "13");
        GaTaskCancelActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.gatask_comments_cancel_explain_edit)).setText(" 车辆已回收 ");
        screen.findViewById(R.id.gatask_comments_cancel_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        BackendStandIn.Request sent = backend.last("taskCenter.bos.cancelDoingTask");
        assertEquals("TG1", sent.json().get("taskGuid").getAsString());
        assertEquals("13", sent.json().get("taskCode").getAsString());
        assertEquals("车辆已回收", sent.json().get("cancelReason").getAsString());
    }
}
