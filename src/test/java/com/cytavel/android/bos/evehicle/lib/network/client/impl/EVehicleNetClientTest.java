package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.evehicle.lib.common.env.impl.MaintEnvConfig;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleEmptyDataException;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.EVehicleBatteryOrderBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.component.envrionment.EnvironmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/**
 * The evehicle network client, built as the module builds it, posts a request class's body to the
 * gateway the stored server URL names and reads the reply's data as the class's target type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleNetClientTest {

    private BackendStandIn backend;
    private EVehicleNetClient client;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        backend = BackendStandIn.start();
        MaintEnvConfig env = new MaintEnvConfig("com.cytavel.evehicle", "local", null);
        env.setApiServerUrl(backend.url() + "/maintApi");
        client = new Builder().application(app).config(env).build();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void bikeInfoComesBackAsItsType() throws Exception {
        backend.answer("/maintApi", "{\"bikeNo\":\"E1001\",\"batteryPercent\":63}");
        EVehicleNetClient.NetCall<EVehicleBatteryOrderBikeInfoRequest, EVehicleBatteryOrderBikeInfo> call =
                client.createDefaultCall(new EVehicleBatteryOrderBikeInfoRequest("E1001"));

        EVehicleBatteryOrderBikeInfo info = call.execute();

        assertEquals("E1001", info.getBikeNo());
        assertEquals(63, info.getBatteryPercent());
        assertEquals("E1001", backend.last("/maintApi").json().get("bikeNo").getAsString());
    }

    @Test
    public void businessErrorReachesTheCaller() throws Exception {
        backend.answer("/maintApi", 107, "车辆不存在", null);
        try {
            client.<EVehicleBatteryOrderBikeInfoRequest, EVehicleBatteryOrderBikeInfo>createDefaultCall(
                    new EVehicleBatteryOrderBikeInfoRequest("E0")).execute();
            fail();
        } catch (EVehicleBizException e) {
            assertEquals("车辆不存在", e.getMessage());
        }
    }

    @Test
    public void aSuccessWithNullDataIsReportedEmpty() throws Exception {
        backend.answer("/maintApi", null);
        try {
            client.<EVehicleBatteryOrderBikeInfoRequest, EVehicleBatteryOrderBikeInfo>createDefaultCall(
                    new EVehicleBatteryOrderBikeInfoRequest("E1001")).execute();
            fail();
        } catch (EVehicleEmptyDataException e) {
            assertEquals(0, e.getCode());
        }
    }
}
