package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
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
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** The bikes of a competition-dispatch task: the screen asks for the task's bike list and shows each bike with its dispatcher and result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompetitionDispatchBikeListActivityTest {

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
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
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
    public void listsTheDispatchedBikesOfTheTask() {
        backend.answer("taskCenter.bos.queryBikeList",
                "[{\"bikeNo\":\"B1\",\"scheduleUserName\":\"张三\",\"qualifyStatus\":\"合格\"}]");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionDispatchBikeListActivity.Companion.start(caller, "TG1");
        CompetitionDispatchBikeListActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1;
        });
        StartSupport.layOut(screen);

        assertEquals("B1", ((TextView) list.getChildAt(0).findViewById(R.id.tvBikeNo)).getText().toString());
        assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.tvPersonName)).getText().toString());
        BackendStandIn.Request sent = backend.last("taskCenter.bos.queryBikeList");
        assertEquals("TG1", sent.json().get("taskGuid").getAsString());
        assertEquals(1, sent.json().get("pageIndex").getAsInt());
    }

    @Test
    public void aRefreshedRowWithoutADispatchTimeShowsNoTime() {
        backend.answer("taskCenter.bos.queryBikeList", "[{\"bikeNo\":\"B1\",\"dispatchTime\":1700000000000}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionDispatchBikeListActivity.Companion.start(caller, "TG1");
        CompetitionDispatchBikeListActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        PullLoadRecyclerView pull = screen.findViewById(R.id.recyclerView);
        RecyclerView list = pull.getRecyclerView();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() == 1;
        });

        backend.answer("taskCenter.bos.queryBikeList", "[{\"bikeNo\":\"B2\"}]");
        ((PullLoadRecyclerView.OnPullLoadMoreListener) ReflectionHelpers.getField(pull, "listener")).onRefresh();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return "B2".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvBikeNo)).getText());
        });
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
    }
}
