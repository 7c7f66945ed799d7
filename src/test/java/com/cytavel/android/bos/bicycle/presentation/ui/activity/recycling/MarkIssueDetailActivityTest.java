package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.Arrays;

/** Marking bikes: the screen opened by its caller's Intent tells the bikes that can't be marked from those that can. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarkIssueDetailActivityTest {

    @Test
    public void showsWhichBikesCanBeMarked() {
        BasePlatformBackActivityTest.startApplication();
        EnvironmentManager.init(RuntimeEnvironment.getApplication());
        BicycleApp.init(RuntimeEnvironment.getApplication(), "dev", false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        MarkIssueDetailActivity.Companion.start(caller, "2辆车不能标记", new ArrayList<>(Arrays.asList("B1", "B2")), new ArrayList<>(Arrays.asList("B3")));
        MarkIssueDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        assertEquals("2辆车不能标记", ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
        ListView errors = screen.findViewById(R.id.lv_error);
        assertEquals(2, errors.getAdapter().getCount());
        android.view.View row = errors.getAdapter().getView(1, null, errors);
        assertEquals("B2", ((TextView) row.findViewById(R.id.tv_bike_no)).getText().toString());
        assertEquals("不能标记", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
