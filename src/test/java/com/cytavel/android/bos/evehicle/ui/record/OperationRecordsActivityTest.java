package com.cytavel.android.bos.evehicle.ui.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/**
 * Each operation-records path opens its screen, which the module's graph injects with the view-model
 * factory over its own records request, and the first page it loads is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationRecordsActivityTest {

    private static final String RECORDS = "{\"total\":1,\"operationRecordRespList\":[{\"guid\":\"R1\",\"bikeNo\":\"E100\","
            + "\"operatorName\":\"张三\",\"beforeValue\":{\"value\":\"B1\"},\"afterValue\":{\"value\":\"B2\"}}]}";

    private BackendStandIn backend;

    private RecyclerView open(String path, String action) throws Exception {
        backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer(action, RECORDS);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, path).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.business_evehicle_list_recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("T1", backend.last(action).token);
        assertEquals(1, backend.last(action).json().get("pageNo").getAsInt());
        return list;
    }

    private static String firstTitle(RecyclerView list) {
        StartSupport.layOut(list); // the screen, laid out as a 480x800 phone
        return ((TextView) list.getChildAt(0).findViewById(R.id.evehicle_operation_record_title)).getText().toString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void batteryRecordsAreListed() throws Exception {
        assertEquals("车辆编号：E100", firstTitle(open("/battery/records", "rent.power.changeBattery.record")));
    }

    @Test
    public void frameRecordsAreListed() throws Exception {
        assertEquals("车辆编号：E100", firstTitle(open("/rent/operation/bike_frame/records", "rent.power.changeBikeFrame.record")));
    }

    @Test
    public void lockRecordsAreListed() throws Exception {
        assertEquals("编号：E100", firstTitle(open("/rent/operation/lock/records", "rent.power.openCloseLock.record")));
    }

    @Test
    public void plateRecordsAreListed() throws Exception {
        assertEquals("车辆编号：E100", firstTitle(open("/rent/operation/plate/records", "rent.power.changePlateNumber.record")));
    }

    @Test
    public void radioRecordsAreListed() throws Exception {
        assertEquals("车辆编号：E100", firstTitle(open("/rent/operation/wireless_box/records", "rent.power.wirelessBox.record")));
    }
}
