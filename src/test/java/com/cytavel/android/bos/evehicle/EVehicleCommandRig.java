package com.cytavel.android.bos.evehicle;

import android.app.Activity;
import android.app.Application;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.api.EVehicleApiClient;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.dagger.DaggerEVehicleAppComponent;
import com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent;
import com.cytavel.android.bos.evehicle.dagger.module.c.storage.NetworkClientFactory;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.BaseFragmentComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.RuntimeConfigBuilder;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.impl.MaintEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.permission.impl.PermissionCheckerImpl;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.HttpCallInterceptor;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.android.component.common.executor.pool.MainThreadExecutor;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.router2.RouterConfig;
import com.cytavel.router2.RouterManager;
import com.syvoro.ebikemaintain.cache.UbtInitializer;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTNoCipherManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.android.DispatchingAndroidInjector;
import standin.backend.BackendStandIn;

/**
 * What the host's start and the module's graph give the e-vehicle commands (its API client and
 * network client, stores, executors and a signed-in user with token T1), pointed at the backend stand-in.
 */
public final class EVehicleCommandRig {

    /** The runtime components the module's screens look their injector up in, empty at each start. */
    private static final Set<RuntimeComponent> RUNTIME_COMPONENTS = new HashSet<>();

    private EVehicleCommandRig() {
    }

    public static CommonComponents start(BackendStandIn backend) throws Exception {
        com.talrelia.ckubt.TestEnvironment.prepare();
        BasePlatformBackActivityTest.startApplication();
        final Application app = RuntimeEnvironment.getApplication();
        EnvironmentManager.init(app);
        UBTNoCipherManager.getInstance().init(app);
        UBTEventRecorder.getInstance().init(app, false);
        ReflectionHelpers.setStaticField(HiUBT.class, "instance", null);
        UbtInitializer.initUbt(app, "local");
        final MaintEnvConfig env = new MaintEnvConfig("com.cytavel.evehicle", "local", null);
        env.setApiServerUrl(backend.url() + "/maintApi");
        // the module's own client for the RequestBody requests, as the graph builds it under the dev tag (plain bodies)
        ReflectionHelpers.setStaticField(HttpCallInterceptor.class, "encryptor", null);
        final EVehicleNetClient net = NetworkClientFactory.provideNetworkClient(env, app, new RuntimeConfigBuilder().setAppId("dev").build());
        LoginInfo login = new LoginInfo();
        RUNTIME_COMPONENTS.clear();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        // the API client reads the holder's component when it is made, so the holder is set first
        final CommonComponents[] components = new CommonComponents[1];
        AppComponentHolder.setComponent(new EvehicleApi() {
            public CommonComponents getHttpHelper() { return components[0]; }
            public EVehicleNetClient getNetworkClient() { return net; }
            public Application getApplication() { return app; }
            public PermissionChecker getFeatureModule() { return new PermissionCheckerImpl(DbUserSessionStore.getInstance()); }
            public CommonComponents getHttpClient() { return components[0]; }
            public UserSessionStore getDataManager() { return DbUserSessionStore.getInstance(); }
            public EnvConfig getEnvConfig() { return env; }
            public RuntimeEnvConfig getRuntimeEnvConfig() { return null; }
            public Set<RuntimeComponent> getRuntimeComponents() { return RUNTIME_COMPONENTS; }
        });
        BaseFragmentComponent runtime = new BaseFragmentComponent() {
        };
        runtime.init(app, new RuntimeConfigBuilder().setAppId("dev").build());
        AppComponentHolder.setRuntimeComponent(runtime);
        components[0] = new CommonComponents.Builder().setApplication(app).setAppConfig(env)
                .setDataManager(DbUserSessionStore.getInstance()).setPlatformComponent(new EVehicleApiClient())
                .setCommonComponent(new IoThreadPool()).setCommonSettings(new MainThreadExecutor()).build();
        return components[0];
    }

    /**
     * Also builds the module's graph from its root, with the client the dev tags build (plain
     * bodies) and the stand-in's address, and lets its injectors inject the screens: in the program
     * the start's EVehicleAppDelegate is that component.
     */
    public static void startWithGraph(BackendStandIn backend) throws Exception {
        start(backend);
        EVehicleSubcomponent graph = DaggerEVehicleAppComponent.builder().application(RuntimeEnvironment.getApplication()).build()
                .eVehicleSubcomponentBuilder().runtime(new RuntimeConfigBuilder().setAppId("dev").build()).build();
        CommonComponents http = graph.featureComponent().getHttpClient();
        ((MaintEnvConfig) http.getAppConfig()).setApiServerUrl(backend.url() + "/maintApi");
        ReflectionHelpers.setField(http.getPlatformComponent(), "encryptor", null);
        final DispatchingAndroidInjector<Activity> injector = graph.activityFragmentBuilder().build().activityInjector();
        RUNTIME_COMPONENTS.add(new Injecting() {
            @Override
            public boolean accepts(Activity activity) {
                return injector.maybeInject(activity);
            }
        });
        RouterManager.INSTANCE.createRouter(RuntimeEnvironment.getApplication(), new RouterConfig());
    }

    private abstract static class Injecting extends BaseFragmentComponent implements EVehicleComponent {
    }

    /** Lets the command's answer come back to the main thread, for up to five seconds. */
    public static void awaitResult(List<?> results) throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
