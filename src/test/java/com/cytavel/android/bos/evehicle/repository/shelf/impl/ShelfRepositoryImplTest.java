package com.cytavel.android.bos.evehicle.repository.shelf.impl;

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
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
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

import android.arch.lifecycle.LiveData;

import java.util.Set;

import standin.backend.BackendStandIn;

/**
 * Putting a bike on the shelf starts with a check of its number: the repository asks the gateway and
 * hands on the answer with the bike number, or the business error with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShelfRepositoryImplTest {

    private BackendStandIn backend;
    private CommonComponents components;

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
    public void aBikeIsCheckedBeforeItGoesOnTheShelf() throws Exception {
        Resource<BaseCheckBikeWithNoResponse> passed = check(0, null);
        assertEquals("E100", passed.getData().getBikeNo());
        assertEquals("T1", backend.last("rent.bos.putOnShelfCheck").token);
        assertEquals("E100", backend.last("rent.bos.putOnShelfCheck").json().get("bikeNo").getAsString());

        Resource<BaseCheckBikeWithNoResponse> refused = check(3001, "车辆不在库中");
        assertEquals("车辆不在库中", refused.getMessage().toString());
        assertEquals("E100 3001", refused.getData().getBikeNo() + " " + refused.getData().getCode());
    }

    private Resource<BaseCheckBikeWithNoResponse> check(int code, String msg) throws Exception {
        backend.answer("rent.bos.putOnShelfCheck", code, msg, new JsonParser().parse("{}"));
        LiveData<Resource<BaseCheckBikeWithNoResponse>> result = new ShelfRepositoryImpl().checkPutOnShelf("E100");
        for (int i = 0; i < 100 && result.getValue().getStatus() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return result.getValue();
    }
}
