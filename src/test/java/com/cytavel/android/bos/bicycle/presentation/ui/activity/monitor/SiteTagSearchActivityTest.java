package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/** Site tag search: a typed keyword asks the server for the stored city's tags, and the ticked tag goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SiteTagSearchActivityTest {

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
    public void searchesTagsOfTheStoredCityAndReturnsTheTickedOne() {
        backend.answer("maint.location.getAreaTagsByCondition",
                "{\"pageCount\":1,\"data\":[{\"labelName\":\"西湖\",\"labelGuid\":\"L1\"}]}");
        SharedPrefsHelper.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putString("last_city_guid", "C1").commit();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteTagSearchActivity.launcher.start(caller, 7, null);
        SiteTagSearchActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.editSearch)).setText("西");
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        // the rows as the screen lays itself out on a 480x800 phone
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() > 0;
        });

        assertEquals("西湖", ((TextView) list.getChildAt(0).findViewById(R.id.tvSiteTagName)).getText().toString());
        BackendStandIn.Request sent = backend.last("maint.location.getAreaTagsByCondition");
        assertEquals("西", sent.json().get("labelName").getAsString());
        assertEquals("C1", sent.json().get("cityGuids").getAsJsonArray().get(0).getAsString());

        list.getChildAt(0).performClick();
        screen.findViewById(R.id.btnCommit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<SiteTag> tags = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("key_old_site_tags");
        assertEquals("L1", tags.get(0).getLabelGuid());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        String action = "maint.location.getAreaTagsByCondition";
        backend.answer(action, "{\"pageCount\":3,\"data\":[{\"labelName\":\"西湖\",\"labelGuid\":\"L1\"}]}");
        SharedPrefsHelper.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putString("last_city_guid", "C1").commit();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteTagSearchActivity.launcher.start(caller, 7, null);
        SiteTagSearchActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.editSearch)).setText("西");
        PullLoadRecyclerView pull = screen.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> rows = pull.getRecyclerView().getAdapter();
        StartSupport.waitFor(() -> rows.getItemCount() == 1);

        // the next page fails once; scrolling to the end again asks for that page, not the one after
        PullLoadRecyclerView.OnPullLoadMoreListener more = ReflectionHelpers.getField(pull, "listener");
        backend.answer(action, 500, "服务繁忙", null);
        ShadowToast.reset();
        more.onLoadMore();
        StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        backend.answer(action, "{\"pageCount\":3,\"data\":[{\"labelName\":\"西溪\",\"labelGuid\":\"L2\"}]}");
        more.onLoadMore();
        StartSupport.waitFor(() -> rows.getItemCount() == 2);

        assertEquals(2, backend.last(action).json().get("pageIndex").getAsInt());
    }

    @Test
    public void aTagTickedBeforeANewSearchIsStillReturned() {
        String action = "maint.location.getAreaTagsByCondition";
        backend.answer(action, "{\"pageCount\":1,\"data\":[{\"labelName\":\"西湖\",\"labelGuid\":\"L1\"}]}");
        SharedPrefsHelper.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putString("last_city_guid", "C1").commit();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SiteTagSearchActivity.launcher.start(caller, 7, null);
        SiteTagSearchActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        EditText search = screen.findViewById(R.id.editSearch);
        search.setText("西");
        RecyclerView list = ((PullLoadRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();

        // the user searches on before committing; the new page does not hold the ticked tag
        backend.answer(action, "{\"pageCount\":1,\"data\":[{\"labelName\":\"西溪\",\"labelGuid\":\"L2\"}]}");
        search.setText("西溪");
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return "西溪".equals(((TextView) list.getChildAt(0).findViewById(R.id.tvSiteTagName)).getText().toString());
        });
        screen.findViewById(R.id.btnCommit).performClick();

        ArrayList<SiteTag> tags = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("key_old_site_tags");
        assertEquals(1, tags.size());
        assertEquals("L1", tags.get(0).getLabelGuid());
    }
}
