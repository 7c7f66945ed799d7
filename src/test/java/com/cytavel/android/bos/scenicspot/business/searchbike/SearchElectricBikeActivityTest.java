package com.cytavel.android.bos.scenicspot.business.searchbike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.res.R;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The monitor's bike search: a bike number sent from the keyboard is looked up, and the bike found goes back to the map and into the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchElectricBikeActivityTest {

    @Test
    public void bikeNumberSearchReturnsTheBikeFoundAndKeepsItInHistory() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        try {
            ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
            LoginInfo login = new LoginInfo();
            login.setToken("T1");
            ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.evScenicBosMap.getEvAlertInMonitor", "{\"evBikeInfo\":{\"bikeId\":\"7100001\"}}");

            Activity monitor = Robolectric.buildActivity(Activity.class).setup().get();
            SearchElectricBikeActivity.start(monitor, 1, null, null, null, 500, 11);
            Intent opened = shadowOf(monitor).getNextStartedActivityForResult().intent;
            SearchElectricBikeActivity screen = Robolectric.buildActivity(SearchElectricBikeActivity.class, opened).setup().get();
            EditText input = screen.findViewById(R.id.et_search_input);
            input.setText("7100001");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("7100001", backend.last("maint.evScenicBosMap.getEvAlertInMonitor").json().get("bikeNo").getAsString());
            assertEquals(500, backend.last("maint.evScenicBosMap.getEvAlertInMonitor").json().get("radius").getAsInt());
            SearchHisInfo picked = JacksonUtils.fromJson(shadowOf(screen).getResultIntent().getStringExtra("searchResult"), SearchHisInfo.class);
            assertEquals("7100001", picked.getName());
            assertEquals("7100001", ScenicspotApp.component().getSearchDBAccessor().queryRecent(2).get(0).getName());
        } finally {
            backend.stop();
        }
    }
}
