package com.cytavel.android.bos.scenicspot.business.newmonitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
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

import standin.backend.BackendStandIn;

/** The scenic monitor map, as the home menu item opens it: a refresh asks for the city's bikes in view and counts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewElectricBikeMonitorActivityTest {

    @Test
    public void refreshShowsTheCitysBikesInView() throws Exception {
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
            MaintainPreferences.getElectricPreferences(app).edit().putString("last_city_guid", "C1").commit();
            backend.answer("maint.evScenicBosMap.getEvBikes", "{\"bikes\":[{\"bikeId\":\"7100001\",\"lat\":18.25,\"lng\":109.51},"
                    + "{\"bikeId\":\"7100002\",\"lat\":18.26,\"lng\":109.52}]}");

            NewElectricBikeMonitorActivity monitor = Robolectric.buildActivity(NewElectricBikeMonitorActivity.class,
                    new Intent(app, NewElectricBikeMonitorActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            monitor.findViewById(R.id.map_refresh_flt).performClick();
            TextView count = monitor.findViewById(R.id.bike_num);
            String two = monitor.getString(R.string.ebike_filter_bike_count, "2");
            for (int i = 0; i < 500 && !two.contentEquals(count.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("C1", backend.last("maint.evScenicBosMap.getEvBikes").json().get("cityGuid").getAsString());
            assertEquals(two, count.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
