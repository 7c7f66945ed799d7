package com.syvoro.ebikemaintain.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.push.core.tcp.TcpPushManager;
import com.cytavel.android.bos.evehicle.app.startup.EVehicleAppDelegate;
import com.cytavel.android.bos.evehicle.dagger.DaggerEVehicleAppComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.ComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.base.RuntimeConfigBuilder;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.GlideImageLoader;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.apm.matrix.HuskyAPM;
import com.cytavel.apm.matrix.config.APMConfig;
import com.cytavel.bos.portal.util.MaintainPrefs;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.cytavel.configcenter.ConfigCenterPlugin;
import com.cytavel.configcenterclient.ClientConfiguration;
import com.cytavel.configcenterclient.ClientInfo;
import com.cytavel.configcenterclient.ConfigCenterManager;
import com.cytavel.configcenterclient.ConfigCenterUtils;
import com.cytavel.hotfix.core.HotFixConfig;
import com.cytavel.hotfix.core.HotFixConfigHolder;
import com.cytavel.networking.http.core.AuthInfoProvider;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.networking.http.core.NetworkManager;
import com.cytavel.push.PushContext;
import com.cytavel.router2.RouterConfig;
import com.cytavel.router2.RouterManager;
import com.sankuai.waimai.router.Router;
import com.syvoro.ebikemaintain.cache.UbtInitializer;
import com.syvoro.ebikemaintain.model.events.ExitAppEvent;
import com.syvoro.ebikemaintain.model.events.GetLoginInfoEvent;
import com.syvoro.ebikemaintain.model.events.LoginEvents;
import com.syvoro.ebikemaintain.model.events.LogoutEvent;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * The application that Tinker loads (RealBosApp names it). It starts the router, the platform
 * components, networking and the module initialisers, and answers the exit, logout and login-info
 * events. The environment tag is the channel the manifest gives.
 */
public class BosApp extends BaseApplication implements ComponentHolder {

    public BosApp(@Nullable Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                  long applicationStartElapsedTime, long applicationStartMillisTime, @Nullable Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /** The running application, which e-vehicle fragments find by name (FragmentRegistrar). */
    private static BosApp realInstance;

    /** The e-vehicle module's runtime component, built in onCreate. */
    private RuntimeComponent eVehicleComponent;

    public static BosApp getRealInstance() {
        return realInstance;
    }

    @Override
    public RuntimeComponent getEVehicleComponent() {
        return eVehicleComponent;
    }

    /**
     * The shell's holder, initialised in onCreate.
     */
    public static BosAppComponent component() {
        return BosAppComponent.getInstance();
    }

    public static void exitApp(Context context) {
        AppMethodBeat.i(134950);
        BaseActivity.sendFinishAllBroadcast(context);
        AppMethodBeat.o(134950);
    }

    /**
     * The hot fix reads its config from the first patch load on; the tree names no patch server,
     * so the config keeps its defaults (no server, not enabled).
     */
    @Override
    public void onBaseContextAttached(Context base) {
        HotFixConfigHolder.config = new HotFixConfig();
        super.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(134951);
        super.onCreate();
        Application app = getApplication();
        String envTag = AppVersionUtils.getChannelName(app);
        // dev and fat send plain bodies; every other tag encrypts them.
        boolean encrypt = !"dev".equalsIgnoreCase(envTag) && !"fat".equalsIgnoreCase(envTag);

        EnvironmentManager.init(app);
        EnvironmentManager.setLogger(Logger.getLogger());
        DataManager.init(app);
        DataManager.setStorage(Logger.getLogger());
        PlatformManager.init(app);
        PlatformManager.setDelegate(Logger.getLogger());
        PushContext.setApplication(app);
        component().init(envTag);
        component().getNetClient().setVersion(AppVersionUtils.getVersionName(app));
        if (encrypt) {
            component().getNetClient().init(app, "pro".equalsIgnoreCase(envTag));
        }
        UserInfo userInfo = component().getUserDBAccessor().getUserInfo();
        UbtReporter.initialize(app, false, component().getAppEnvironment().getBaseUrl(), userInfo != null ? userInfo.getGuid() : "");
        UbtInitializer.initUbt(app, envTag);
        HuskyAPM.initialize(app, APMConfig.Builder.newBuilder().envTag(envTag)
                .splashActivity("com.cytavel.bos.portal.SplashActivity").enableCrash(true).enableNetwork(true).build());
        ImageLoadUtil.getInstance().init(new GlideImageLoader());

        NetworkConfig networkConfig = new NetworkConfig();
        // The coroutine services' default address (NetworkFacade's provider reads it as appId): the stored API address.
        networkConfig.setAppId(component().getAppEnvironment().getApiUrl());
        networkConfig.setSystemCode("72");
        networkConfig.setEncryptionEnabled(encrypt);
        networkConfig.setReleaseMode("pro".equalsIgnoreCase(envTag));
        // The library's requests carry the login, read from the program's login store at request time.
        networkConfig.setAuthInfoProvider(new LoginAuthInfoProvider());
        NetworkFacade.INSTANCE.init(app, networkConfig, envTag);
        // The config centre, set up as the Flutter side's setup does (ConfigCenterPlugin), for the module the delegates
        // read, on the stored API address.
        String configUrl = component().getAppEnvironment().getApiUrl();
        ConfigCenterManager.init(app, new ClientConfiguration(NetworkManager.INSTANCE.createRetrofit(new ConfigCenterPlugin.ServerUrlConfig(configUrl)),
                new ArrayList<>(), new ClientInfo("72", "Android", AppVersionUtils.getVersionName(app),
                ConfigCenterUtils.md5(userInfo != null ? userInfo.getGuid() : ""), new String[]{"eVehicle"}),
                !"pro".equalsIgnoreCase(envTag), configUrl, "abTest", "grayRelease"));

        RouterManager.INSTANCE.createRouter(app, new RouterConfig());
        Bundle bundle = new Bundle();
        bundle.putString("envTag", envTag);
        bundle.putString("systemCode", "72");
        bundle.putString("appClientIdStorageRoot", "EbikeMaintain");
        bundle.putString("appApiUrl", component().getAppEnvironment().getApiUrl());
        bundle.putBoolean("isEncrypt", encrypt);
        for (com.cytavel.init.initializer.AppInitializer initializer : Router.getAllServices(com.cytavel.init.initializer.AppInitializer.class)) {
            initializer.initialize(app, bundle);
        }
        // The moped module has no initializer service: the shell starts it with the environment tag.
        com.cytavel.android.bos.moped.application.MopedApp.initBasicsConfig(app, envTag);
        // So is the battery-swap module: its environment tag, push observer and Flutter routes, then its server environment.
        com.cytavel.android.bos.business.changebattery.implement.application.BusinessChangeBatteryApp.initBasicsConfig(app, envTag);
        com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig.init(envTag);
        // The e-vehicle module's delegate builds its graph, registers its menu items, pushes and Flutter routes, and
        // reads its remote config once the config centre has answered.
        EVehicleAppDelegate eVehicle = DaggerEVehicleAppComponent.builder().application(app).build().eVehicleAppDelegate();
        eVehicle.init(app, new RuntimeConfigBuilder().setAppId(envTag).build());
        eVehicleComponent = eVehicle;
        realInstance = this;

        // The Flutter engine and bridge, the shell's Flutter routes, the stored login state and location upload.
        AppInitializer.init(app, !"pro".equalsIgnoreCase(envTag), envTag);
        EventBus.getDefault().register(this);
        AppMethodBeat.o(134951);
    }

    /** The signed-in user's token and guid, and the client id that the splash keeps. */
    private static final class LoginAuthInfoProvider implements AuthInfoProvider {
        @Override
        public String getAccessToken() {
            LoginInfo loginInfo = component().getUserDBAccessor().getLoginInfo();
            return loginInfo != null ? loginInfo.getToken() : "";
        }

        @Override
        public String getUserId() {
            LoginInfo loginInfo = component().getUserDBAccessor().getLoginInfo();
            return loginInfo != null ? loginInfo.getGuid() : "";
        }

        @Override
        public String getDeviceId() {
            return MaintainPrefs.getValue("systemid.cfg");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitApp(ExitAppEvent event) {
        exitApp(getApplication());
    }

    /**
     * The login hands over the session for the push connection; the screens waiting for a login
     * then reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInfo(GetLoginInfoEvent event) {
        BusinessServiceLocator.getAppBusinessService().startTCPPushService(getApplication(), false, event.clientId,
                event.token, event.guid, event.key, event.tcpServer, event.tcpPort);
        EventBus.getDefault().post(new LoginEvents.LoginSuccessEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        TcpPushManager.stop2(getApplication());
        BusinessServiceLocator.getAppBusinessService().clearHomeMenuCache();
    }
}
