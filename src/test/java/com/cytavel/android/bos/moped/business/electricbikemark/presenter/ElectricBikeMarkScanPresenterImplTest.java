package com.cytavel.android.bos.moped.business.electricbikemark.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.ElectricBikeCreateNewMarkSiteActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskMapFragment;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * Marking a bike for the user's own task in progress: the task's card on the task centre's map offers the
 * mark scan, a typed bike without an open ride and without a mark is checked with the server and taken in,
 * and confirming the mark looks for the nearest mark site, which (there being none) leads to a new site.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeMarkScanPresenterImplTest {

    @Test
    public void aTypedBikeIsCheckedAndMarkedAtANewSite() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Collections.singletonList(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(31.2);
            here.setLongitude(121.4);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
            // task management is on for every city
            backend.answer("evbos.app.conf", "{\"findLostBikeOpen\":1,\"phoneEncryptedConf\":0}");
            backend.answer("maint.evBosTask.clusterMap", "{\"taskInfoList\":[{\"taskGuid\":\"K7\",\"taskType\":5,"
                    + "\"taskGroup\":1,\"taskTypeName\":\"闲置任务\",\"taskGis\":{\"lat\":31.2,\"lng\":121.4}}]}");
            backend.answer("maint.evBosTask.taskCard", "{\"guid\":\"K7\",\"taskType\":5,\"taskTypeName\":\"闲置任务\","
                    + "\"taskStatus\":3,\"taskStatusName\":\"待标记\",\"userGuid\":\"G1\",\"taskExtraData\":{\"bikeNo\":\"8000007\"}}");
            backend.answer("power.evBosData.checkStateV2", "{\"bikeNo\":\"8000007\",\"order\":false}");
            backend.answer("maint.power.recycle.checkBikeOverride", "{\"mark\":false,\"markType\":0}");
            // no mark site near the user: a result without a site
            backend.answer("maint.evBosData.recycle.nearestPoint", "{}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            StartSupport.waitFor(() -> backend.last("evbos.app.conf") != null);
            TaskMapFragment map = (TaskMapFragment) centre.getSupportFragmentManager().findFragmentById(R.id.task_fragment_container);
            TextureMapView mapView = map.requireView().findViewById(R.id.map_view);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            StartSupport.waitFor(() -> taskMarker(mapView) != null);
            map.onMarkerClick(taskMarker(mapView));
            StartSupport.waitFor(() -> centre.findViewById(R.id.general_task_view) != null
                    && centre.findViewById(R.id.general_task_view).findViewById(R.id.tv_code_tag) != null);
            TextView scanMark = centre.findViewById(R.id.general_task_view).findViewById(R.id.tv_code_tag);
            assertEquals(View.VISIBLE, scanMark.getVisibility());
            assertEquals(centre.getString(R.string.scan_mark), scanMark.getText().toString());

            scanMark.performClick();
            Intent scanIntent = shadowOf(centre).getNextStartedActivity();
            assertEquals("K7", scanIntent.getStringExtra("mTaskGuid"));
            Activity scan = StartSupport.open(scanIntent);
            scan.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult input = shadowOf(scan).getNextStartedActivityForResult();
            // the input screen's start stays first on the list of started screens: take it off
            shadowOf(scan).getNextStartedActivity();
            shadowOf(scan).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000007"));
            TextView confirm = scan.findViewById(R.id.action_btn);
            StartSupport.waitFor(confirm::isEnabled);
            JsonObject checked = backend.last("maint.power.recycle.checkBikeOverride").json();
            assertEquals("8000007", checked.get("bikeNo").getAsString());
            assertEquals(1, checked.get("markType").getAsInt());

            confirm.performClick();
            StartSupport.waitFor(() -> backend.last("maint.evBosData.recycle.nearestPoint") != null);
            StartSupport.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
            Intent newSite = shadowOf(scan).getNextStartedActivity();
            assertEquals(ElectricBikeCreateNewMarkSiteActivity.class.getName(), newSite.getComponent().getClassName());
            assertTrue(newSite.getStringExtra("bikeList").contains("8000007"));
            assertEquals("K7", newSite.getStringExtra("mTaskGuid"));
        } finally {
            backend.stop();
        }
    }

    private static Marker taskMarker(TextureMapView mapView) {
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof TaskMapBean) {
                return marker;
            }
        }
        return null;
    }
}
