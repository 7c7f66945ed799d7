package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MarkerClickListener;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/**
 * A hot-spot dispatch task, as the task centre's create dialog opens it: once the map has settled on the
 * driver's place the server's recommended spots stand on the map; the spot tapped is sent as the task,
 * and the spots are asked for again.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateDispensesTaskActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.0);
        here.setLongitude(120.0);
        LocationManagerImpl.getInstance().onLocationChanged(here);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private long previews() {
        return backend.requests().stream().filter(r -> "taskCenter.bos.delivery.preview".equals(r.action)).count();
    }

    @Test
    public void theTappedHotSpotIsSentAsTheTask() {
        backend.answer("taskCenter.bos.delivery.preview", "{\"aiReqId\":\"AI1\",\"previewDeliveryTaskFlag\":true,\"bikeNumber\":5,"
                + "\"recommendSpots\":[{\"areaId\":\"A1\",\"spotName\":\"文三路热点\",\"address\":\"文三路1号\",\"remark\":\"晚高峰\","
                + "\"centerPoint\":{\"lat\":30.01,\"lng\":120.01},\"vertexPoint\":[{\"lat\":30.0,\"lng\":120.0},{\"lat\":30.02,\"lng\":120.02}]}]}");
        backend.answer("taskCenter.bos.createTask", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateDispensesTaskActivity.launchWithHotSpot(caller, true);
        CreateDispensesTaskActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextView count = screen.findViewById(R.id.tv_recover_bike_count);
        StartSupport.waitFor(() -> count.getText().length() > 0);

        assertEquals("回收车辆：5辆", count.getText().toString());
        assertEquals(screen.getString(R.string.title_create_hot_spot_dispatch_task), ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        JsonObject preview = backend.last("taskCenter.bos.delivery.preview").json();
        assertEquals(TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue(), preview.get("taskCode").getAsString());
        assertEquals(30.0, preview.get("lat").getAsDouble(), 1e-9);

        // the map hands a tap on the spot's marker to the listener that the screen registered
        Marker spot = screen.mapView.getMap().getMapScreenMarkers().stream()
                .filter(m -> m.getObject() instanceof DispensesPointInfo).findFirst().get();
        ((MarkerClickListener) ReflectionHelpers.getField(screen, "presenter")).onMarkerClick(spot);
        assertEquals("文三路热点", ((TextView) screen.findViewById(R.id.tv_recommend_num)).getText().toString());
        screen.findViewById(R.id.tv_create_task).performClick();
        StartSupport.waitFor(() -> previews() == 2);

        JsonObject task = backend.last("taskCenter.bos.createTask").json();
        assertEquals(TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue(), task.get("taskCode").getAsString());
        assertEquals("AI1", task.get("aiReqId").getAsString());
        assertEquals("A1", task.getAsJsonArray("recommendSpots").get(0).getAsJsonObject().get("areaId").getAsString());
        assertEquals(120.0, task.get("lng").getAsDouble(), 1e-9);
        // the spot's card is put away
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.tv_address).getParent().getParent()).getVisibility());
    }

    /** As the monitor's dispensing button opens it (no task open): an ordinary delivery task, no task code asked. */
    @Test
    public void theTappedAreaIsSentAsADeliveryTask() {
        backend.answer("taskCenter.bos.delivery.preview", "{\"aiReqId\":\"AI2\",\"previewDeliveryTaskFlag\":true,\"bikeNumber\":3,"
                + "\"recommendSpots\":[{\"areaId\":\"A2\",\"address\":\"文二路2号\",\"predictBikeCount\":8,\"rank\":1,"
                + "\"centerPoint\":{\"lat\":30.01,\"lng\":120.01},\"vertexPoint\":[{\"lat\":30.0,\"lng\":120.0},{\"lat\":30.02,\"lng\":120.02}]}]}");
        backend.answer("taskCenter.bos.createTask", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateDispensesTaskActivity.launch(caller);
        CreateDispensesTaskActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TextView count = screen.findViewById(R.id.tv_recover_bike_count);
        StartSupport.waitFor(() -> count.getText().length() > 0);
        assertFalse(backend.last("taskCenter.bos.delivery.preview").json().has("taskCode"));

        Marker area = screen.mapView.getMap().getMapScreenMarkers().stream()
                .filter(m -> m.getObject() instanceof DispensesPointInfo).findFirst().get();
        ((MarkerClickListener) ReflectionHelpers.getField(screen, "presenter")).onMarkerClick(area);
        assertEquals("推荐投放8辆", ((TextView) screen.findViewById(R.id.tv_recommend_num)).getText().toString());
        screen.findViewById(R.id.tv_create_task).performClick();
        StartSupport.waitFor(() -> previews() == 2);

        JsonObject task = backend.last("taskCenter.bos.createTask").json();
        assertEquals(TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue(), task.get("taskCode").getAsString());
        assertEquals("A2", task.getAsJsonArray("recommendSpots").get(0).getAsJsonObject().get("areaId").getAsString());
    }
}
