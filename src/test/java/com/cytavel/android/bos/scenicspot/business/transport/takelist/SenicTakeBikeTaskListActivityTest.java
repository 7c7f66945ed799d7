package com.cytavel.android.bos.scenicspot.business.transport.takelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.transport.config.BikePutTabType;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.BikeCreateTaskActivity;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.TakeBikeTaskActivity;
import com.cytavel.android.bos.scenicspot.config.TaskBikeType;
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

import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The scenic transport list, as the home menu opens it: the in-progress tab's batches of the city, then the done tab's,, the task form with its bike types, and a batch's detail with its bikes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SenicTakeBikeTaskListActivityTest {

    @Test
    public void listsTheBatchesOfEachTab() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            SenicTakeBikeTaskListActivity screen = openWithOneBatch(backend);
            ListView list = screen.findViewById(R.id.task_list);
            assertEquals(0, backend.last("powerScenic.operation.getMyOperationBatch").json().get("operationStatus").getAsInt());
            TextView batch = list.getAdapter().getView(0, null, list).findViewById(R.id.task_name);
            assertEquals("批次：B-01", batch.getText().toString());

            RecyclerView tabs = screen.findViewById(R.id.top_tab_rv);
            tabs.measure(0, 0);
            tabs.layout(0, 0, 1080, 200);
            assertEquals(2, tabs.getAdapter().getItemCount());
            assertEquals(true, BikePutTabType.TASK_GOING.isActive());
            int before = backend.requests().size();
            tabs.getChildAt(1).performClick();
            waitFor(() -> backend.requests().size() > before);
            assertEquals(1, backend.last("powerScenic.operation.getMyOperationBatch").json().get("operationStatus").getAsInt());
            assertEquals(true, BikePutTabType.TASK_DONE.isActive());

            // the create entry opens the task form, whose bike types are the scenic spot's
            screen.findViewById(R.id.create_task).performClick();
            Intent form = shadowOf(screen).getNextStartedActivity();
            BikeCreateTaskActivity create = Robolectric.buildActivity(BikeCreateTaskActivity.class, form).setup().get();
            Spinner types = create.findViewById(R.id.acs_type);
            assertEquals(1, types.getAdapter().getCount());
            TextView type = types.getAdapter().getView(0, null, types).findViewById(R.id.tv_name);
            assertEquals(TaskBikeType.SCENIC_EBIKE.name, type.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTappedBatchOpensItsDetailWithItsBikes() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            backend.answer("powerScenic.operation.getOperationBatchByGuid", "{\"guid\":\"G1\",\"operationBatchId\":\"B-01\",\"cityName\":\"三亚\","
                    + "\"factoryName\":\"一号工厂\",\"detailList\":[{\"bikeNo\":\"7100001\",\"operationStatusName\":\"已扫\"}]}");
            SenicTakeBikeTaskListActivity screen = openWithOneBatch(backend);
            ListView list = screen.findViewById(R.id.task_list);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

            TakeBikeTaskActivity detail = Robolectric.buildActivity(TakeBikeTaskActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            TextView factory = detail.findViewById(R.id.factory_name);
            ListView bikes = detail.findViewById(R.id.bike_list);
            waitFor(() -> "一号工厂".contentEquals(factory.getText()) && bikes.getAdapter().getCount() == 1);
            assertEquals("G1", backend.last("powerScenic.operation.getOperationBatchByGuid").json().get("guid").getAsString());
            assertEquals("B-01", ((TextView) detail.findViewById(R.id.task_name)).getText().toString());
            TextView bike = bikes.getAdapter().getView(0, null, bikes).findViewById(R.id.bike_no);
            assertEquals("7100001", bike.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void changingTheCityClearsTheScenicSpotChosenForTheOldOne() throws Exception {
        BackendStandIn backend = startLoggedIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            BikeCreateTaskActivity create = Robolectric.buildActivity(BikeCreateTaskActivity.class,
                    new Intent(app, BikeCreateTaskActivity.class)).setup().get();
            TextView scenic = create.findViewById(R.id.select_senic_spoit);
            pick(create, R.id.select_arrive_city, "selectedCity", "{\"cityGuid\":\"C1\",\"name\":\"三亚\"}");
            pick(create, R.id.select_senic_spoit, "selectItem", "{\"id\":\"S1\",\"name\":\"南山\"}");
            assertEquals("南山", scenic.getText().toString());

            pick(create, R.id.select_arrive_city, "selectedCity", "{\"cityGuid\":\"C2\",\"name\":\"海口\"}");
            assertEquals("", scenic.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** Taps a picker row of the form and hands back the picker's answer under the given extra. */
    private static void pick(BikeCreateTaskActivity form, int row, String extra, String json) {
        form.findViewById(row).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(extra, json));
    }

    /** The app started, the stand-in as the scenic server, a login and the city the user last chose. */
    private static BackendStandIn startLoggedIn() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        BackendStandIn backend = BackendStandIn.start();
        ScenicspotApp.component().getAppEnvironment().setApiServerUrl(backend.url() + "/api");
        LoginInfo login = new LoginInfo();
        login.setToken("T1");
        ScenicspotApp.component().getUserDBAccessor().saveLoginInfo(login);
        MaintainPreferences.getElectricPreferences(app).edit().putString("last_city_guid", "C1").commit();
        return backend;
    }

    /** The list opened as the home menu opens it, once it shows the one batch the stand-in gives. */
    private static SenicTakeBikeTaskListActivity openWithOneBatch(BackendStandIn backend) throws InterruptedException {
        backend.answer("powerScenic.operation.getMyOperationBatch", "{\"data\":[{\"guid\":\"G1\",\"operationBatchId\":\"B-01\",\"cityName\":\"三亚\",\"operationBikeNumber\":5}]}");
        Application app = RuntimeEnvironment.getApplication();
        SenicTakeBikeTaskListActivity screen = Robolectric.buildActivity(SenicTakeBikeTaskListActivity.class,
                new Intent(app, SenicTakeBikeTaskListActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.task_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        return screen;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
