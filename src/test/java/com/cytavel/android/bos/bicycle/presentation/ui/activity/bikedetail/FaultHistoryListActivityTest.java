package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import static org.junit.Assert.assertEquals;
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

import standin.backend.BackendStandIn;

/** A bike's fault history: the screen asks for the bike's reported faults and lists each with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaultHistoryListActivityTest {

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
    public void listsTheFaultsReportedOnTheBike() {
        backend.answer("maint.bike.faultList",
                "{\"data\":[{\"exceptionTypeName\":\"刹车失灵\",\"faultDesc\":\"骑不动\",\"reportTime\":1700000000000}],\"pageCount\":1}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FaultHistoryListActivity.start(caller, "B100", 1, null, true);
        FaultHistoryListActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> screen.findViewById(R.id.item_title_tv) != null);

        assertEquals("刹车失灵", ((TextView) screen.findViewById(R.id.item_title_tv)).getText().toString());
        BackendStandIn.Request sent = backend.last("maint.bike.faultList");
        assertEquals("B100", sent.json().get("bikeNo").getAsString());
        assertEquals(1, sent.json().get("pageIndex").getAsInt());
    }
}
