package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Finishing a put-point task: the screen shows how many bikes were put and asks for an environment photo before it sends anything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MustPutPointTaskFinishActivityTest {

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
    public void asksForAPhotoBeforeFinishing() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MustPutPointTaskFinishActivity.MustPutPointTaskFinishLauncher.start(caller, "TG1", "5", 3);
        MustPutPointTaskFinishActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        assertTrue(((TextView) screen.findViewById(R.id.tvPutBikeNumber)).getText().toString().contains("3"));

        screen.findViewById(R.id.gatask_comments_finish_btn).performClick();
        StartSupport.idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals(screen.getString(R.string.task_take_env_photo_tips), toast.getText().toString());
        assertFalse(screen.isFinishing());
        assertNull(backend.last("taskCenter.bos.finishTask"));
    }
}
