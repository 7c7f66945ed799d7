package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

/** A put-in scan's failed bike: its screen, opened by the caller's Intent, lists the bike's exceptions from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakeBikeFailDetailActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // what the host's start does before the modules' initialisers run, then the bicycle module's start and a login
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
    public void listsTheExceptionsOfTheBike() {
        backend.answer("maint.bike.getBikeExceptionList",
                "[{\"description\":\"车辆不在围栏内\",\"exceptionCode\":1},{\"description\":\"锁未关闭\",\"exceptionCode\":2}]");

        // the put-in scan screen starts it for a bike that failed
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TakeBikeFailDetailActivity.start(caller, "B100", 1);
        TakeBikeFailDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.detail_list);
        StartSupport.waitFor(() -> list.getAdapter().getCount() == 2);

        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title);
        assertEquals("车辆不在围栏内", first.getText().toString());
        BackendStandIn.Request sent = backend.last("maint.bike.getBikeExceptionList");
        assertEquals("T1", sent.token);
        assertEquals("B100", sent.json().get("bikeNo").getAsString());
    }
}
