package com.cytavel.android.bos.bicycle.business.biketools.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** Choosing a frame type: the screen lists the server's frame types and hands the one tapped back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectBikeFrameTypeActivityTest {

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
    public void handsTheTappedFrameTypeBack() {
        backend.answer("maint.bikeFrameOperation.getBikeFrameTypes",
                "[{\"bikeFrameType\":1,\"name\":\"男式车架\"},{\"bikeFrameType\":2,\"name\":\"女式车架\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectBikeFrameTypeActivity.openActivityForResult(caller, 3);
        SelectBikeFrameTypeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivityForResult().intent);
        ListView list = screen.findViewById(R.id.lv_content);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getAdapter().getCount() == 2 && list.getChildCount() > list.getHeaderViewsCount() + 1;
        });
        StartSupport.layOut(screen);

        View row = list.getChildAt(list.getHeaderViewsCount() + 1);
        assertEquals("女式车架", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("女式车架", shadowOf(screen).getResultIntent().getStringExtra("bike_frame_type_name"));
    }
}
