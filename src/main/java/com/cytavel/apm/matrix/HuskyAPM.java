/*
 * Static entry point that connects the APM stack to an Application. initialize returns at once
 * outside the main process and rejects an empty env tag, then stores the config. Unless everything
 * is disabled, it sets up posting, HLog, the global event recorder, optional page-load, network
 * and crash hooks, Matrix tracing, and a log uploader driven by the process lifecycle.
 * recordNetDiagnose reads the stored config, so diagnostics recorded before initialize, in another
 * process, or with everything disabled are dropped. Each method wraps its body in AppMethodBeat.i
 * and AppMethodBeat.o, and every exit, including early returns and the throw, calls o first.
 */
package com.cytavel.apm.matrix;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import pageload.PageLoadMonitor;
import pageload.PageLoadRecorder;

import com.cytavel.apm.matrix.bean.APMGlobalInfoConfig;
import com.cytavel.apm.matrix.config.APMConfig;
import com.cytavel.apm.matrix.config.MatrixDynamicConfig;
import com.cytavel.apm.matrix.crash.APMCrashHandler;
import com.cytavel.apm.matrix.listener.APMPluginListener;
import com.cytavel.apm.matrix.listener.ApmHttpCallListener;
import com.cytavel.apm.matrix.listener.ProbeEventListener;
import com.cytavel.apm.matrix.record.APMEventRecorder;
import com.cytavel.apm.matrix.upload.APMPostManager;
import com.cytavel.apm.matrix.upload.HLogUploader;
import com.cytavel.apm.matrix.util.APMFunction;
import com.cytavel.hlog.HLog;
import com.cytavel.networking.http.core.NetworkManager;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.trace.TracePlugin;
import com.tencent.matrix.trace.config.TraceConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.matrix.util.MatrixHandlerThread;
import com.tencent.matrix.util.MatrixLog;

public class HuskyAPM {
    static final String TAG = "HuskyAPM";
    /**
     * Stays null until initialize runs in the main process with a non-empty env tag.
     * recordNetDiagnose treats null as disabled.
     */
    private static APMConfig apmConfig;

    /**
     * Assigned only by initLogUploader and read by the lifecycle observer it registers. Neither
     * exists when initialize returned early.
     */
    private static HLogUploader logUploader;

    /**
     * The delay passed as-is to uploadDelayed after process creation: 5 * 1000 = 5000.
     */
    private static final int DURATION_UPLOAD_LOG_AFTER_APP_CREATE = 5 * 1000;
    /**
     * Makes onAppStart skip the first start, which comes right after process creation and the
     * delayed upload scheduled in onAppCreate. Each later start uploads at once.
     */
    private static boolean isAppFirstInto = true;

    /**
     * Hands the event recorder the ssid stored under the key sp_app_ssid, together with the
     * config's env tag and info provider.
     */
    private static void initAPMGlobal(Application application, APMConfig config){
        AppMethodBeat.i(131206);
        APMGlobalInfoConfig globalInfoConfig = new APMGlobalInfoConfig();
        globalInfoConfig.setSsid(APMFunction.getSPString(application,"sp_app_ssid"))
                .setEnvTag(config.getEnvTag())
                .setInfoProvider(config.getInfoProvider());
         APMEventRecorder.getInstance().init(application,globalInfoConfig);

        AppMethodBeat.o(131206);
    }

    private static void initCrashHandler(){
        AppMethodBeat.i(131202);
        // Overwrites the process-wide default handler for all threads. Whether an earlier handler
        // still runs depends on APMCrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new APMCrashHandler());
        AppMethodBeat.o(131202);
    }

    private static void initHLog(Application application){
        AppMethodBeat.i(131201);
        HLog.initFromContext(application);
        AppMethodBeat.o(131201);
    }

    /**
     * getInfoProvider() is dereferenced twice here, so a config without an info provider throws a
     * NullPointerException.
     */
    private static void initLogUploader(final Application application, APMConfig config){
        AppMethodBeat.i(131200);
        logUploader = new HLogUploader(application,config.getInfoProvider().userId(),
                                       config.getEnvTag(),
                                       config.getInfoProvider().channelId()
       );

        // LifecycleRegistry brings a newly added observer up to the current state. ON_CREATE, and
        // ON_START if already reached, are therefore still delivered even though registration
        // happens inside initialize.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            void onAppCreate() {
                AppMethodBeat.i(131196);
                logUploader.uploadDelayed(DURATION_UPLOAD_LOG_AFTER_APP_CREATE,null);
                AppMethodBeat.o(131196);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onAppStart() {
                AppMethodBeat.i(131197);
                if (isAppFirstInto) {
                    isAppFirstInto = false;
                } else {
                    logUploader.upload(null);
                }
                AppMethodBeat.o(131197);
            }
        });

        AppMethodBeat.o(131200);

    }

    private static void initMatrixTrace(Application application, APMConfig apmConfig) {
        AppMethodBeat.i(131203);
        // Tracing starts only on API 19 (KITKAT) and above. On older devices the FPS, startup, ANR
        // and evil-method monitors are skipped even when enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startMatrixTrace(application,apmConfig);
        }
        AppMethodBeat.o(131203);
    }

    private static void initNetMonitor(){
        AppMethodBeat.i(131204);
        NetworkManager.INSTANCE.addEventListener(ProbeEventListener.create());

        NetworkManager.INSTANCE.addCallListener(ApmHttpCallListener.create());
        AppMethodBeat.o(131204);
    }

    /**
     * The config must be non-null, or getEnvTag throws. Other processes neither validate the tag
     * nor keep the config. An empty tag throws before the config is stored. isAllDisable is
     * checked after storing, so a disabled config is kept but installs nothing.
     */
    public static void initialize(final Application application, APMConfig apmConfig) {
        AppMethodBeat.i(131198);
        Log.i(TAG,"initialize()被调用了");
        if(!APMFunction.isMainProcess(application)) {
            AppMethodBeat.o(131198);
            return;
        }
        //evnTag不能为空
        if(TextUtils.isEmpty(apmConfig.getEnvTag())) {
            AppMethodBeat.o(131198);
            throw new IllegalArgumentException("APMConfig evnTag cannot been null");
        }
        HuskyAPM.apmConfig = apmConfig;
        // This runs before the isAllDisable check, so for the production tag the MatrixLog
        // implementation is cleared even when everything else is off.
        if(Constants.IEnvironment.PRO.equals(apmConfig.getEnvTag())) MatrixLog.setMatrixLogImp(null);
        if(apmConfig.isAllDisable()) {
            AppMethodBeat.o(131198);
            return;
        }
        // Posting is set up with the config's OkHttp client and env tag before any monitor is
        // installed.
        APMPostManager.init(apmConfig.getOkHttpClient(),apmConfig.getEnvTag());
        initHLog(application);
        initAPMGlobal(application,apmConfig);
        if (apmConfig.isEnablePageLoad()) PageLoadMonitor.register(application, new PageLoadRecorder());
        initMatrixTrace(application,apmConfig);
        if (apmConfig.isEnableNetwork()) initNetMonitor();
        if (apmConfig.isEnableCrash()) initCrashHandler();
        // Only isAllDisable stops the uploader. The individual enable flags do not affect it.
        initLogUploader(application, apmConfig);
        AppMethodBeat.o(131198);
    }

    /**
     * Ignored while no config is stored or when the stored one disables everything. Otherwise the
     * three strings go to the event recorder unchanged.
     */
    public static void recordNetDiagnose(String url, String result, String log){
        AppMethodBeat.i(131199);
        if (apmConfig == null || apmConfig.isAllDisable()) {
            AppMethodBeat.o(131199);
            return;
        }
        APMEventRecorder.getInstance().saveNetDiagnose(url, result, log);
        AppMethodBeat.o(131199);
    }

    private static void startMatrixTrace(Application application,APMConfig apmConfig){
        AppMethodBeat.i(131205);
        Matrix.Builder builder = new Matrix.Builder(application); // build matrix
        // add general pluginListener
        APMPluginListener pluginListener = new APMPluginListener(application);
        builder.patchListener(pluginListener);

        // trace
        MatrixDynamicConfig dynamicConfig = new MatrixDynamicConfig();
        // isEnableEvilMethod drives both ANR and evil-method tracing, so they cannot be toggled
        // separately. The debug and dev-env flags are always false here.
        TraceConfig traceConfig = new TraceConfig.Builder()
                .dynamicConfig(dynamicConfig)
                .enableFPS(apmConfig.isEnableFps())
                .enableStartup(apmConfig.isEnableStartup())
                .enableAnrTrace(apmConfig.isEnableEvilMethod())
                .enableEvilMethodTrace(apmConfig.isEnableEvilMethod())
                .splashActivities(apmConfig.getSplashActivity())
                .isDebug(false)
                .isDevEnv(false)
                .build();
        TracePlugin tracePlugin = new TracePlugin(traceConfig);
        builder.plugin(tracePlugin);

        // init plugin
        Matrix.init(builder.build());

        // The plugin is fetched back through Matrix and started only if it is not already started.
        Plugin plugin = Matrix.with().getPluginByClass(TracePlugin.class);
        if (!plugin.isPluginStarted()) {
            MatrixLog.i(TAG,"plugin-trace start");
            // Called only for its side effect. The returned thread is discarded before the plugin
            // starts.
            MatrixHandlerThread.getDefaultHandlerThread();
            plugin.start();
        }
        AppMethodBeat.o(131205);
    }
}
