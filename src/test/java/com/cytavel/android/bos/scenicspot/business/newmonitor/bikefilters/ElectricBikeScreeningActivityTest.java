package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.bikeselect.BusinessScenicEBikeSelectAreaActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.resources.R;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.backend.BackendStandIn;

/** The monitor's filter screen, as the monitor opens it: the bike filters load from the server, the area chosen before shows as chosen, its tap opens the area choice (declared in the manifest), and the filter applied goes back to the map with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElectricBikeScreeningActivityTest {

    @Test
    public void appliedFilterGoesBackToTheMap() throws Exception {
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
            backend.answer("maint.evScenicBosMap.getEvAllTagsV1", "[{\"code\":7,\"name\":\"低电\"}]");

            Activity monitor = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeMonitorMapFilter shown = new ElectricBikeMonitorMapFilter();
            ElectricBikeMonitorMapAreaFilter area = new ElectricBikeMonitorMapAreaFilter();
            area.setBigAreaGuids(Collections.singletonList("A1"));
            shown.setAreaSelectCondition(area);
            ElectricBikeScreeningActivity.start(monitor, 1, shown, 1002);
            Intent opened = shadowOf(monitor).getNextStartedActivityForResult().intent;
            ElectricBikeScreeningActivity screen = Robolectric.buildActivity(ElectricBikeScreeningActivity.class, opened).setup().get();
            for (int i = 0; i < 500 && backend.last("maint.evScenicBosMap.getEvAllTagsV1") == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertNotNull(backend.last("maint.evScenicBosMap.getEvAllTagsV1"));
            assertEquals(screen.getString(R.string.has_been_select_area_click_modify),
                    ((TextView) screen.findViewById(R.id.tv_select_area_hint)).getText().toString());

            screen.findViewById(R.id.tv_select_area_hint).performClick();
            Intent areaSelect = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(BusinessScenicEBikeSelectAreaActivity.class.getName(), areaSelect.getComponent().getClassName());
            assertNotNull(screen.getPackageManager().resolveActivity(areaSelect, 0));

            screen.findViewById(R.id.submit).performClick();
            Intent result = shadowOf(screen).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            ElectricBikeMonitorMapFilter applied = JacksonUtils.fromJson(result.getStringExtra("selectConditions"), ElectricBikeMonitorMapFilter.class);
            assertEquals(0, applied.getCurrentLookMode());
            assertEquals(Collections.singletonList("A1"), applied.getAreaSelectCondition().getBigAreaGuids());
        } finally {
            backend.stop();
        }
    }
}
