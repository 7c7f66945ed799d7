package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;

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

/** A worker's assignment detail: the screen asks for the worker's records in the stored city and shows the empty state when there are none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAssignedTaskWorkerDetailActivityTest {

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
    public void asksForTheWorkersRecordsAndShowsTheEmptyState() {
        backend.answer("maint.bike.staffDetail", "{\"preFinishNum\":3,\"preAllNum\":5,\"list\":[]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddAssignedTaskWorkerDetailActivity.start(caller, "S1", "张三");
        AddAssignedTaskWorkerDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        View records = screen.findViewById(R.id.worker_list);
        StartSupport.waitFor(() -> records.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.list_empty_msg).getVisibility());
        assertEquals("S1", backend.last("maint.bike.staffDetail").json().get("staffGuid").getAsString());
    }

    @Test
    public void aRoleWithNoStaffListShowsTheEmptyStateAndNoMore() {
        backend.answer("maint.bike.searchStaffOrRole", "{\"totalNum\":0}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddAssignedTaskWorkerActivity.startWithRoleId(caller, 2);
        AddAssignedTaskWorkerActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView workers = screen.findViewById(R.id.worker_list);
        StartSupport.waitFor(() -> workers.getFooterViewsCount() == 1);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.list_empty_msg).getVisibility());
        assertEquals(2, backend.last("maint.bike.searchStaffOrRole").json().get("roleId").getAsInt());
    }
}
