/*
 * Starts the app's process-wide services in a fixed order when onCreate runs, and offers static
 * helpers to reach the shared MopedAppComponent and to close every open page. onCreate first sets
 * up the environment, data and tracking managers. initBasicsConfig then stores the environment
 * tag, configures the network client and registers push, hybrid-bridge, configuration and route
 * startup work. The tag returned by getEnvTag decides whether the network client is initialized,
 * whether it runs in production mode, and which crash handling applies.
 */
package com.cytavel.android.bos.moped.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.comopnent.push.dispatch.PushManager;
import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.config.EnvConfig;
import com.cytavel.android.bos.moped.configuration.ConfigLauncher;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.hybridge.HBHyBridge;
import com.cytavel.android.bos.moped.push.observer.MopedPushObserverImpl;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.talrelia.ckubt.CrashHandler;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.GlideImageLoader;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

public class MopedApp extends BaseApplication
{
    /**
     * Passes every process and start-up detail unchanged to BaseApplication.
     */
    public MopedApp(@Nullable Application application, int processId, boolean isManiProcess, long passedTime, long appStartElapsedTime, @Nullable Intent startIntent)
    {
        super(application, processId, isManiProcess, passedTime, appStartElapsedTime, startIntent);
    }

    public static MopedAppComponent component()
    {
        AppMethodBeat.i(39888);
        MopedAppComponent mopedAppComponent = MopedAppComponent.getInstance();
        AppMethodBeat.o(39888);
        return mopedAppComponent;
    }

    /**
     * Only closes every page through finishAllPage; nothing else is torn down.
     */
    public static void exitApp(Context context)
    {
        AppMethodBeat.i(39889);
        finishAllPage(context);
        AppMethodBeat.o(39889);
    }

    public static void finishAllPage(Context context)
    {
        AppMethodBeat.i(39890);
        BaseActivity.finishAllActivity(context);
        AppMethodBeat.o(39890);
    }

    /**
     * Initializes the network client for every tag except dev and fat, matched ignoring case:
     * "UAT" or "pro" give true and "FAT" gives false. envTag must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public static void initBasicsConfig(Application application, String envTag)
    {
        AppMethodBeat.i(39886);
        initBasicsConfig(application, envTag, !envTag.equalsIgnoreCase("dev") && !envTag.equalsIgnoreCase("fat"));
        AppMethodBeat.o(39886);
    }

    public static void initBasicsConfig(Application application, String envTag, boolean isInitNet)
    {
        AppMethodBeat.i(39887);
        // The tag is saved before component() is first called because MopedAppComponent reads this
        // key only once, when the singleton is built, to create its ServerEnvironment; if the
        // singleton already exists, saving a new tag does not change that environment.
        PreferenceUtil.getMopedMaintainEditor(getInstance()).putString("key_moped_biz_env_tag", envTag).commit();
        String versionName = AppVersionUtils.getVersionName(application);
        component().getNetClient().setVersion(versionName);
        if (isInitNet)
        {
            // The second argument is true only for the pro tag, so a uat tag initializes the
            // client with false.
            component().getNetClient().initialize(application, envTag.equalsIgnoreCase("pro"));
        }
        PushManager.addListener(MopedPushObserverImpl.getInstance());
        HBHyBridge.init(application);
        ConfigLauncher.init(application);
        MopedRouteRegistry.StartupTask.run();
        AppMethodBeat.o(39887);
    }

    /**
     * Returns pro here, so the crash-handler and dev branches in onCreate run only when a subclass
     * returns another tag.
     */
    public String getEnvTag()
    {
        return "pro";
    }

    @Override
    public void onCreate()
    {
        AppMethodBeat.i(39885);
        super.onCreate();
        EnvironmentManager.init(getInstance());
        EnvironmentManager.setLogger(Logger.getLogger());
        DataManager.init(getInstance());
        DataManager.setStorage(Logger.getLogger());
        UbtUtil.initUbt(getInstance());
        initBasicsConfig(getInstance(), getEnvTag());
        Logger.logWithOptions(EnvConfig.isNonProdEnv(getEnvTag()), EnvConfig.verboseMode, EnvConfig.devMode, EnvConfig.isDevOrUatEnv(getEnvTag()), EnvConfig.logFilePath);
        if (!"pro".equals(getEnvTag()))
        {
            // Outside pro, CrashHandler becomes the JVM's default handler for uncaught exceptions.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
        if ("dev".equals(getEnvTag()))
        {
            // In dev, Umeng analytics is told not to catch uncaught exceptions itself.
            MobclickAgent.setCatchUncaughtExceptions(false);
        }
        PlatformManager.init(getInstance().getApplicationContext());
        PlatformManager.setDelegate(Logger.getLogger());
        UserInfo userInfo = component().getUserDBAccessor().getUserInfo();
        // When no user is stored, the tracking SDK gets an empty string as the user id instead of
        // null.
        UbtUtil.initUbtSdk(getInstance().getApplicationContext(), false, component().getAppEnvironment().getBaseUrl(), userInfo != null ? userInfo.getGuid() : "");
        ImageLoadUtil.getInstance().init(new GlideImageLoader());
        AppMethodBeat.o(39885);
    }
}
