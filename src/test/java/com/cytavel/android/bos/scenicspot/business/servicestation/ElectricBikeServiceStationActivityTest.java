package com.cytavel.android.bos.scenicspot.business.servicestation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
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

/** A service station, as the monitor opens it for the station picked: its parking info and its bikes are asked for that station, its address shows, and a bike of it opens the bike detail, which asks for that bike and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElectricBikeServiceStationActivityTest {

    @Test
    public void showsThePickedStation() throws Exception {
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
            backend.answer("maint.evBosData.getEvParkingWithBikes", "{\"bikes\":[{\"bikeId\":\"7100001\",\"electric\":80}]}");
            backend.answer("maint.evBosData.getEvParkingInfo", "{\"parking\":{\"guid\":\"P1\",\"name\":\"东门停车点\",\"address\":\"景区东门\",\"controlPersonName\":\"李四\"}}");

            Activity monitor = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeServiceStationActivity.start(monitor, null, "P1");
            Intent opened = shadowOf(monitor).getNextStartedActivity();
            ElectricBikeServiceStationActivity station = Robolectric.buildActivity(ElectricBikeServiceStationActivity.class, opened).setup().get();
            TextView address = station.findViewById(R.id.tv_address);
            for (int i = 0; i < 500 && address.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("P1", backend.last("maint.evBosData.getEvParkingInfo").json().get("parkingGuid").getAsString());
            assertEquals("景区东门", address.getText().toString());
            assertEquals("李四", ((TextView) station.findViewById(R.id.tv_principal)).getText().toString());

            // a bike of the station opens the bike detail for that bike
            RecyclerView bikes = station.findViewById(R.id.rv_list);
            for (int i = 0; i < 500 && (bikes.getAdapter() == null || bikes.getAdapter().getItemCount() == 0); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            // the bikes are asked for beside the station's info: their request is in once they show
            assertEquals("P1", backend.last("maint.evBosData.getEvParkingWithBikes").json().get("parkingGuid").getAsString());
            bikes.measure(0, 0);
            bikes.layout(0, 0, 1080, 1920);
            bikes.getChildAt(0).findViewById(R.id.ll_content).performClick();
            Intent detail = shadowOf(station).getNextStartedActivity();
            assertEquals(NewBikeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("7100001", detail.getStringExtra("bikeNo"));

            // the detail asks for that bike and shows it
            ScenicspotApp.component().getUserDBAccessor().saveUserInfo(new UserInfo());
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"7100001\",\"cityName\":\"三亚\",\"missDays\":\"3天\"}");
            NewBikeDetailActivity screen = Robolectric.buildActivity(NewBikeDetailActivity.class, detail).setup().get();
            TextView bikeNo = screen.findViewById(R.id.tv_bike_no);
            for (int i = 0; i < 500 && bikeNo.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("7100001", backend.last("maint.powerbike.info").json().get("bikeNo").getAsString());
            assertEquals(screen.getString(R.string.bike_detail_title, "7100001"), bikeNo.getText().toString());
            assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_bike_detail)).getAdapter().getItemCount());
        } finally {
            backend.stop();
        }
    }
}
