package com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The five-lock part change: the screen opened with a new part number shows the part it replaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DepositoryLockFiveChangeActivityTest {

    @Test
    public void aNewFrameShowsTheOldFrameNumber() {
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        DepositoryLockFiveChangeActivity.start(caller, "HB0000000000002", 1, "{\"bikeId\":\"8600123456\",\"frameId\":\"HB0000000000001\"}");
        DepositoryLockFiveChangeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        assertEquals("旧车架：HB0000000000001", ((TextView) screen.findViewById(R.id.tv_part_origin)).getText().toString());
    }
}
