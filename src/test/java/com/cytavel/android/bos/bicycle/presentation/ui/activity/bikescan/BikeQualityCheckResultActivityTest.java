package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quality-check result list: each bike the caller hands in is a row, and marking one unqualified opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BikeQualityCheckResultActivityTest {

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
    public void marksABikeUnqualifiedThroughItsDetail() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BikeQualityCheckResultActivity.start(caller, 0, Arrays.asList("B1", "B2"), 7);
        BikeQualityCheckResultActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());

        View row = list.getAdapter().getView(1, null, list);
        assertEquals("B2", ((TextView) row.findViewById(R.id.tv_bikeno)).getText().toString());
        row.findViewById(R.id.tv_unqualified).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BikeQualityCheckDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B2", detail.getStringExtra("bike_num"));
    }
}
