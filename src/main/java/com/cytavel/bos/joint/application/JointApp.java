/*
 * Application class that, on creation, sets up the shared environment, data, platform, logging,
 * analytics and image-loading components in a fixed order. It first stores the business
 * environment tag through initBasicsConfig, because JointAppComponent reads that tag once, when it
 * is first built. That first build happens later in onCreate, through component(). The stored
 * user's guid, read from that component, seeds the event reporter, and static helpers expose the
 * component singleton and close every page through JointBaseActivity.
 */
package com.cytavel.bos.joint.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.util.imageload.GlideImageLoader;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.cytavel.bos.joint.base.JointBaseActivity;
import com.cytavel.bos.joint.log.LogConfig;
import com.cytavel.bos.joint.storage.MaintainPrefs;
import com.cytavel.bos.joint.util.JointCrashHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

@Keep
public class JointApp extends BaseApplication {

    /**
     * All arguments are handed unchanged to BaseApplication; this class keeps none of them.
     */
    public JointApp(@Nullable Application app,
                    int signtureHash,
                    boolean bos,
                    long bi,
                    long ai,
                    @Nullable Intent startIntent) {
        super(app, signtureHash, bos, bi, ai, startIntent);
    }

    /**
     * Returns the lazily built JointAppComponent; the first call triggers its construction and so
     * reads the stored environment tag at that moment.
     */
    public static JointAppComponent component() {
        AppMethodBeat.i(23464);
        JointAppComponent instance = JointAppComponent.getInstance();
        AppMethodBeat.o(23464);
        return instance;
    }

    /**
     * Exiting consists only of the finishAllPage call below.
     */
    public static void exitApp(Context context) {
        AppMethodBeat.i(23465);
        finishAllPage(context);
        AppMethodBeat.o(23465);
    }

    public static void finishAllPage(Context context) {
        AppMethodBeat.i(23466);
        JointBaseActivity.finishAllActivity(context);
        AppMethodBeat.o(23466);
    }

    public static void initBasicsConfig(BaseApplication context, String appBizTag) {
        AppMethodBeat.i(23462);
        boolean debugDataModel = !appBizTag.equalsIgnoreCase("dev") && !appBizTag.equalsIgnoreCase("");
        initBasicsConfig(context, appBizTag, debugDataModel);
        AppMethodBeat.o(23462);
    }

    /**
     * Writes appBizTag under key_moped_biz_env_tag using commit, which writes synchronously, so a
     * JointAppComponent built right afterwards reads the new value.
     */
    public static void initBasicsConfig(BaseApplication context, String appBizTag, boolean debugDataModel) {
        AppMethodBeat.i(23463);
        MaintainPrefs.getPrefsEditor(context.getApplication()).putString("key_moped_biz_env_tag", appBizTag).commit();
        AppMethodBeat.o(23463);
    }

    @Override
    public void onCreate() {
        // Each AppMethodBeat.i call is paired with an o call at method exit for Matrix trace
        // timing.
        AppMethodBeat.i(23461);
        super.onCreate();

        EnvironmentManager.init(getInstance());
        EnvironmentManager.setLogger(Logger.getLogger());

        DataManager.init(getInstance());
        DataManager.setStorage(Logger.getLogger());


        // Must run before the first component() call below, since the component's environment is
        // fixed from this stored tag when it is constructed.
        initBasicsConfig(this, "");

        Logger.logWithOptions(
                LogConfig.isTestEnv(""),
                LogConfig.fileLogEnabled,
                LogConfig.consoleLogEnabled,
                LogConfig.isDebugEnv(""),
                LogConfig.logFilePath
        );

        if (!"".equals("")) {
            Thread.setDefaultUncaughtExceptionHandler(new JointCrashHandler());
        }

        if ("dev".equals("")) {
            MobclickAgent.setCatchUncaughtExceptions(false);
        }

        PlatformManager.init(getInstance());
        PlatformManager.setDelegate(Logger.getLogger());
        String uid = "";
        // uid stays empty when no user info is stored, so the reporter is initialized without a
        // user id.
        UserInfo userInfo = component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            uid = userInfo.getGuid();
        }
        UbtReporter.initialize(getInstance(), false,
                component().getAppEnvironment().getBaseUrl(), uid);

        ImageLoadUtil.getInstance().init(new GlideImageLoader());
        AppMethodBeat.o(23461);
    }
}
