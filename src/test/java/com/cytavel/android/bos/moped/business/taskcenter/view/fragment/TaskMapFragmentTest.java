package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.MyTaskDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.Collections;

import standin.backend.BackendStandIn;

/**
 * The task centre's map mode (its first mode), opened from the home menu: the user's tasks in the map's
 * bounds come as markers, a tapped marker shows its task card, and the card opens the task's detail,
 * which loads and shows the task.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskMapFragmentTest {

    @Test
    public void aTaskOnTheMapShowsItsCardAndTheCardOpensItsDetail() throws Exception {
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
            backend.answer("maint.evBosTask.clusterMap", "{\"taskInfoList\":[{\"taskGuid\":\"K1\",\"taskType\":5,"
                    + "\"taskGroup\":1,\"taskTypeName\":\"闲置任务\",\"taskGis\":{\"lat\":31.2,\"lng\":121.4}}]}");
            backend.answer("maint.evBosTask.taskCard", "{\"guid\":\"K1\",\"taskType\":5,\"taskTypeName\":\"闲置任务\","
                    + "\"taskStatus\":2,\"taskStatusName\":\"待处理\",\"userGuid\":\"G1\",\"taskExtraData\":{\"bikeNo\":\"8000002\"}}");
            backend.answer("maint.evBosTask.getTaskDetail", "{\"guid\":\"K1\",\"taskId\":\"1001\",\"taskType\":5,"
                    + "\"taskTypeName\":\"闲置任务\",\"taskStatus\":2,\"taskStatusName\":\"待处理\",\"bikeNo\":\"8000002\"}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openActivity(home, TaskCenterActivity.class);
            TaskCenterActivity centre = StartSupport.open(shadowOf(home).getNextStartedActivity());
            TaskMapFragment map = (TaskMapFragment) centre.getSupportFragmentManager().findFragmentById(R.id.task_fragment_container);
            TextureMapView mapView = map.requireView().findViewById(R.id.map_view);
            // the map asks for its bounds' tasks a little after it shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            StartSupport.waitFor(() -> taskMarker(mapView) != null);
            assertEquals("G1", backend.last("maint.evBosTask.clusterMap").json().get("userGuid").getAsString());

            map.onMarkerClick(taskMarker(mapView));
            StartSupport.waitFor(() -> {
                StartSupport.layOut(centre);
                return centre.findViewById(R.id.general_task_view) != null && centre.findViewById(R.id.ll_container) != null
                        && centre.findViewById(R.id.ll_container).getHeight() > 0;
            });
            assertEquals("K1", backend.last("maint.evBosTask.taskCard").json().get("taskGuid").getAsString());
            assertEquals("闲置任务", ((TextView) centre.findViewById(R.id.general_task_view).findViewById(R.id.task_type_name)).getText().toString());

            centre.findViewById(R.id.general_task_view).findViewById(R.id.ll_container).performClick();
            Intent opened = shadowOf(centre).getNextStartedActivity();
            assertEquals(MyTaskDetailActivity.class.getName(), opened.getComponent().getClassName());
            MyTaskDetailActivity detail = StartSupport.open(opened);
            StartSupport.waitFor(() -> backend.last("maint.evBosTask.getTaskDetail") != null);
            assertEquals("K1", backend.last("maint.evBosTask.getTaskDetail").json().get("guid").getAsString());
            StartSupport.waitFor(() -> "待处理".contentEquals(((TextView) detail.findViewById(R.id.tv_task_process)).getText()));
            assertEquals("1001", ((TextView) detail.findViewById(R.id.tv_task_id)).getText().toString());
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
