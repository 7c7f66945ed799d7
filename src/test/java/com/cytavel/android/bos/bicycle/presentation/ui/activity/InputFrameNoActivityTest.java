package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Frame-number entry: opened for a result, it hands back a 13- or 15-character frame number and refuses other lengths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFrameNoActivityTest {

    @Before
    public void setUp() throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        UBTNoCipherManager.getInstance().init(RuntimeEnvironment.getApplication());
        UBTEventRecorder.getInstance().init(RuntimeEnvironment.getApplication(), false);
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @Test
    public void returnsAFrameNumberOfValidLengthOnly() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InputFrameNoActivity.InputFrameNoStarter.start(caller, 1002);
        InputFrameNoActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText input = screen.findViewById(R.id.et_frame_no);

        input.setText("12345");
        screen.findViewById(R.id.tv_check).performClick();
        assertFalse(screen.isFinishing());

        input.setText(" 1234567890123 ");
        screen.findViewById(R.id.tv_check).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1234567890123", shadowOf(screen).getResultIntent().getStringExtra("frame_no"));
    }
}
