package com.cytavel.android.bos.evehicle.command.parkpoint;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.api.EVehicleApiClient;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.RuntimeConfigBuilder;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.impl.MaintEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.command.RentRecordDetailCommand;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.common.executor.pool.MainThreadExecutor;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.google.gson.JsonParser;
import com.cytavel.hiubt.HiUBT;
import com.syvoro.ebikemaintain.cache.UbtInitializer;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import standin.backend.BackendStandIn;

/**
 * A rent record's detail: the module's command asks the gateway for the record by its batch id,
 * with the signed-in token, and hands the detail it reads to the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RentRecordDetailCommandImplTest {

    private BackendStandIn backend;
    private CommonComponents components;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // what the host's start does before the modules run
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        final Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        UBTNoCipherManager.getInstance().init(app);
        UBTEventRecorder.getInstance().init(app, false);
        ReflectionHelpers.setStaticField(HiUBT.class, "instance", null);
        UbtInitializer.initUbt(app, "local");
        backend = BackendStandIn.start();
        final MaintEnvConfig env = new MaintEnvConfig("com.cytavel.evehicle", "local", null);
        env.setApiServerUrl(backend.url() + "/maintApi");
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        AppComponentHolder.setComponent(new EvehicleApi() {
            public CommonComponents getHttpHelper() { return components; }
            public EVehicleNetClient getNetworkClient() { return null; }
            public Application getApplication() { return app; }
            public PermissionChecker getFeatureModule() { return null; }
            public CommonComponents getHttpClient() { return components; }
            public UserSessionStore getDataManager() { return DbUserSessionStore.getInstance(); }
            public EnvConfig getEnvConfig() { return env; }
            public RuntimeEnvConfig getRuntimeEnvConfig() { return null; }
            public Set<RuntimeComponent> getRuntimeComponents() { return null; }
        });
        BaseFragmentComponent runtime = new BaseFragmentComponent() {
        };
        runtime.init(app, new RuntimeConfigBuilder().setAppId("dev").build());
        AppComponentHolder.setRuntimeComponent(runtime);
        // what the module's graph hands its commands: its API client, stores and executors
        components = new CommonComponents.Builder().setApplication(app).setAppConfig(env)
                .setDataManager(DbUserSessionStore.getInstance()).setPlatformComponent(new EVehicleApiClient())
                .setCommonComponent(new IoThreadPool()).setCommonSettings(new MainThreadExecutor()).build();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theRecordIsAskedByItsBatchIdAndItsDetailHandedOn() throws Exception {
        backend.answer("rent.power.launchRecord.detail", new JsonParser().parse(
                "{\"batchId\":\"B7\",\"operatorName\":\"李四\",\"launchNum\":3,\"launchSuccessNum\":2,"
                        + "\"launchSuccessList\":[\"E1\",\"E2\"],\"launchFailedList\":[\"E3\"]}"));
        RentRecordDetailCommand command = new RentRecordDetailCommandImpl(components);
        command.setRecordId("B7");
        command.setRentRecordDetailCallback(new RentRecordDetailCommand.RentRecordDetailCallback() {
            public void onLoaded(RentRecordDetail detail) {
                results.add(detail.getOperatorName() + " " + detail.getLaunchSuccessNum() + "/" + detail.getLaunchNum()
                        + " " + detail.getLaunchSuccessList() + " " + detail.getLaunchFailedList());
            }

            public void onFailed(int code, String msg) {
                results.add("failed " + code + " " + msg);
            }

            public void onCanceled() {
                results.add("canceled");
            }
        });

        command.execute();
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("[李四 2/3 [E1, E2] [E3]]", results.toString());
        BackendStandIn.Request sent = backend.last("rent.power.launchRecord.detail");
        assertEquals("T1", sent.token);
        assertEquals("B7", sent.json().get("batchId").getAsString());
    }
}
