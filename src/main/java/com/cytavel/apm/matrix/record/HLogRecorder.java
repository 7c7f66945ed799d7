/*
 * Turns each kind of metric into a protobuf model, wraps it in a RootModel.LoggerModel envelope
 * and hands the serialized bytes to LogManager. Network diagnoses differ: they are uploaded
 * through APMPostManager first and written locally only when the upload does not succeed. Each
 * save method builds its own model and calls buildLoggerModel with a type name such as "lag",
 * "crash" or "fps". Crashes are written at high priority and the other written records at medium
 * priority. buildLoggerModel packs the model into a protobuf Any and adds a timestamp, a random
 * log id, and a map of app, device and user fields read from the context, Build and the config's
 * InfoProvider.
 */
package com.cytavel.apm.matrix.record;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.protobuf.Any;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.Timestamp;
import com.cytavel.apm.matrix.bean.APMGlobalInfoConfig;
import com.cytavel.apm.matrix.bean.HBLayerInfo;
import com.cytavel.apm.matrix.bean.NetMonitorBean;
import com.cytavel.apm.matrix.crash.APMException;
import com.cytavel.apm.matrix.provide.InfoProvider;
import com.cytavel.apm.matrix.upload.APMPostManager;
import com.cytavel.apm.matrix.util.APMFunction;
import com.talrelia.ckubt.utils.NetworkUtil;
import com.cytavel.apm.proto.Model;
import com.cytavel.apm.proto.RootModel;
import com.cytavel.hlog.LogManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hlog 上报
 */

public class HLogRecorder implements Recorder {
    private static final String TAG;

    static {
        AppMethodBeat.i(131287);
        TAG = HLogRecorder.class.getSimpleName();
        AppMethodBeat.o(131287);
    }

    /**
     * Pixel size of the display, read once when this recorder is constructed; later rotation or
     * resizing does not change the values sent with each record.
     */
    private int screenHeight;
    private int screenWidth;
    private Application app;
    private APMGlobalInfoConfig config;

    /**
     * Prefix for the type URL of every Any payload built in buildLoggerModel.
     */
    private static final String PREFIX_TYPE_URL = "type.googleapis.com/JY";
    /**
     * Upper bound on startup_duration in saveStartup; a duration above 10000 causes the whole
     * record to be dropped.
     */
    private static final long DURATION_INVALID_STARTUP_THRESHOLD = 10000;

    /**
     * The context is reduced to its application context and cast to Application, so
     * getApplicationContext must return an Application instance or the cast throws.
     */
    public HLogRecorder(Context context, APMGlobalInfoConfig appInfoConfig, boolean isReport) {
        AppMethodBeat.i(131276);
        app = (Application) context.getApplicationContext();
        config = appInfoConfig;
        screenHeight = app.getResources().getDisplayMetrics().heightPixels;
        screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        AppMethodBeat.o(131276);
    }

    /**
     * Maps null and empty strings to "unknown" so that each base parameter filled through it has a
     * value, because TextUtils.isEmpty treats null as empty; for example, an empty ssid in the
     * config is sent as "unknown".
     */
    private static String assertStringNotNull(String str) {
        AppMethodBeat.i(131286);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(131286);
            return "unknown";
        } else {
            AppMethodBeat.o(131286);
            return str;
        }
    }

    /**
     * Wraps msg in the envelope shared by all record types. The logger type is the caller's type
     * name, the info field is an Any holding msg's serialized bytes, and the base parameter map
     * describes the app, device, network and user at the moment of the call. Values that may be
     * absent go through assertStringNotNull, and several keys always carry the literal "unknown".
     */
    private RootModel.LoggerModel buildLoggerModel(String type, Message msg) {
        AppMethodBeat.i(131284);
        RootModel.LoggerModel.Builder builder = RootModel.LoggerModel.newBuilder();
        // Splits the wall clock into protobuf Timestamp seconds and nanos. For 12345 ms this gives
        // 12 seconds, a remainder of 345 ms and 345000000 nanos, which fits in an int because the
        // remainder is always below one second.
        long msCount = System.currentTimeMillis();
        long sCount = msCount / 1000;
        long remainMsCount = msCount % 1000;
        long nsCount = remainMsCount * 1000000;
        Timestamp timestamp = Timestamp.newBuilder().setSeconds(sCount).setNanos((int) nsCount).build();

        Any any = Any.newBuilder()
                .setTypeUrl(getTypeUrl(PREFIX_TYPE_URL, msg.getDescriptorForType()))
                .setValue(msg.toByteString())
                .build();

        // A fresh random UUID on each call gives every record its own log id, even when the same
        // model is wrapped twice.
        builder.setLogerType(type)
                .setTimestamp(timestamp)
                .setLogid(UUID.randomUUID().toString())
                .setInfo(any);

        // The config must supply a non-null InfoProvider, since its methods are called below for
        // the build code, user, location, channel and app key.
        InfoProvider provider = config.getInfoProvider();

        RootModel.LoggerModel loggerModel = builder.putBaseparams("appName", APMFunction.getApplicationName(app))
                .putBaseparams("appVersion", APMFunction.getAppVersion(app))
                .putBaseparams("appBuild", assertStringNotNull(provider.buildCode()))
                .putBaseparams("carrier", assertStringNotNull(NetworkUtil.getProvidersName(app)))
                .putBaseparams("deviceModel", Build.MODEL)
                .putBaseparams("deviceId", assertStringNotNull(APMFunction.getImei(app)))
                .putBaseparams("ip", "unknown")
                .putBaseparams("manufacturer", Build.BRAND)
                .putBaseparams("network", NetworkUtil.getNetWorkTypeString(app))
                .putBaseparams("os", "Android")
                .putBaseparams("osVersion", Build.VERSION.RELEASE)
                .putBaseparams("platform", "Android")
                .putBaseparams("ssid", assertStringNotNull(config.getSsid()))
                .putBaseparams("screenHeight", String.valueOf(screenHeight))
                .putBaseparams("screenWidth", String.valueOf(screenWidth))
                .putBaseparams("sdkVersion", "0.7.6")
                .putBaseparams("userGuid", assertStringNotNull(provider.userId()))
                .putBaseparams("fingerPrint", assertStringNotNull(provider.fingerprint()))
                .putBaseparams("adCode", assertStringNotNull(provider.adCode()))
                .putBaseparams("cityCode", assertStringNotNull(provider.cityCode()))
                .putBaseparams("cityName", assertStringNotNull(provider.cityName()))
                .putBaseparams("latitude", String.valueOf(provider.latitude()))
                .putBaseparams("longtitude", String.valueOf(provider.longtitude()))
                .putBaseparams("channelId", assertStringNotNull(provider.channelId()))
                .putBaseparams("alipayVersion", "unknown")
                .putBaseparams("wechatVersion", "unknown")
                .putBaseparams("browser", "unknown")
                .putBaseparams("browserVersion", "unknown")
                .putBaseparams("browserType", "unknown")
                .putBaseparams("userAgent", "unknown")
                .putBaseparams("appKey", assertStringNotNull(provider.appKey()))
                .build();

        AppMethodBeat.o(131284);
        return loggerModel;
    }


    /**
     * Builds the Any type URL by plain concatenation with no separator added: the prefix above and
     * a message whose full name is x.Y give type.googleapis.com/JYx.Y.
     */
    static String getTypeUrl(String prefix, Descriptors.Descriptor descriptor) {
        AppMethodBeat.i(131285);
        String typeUrl = prefix + descriptor.getFullName();
        AppMethodBeat.o(131285);
        return typeUrl;
    }


    /**
     * Maps a lag report from a JSON object into a CrashModel with category "lag", and writes
     * nothing for a null object. The common keys become the crash type, stack trace and string
     * metrics, and the value of detail decides which extra metrics are added.
     */
    @Override
    public void saveEvilMethod(JSONObject info) {
        AppMethodBeat.i(131278);
        if (info == null) {
            AppMethodBeat.o(131278);
            return;
        }
        /*
         *  stack 去除卡顿点具体的类函数已经文件名及行数
         *  stackKey 包括卡顿文件名函数行数，但是没有统计卡顿点所处的卡顿流程
         *  cost 方法耗时
         *  mem : memory used
         *  mem_free : memory free
         *  process : 所处的卡顿流程
         *  detail : 标识了anr卡顿及启动卡顿
         *  time : 发生卡顿事件点的时间
         */

        String detail = APMFunction.getStringFromJSON(info, "detail");

        String stack = APMFunction.getStringFromJSON(info, "stack");

        String stackKey = APMFunction.getStringFromJSON(info, "stackKey");

        String cost = APMFunction.getStringFromJSON(info, "cost");

        String memUsed = APMFunction.getStringFromJSON(info, "mem");

        String memFree = APMFunction.getStringFromJSON(info, "mem_free");

        String process = APMFunction.getStringFromJSON(info, "process");

        String time = APMFunction.getStringFromJSON(info, "time");

        // Each lag record gets a new random crash id, so two reports of the same stack are stored
        // as separate crashes.
        Model.CrashModel.Builder builder = Model.CrashModel.newBuilder()
                .setCrashCategory("lag")
                .setCrashId(UUID.randomUUID().toString())
                .setCrashType(detail)
                .setStackTrace(stack)
                .putCrashMetric("men", memUsed)
                .putCrashMetric("men_free", memFree)
                .putCrashMetric("cost", cost)
                .putCrashMetric("stackKey", stackKey)
                .putCrashMetric("process", process)
                .putCrashMetric("time", time);

        // An anr detail adds the usage value as cpuUsage, a startup detail adds three heap and VM
        // sizes from the nested memory object, and any other detail adds nothing more.
        if ("anr".equals(detail)) {
            String cpuCountSinceLastAnr = APMFunction.getStringFromJSON(info, "usage");
            builder.putCrashMetric("cpuUsage", cpuCountSinceLastAnr);
        } else if ("startup".equals(detail)) {
            // If the memory object is missing or reading it throws, the three memory metrics are
            // left out and the record is still written with the common fields.
            try {
                JSONObject memoryJson = info.getJSONObject("memory");
                String dalvik_heap = APMFunction.getStringFromJSON(memoryJson, "dalvik_heap");
                String native_heap = APMFunction.getStringFromJSON(memoryJson, "native_heap");
                String vm_size = APMFunction.getStringFromJSON(memoryJson, "vm_size");

                builder.putCrashMetric("dalvik_heap", dalvik_heap);
                builder.putCrashMetric("native_heap", native_heap);
                builder.putCrashMetric("vm_size", vm_size);
            } catch (Throwable e) {
            }
        }

        Model.CrashModel crashModel = builder.build();
        RootModel.LoggerModel model = buildLoggerModel("lag", crashModel);
        LogManager.writeMediumPriority(model.toByteArray());
        AppMethodBeat.o(131278);
    }

    /**
     * Copies an APMException into a CrashModel with category "crash" and writes it at high
     * priority, the only method here that does so. A null device info is stored as an empty
     * string, while the crash id, stack trace and type are taken directly from the exception, so
     * crash must not be null.
     */
    @Override
    public void saveException(APMException crash) {
        AppMethodBeat.i(131279);
        String report = crash.getStackTrace();
        String logType = crash.getCrashType();
        String crashId = crash.getIdentification();
        String rawDeviceInfo = crash.getDeviceInfo();
        String deviceInfo = rawDeviceInfo == null ? "" : rawDeviceInfo;

        Model.CrashModel.Builder builder = Model.CrashModel.newBuilder();
        Model.CrashModel crashModel = builder.setCrashId(crashId)
                .setStackTrace(report)
                .setCrashType(logType)
                .setCrashCategory("crash")
                .putCrashMetric("deviceInfo", deviceInfo)
                .build();
        RootModel.LoggerModel model = buildLoggerModel("crash", crashModel);
        LogManager.writeHighPriority(model.toByteArray());
        AppMethodBeat.o(131279);
    }

    /**
     * Drops samples whose page name is exactly "default"; otherwise it records the page name and
     * the frame rate narrowed to float. Because fps is unboxed, it must not be null.
     */
    @Override
    public void saveFPS(String pageName, Double fps, String pageAlias) {
        AppMethodBeat.i(131280);
        if ("default".equals(pageName)) {
            AppMethodBeat.o(131280);
            return;
        }

        Model.FPSModel.Builder builder = Model.FPSModel.newBuilder();
        Model.FPSModel fpsModel = builder.setFpsPageName(pageName)
                .setFps(fps.floatValue())
                .build();
        RootModel.LoggerModel model = buildLoggerModel("fps", fpsModel);
        LogManager.writeMediumPriority(model.toByteArray());
        AppMethodBeat.o(131280);
    }

    /**
     * Copies one request's result into a NetworkModel. The HTTP and business response codes are
     * turned into strings, a null error message or code becomes an empty string, and six timing
     * values go into the time metric map.
     */
    @Override
    public void saveHBNet(NetMonitorBean bean) {
        AppMethodBeat.i(131281);
        Model.NetworkModel.Builder builder = Model.NetworkModel.newBuilder();
        Model.NetworkModel networkModel = builder.setNetworkAction(bean.action)
                .setHttpResponseCode(String.valueOf(bean.httpResponseCode))
                .setNetworkUrl(bean.url)
                .setBusinessCode(String.valueOf(bean.responseCode))
                .setRequestId(bean.signature)
                .setNetworkState(bean.state)
                .setErrorMessage(bean.errorMessage == null ? "" : bean.errorMessage)
                .setErrorCode(bean.errorCode == null ? "" : bean.errorCode)
                .build();

        // Reopening the built model with toBuilder keeps every field set above and adds the six
        // timing entries, and the rebuilt model replaces networkModel before it is wrapped.
        Model.NetworkModel.Builder builderNetworkModel = networkModel.toBuilder();
        builderNetworkModel.putTimeMetric("networkTotalTime", bean.responseTime);
        builderNetworkModel.putTimeMetric("networkDNSTime", bean.networkDNSTime);
        builderNetworkModel.putTimeMetric("networkCNNTime", bean.networkCNNTime);
        builderNetworkModel.putTimeMetric("networkSSLTime", bean.networkSSLTime);
        builderNetworkModel.putTimeMetric("networkWRRTime", bean.networkWRRTime);
        builderNetworkModel.putTimeMetric("networkResponseTime", bean.networkResponseTime);

        networkModel = builderNetworkModel.build();

        RootModel.LoggerModel model = buildLoggerModel("network", networkModel);
        LogManager.writeMediumPriority(model.toByteArray());
        AppMethodBeat.o(131281);
    }

    /**
     * Records a page's load time under pageLoadTime, with the layer's scene as the page name;
     * layerTime is unboxed with longValue, so it must not be null.
     */
    @Override
    public void saveLayerInfo(HBLayerInfo layerInfoBean) {
        AppMethodBeat.i(131282);
        Model.PageModel.Builder builder = Model.PageModel.newBuilder();
        Model.PageModel pageModel = builder.setPageName(layerInfoBean.scene)
                .putTimeMetric("pageLoadTime", layerInfoBean.layerTime.longValue())
                .build();
        RootModel.LoggerModel model = buildLoggerModel("pageload", pageModel);
        LogManager.writeMediumPriority(model.toByteArray());
        AppMethodBeat.o(131282);
    }

    /**
     * Unlike the other save methods, this one first posts the serialized envelope through
     * APMPostManager and falls back to LogManager only when the upload does not succeed. The
     * callback captures the same bytes, so the fallback writes exactly what was sent.
     */
    @Override
    public void saveNetDiagnose(String networkNatPair, String address, String result) {
        AppMethodBeat.i(131283);
        Model.NetworkDiagnoseModel.Builder builder = Model.NetworkDiagnoseModel.newBuilder();
        Model.NetworkDiagnoseModel model = builder.setDiagOperationId(networkNatPair)
                .setDiagAction(address)
                .setDiagResult(result)
                .build();
        RootModel.LoggerModel loggerModel = buildLoggerModel("networkdiagnose", model);

        final byte[] logBytes = loggerModel.toByteArray();
        APMPostManager.uploadHlog(logBytes, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppMethodBeat.i(131274);
                // A transport failure reported through onFailure writes the record locally
                // instead.
                LogManager.writeMediumPriority(logBytes);
                AppMethodBeat.o(131274);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppMethodBeat.i(131275);
                // A null response, a non-2xx status or a missing body counts as a failure: the
                // response is closed when it has a body, and the record is written locally.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    if (response != null && response.body() != null) {
                        response.close();
                    }
                    LogManager.writeMediumPriority(logBytes);
                    AppMethodBeat.o(131275);
                    return;
                }

                // string() reads the whole body and closes it. The code field of the JSON reply
                // then decides the outcome: {"code":200} keeps the record out of the local log,
                // {"code":0} writes it, and a body that is not JSON or has no code leaves
                // resultCode at 500, so the record is written too.
                String resp = response.body().string();
                int resultCode = 500;
                try {
                    resultCode = new JSONObject(resp).getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (resultCode != 200) {
                    LogManager.writeMediumPriority(logBytes);
                }
                AppMethodBeat.o(131275);
            }
        });
        AppMethodBeat.o(131283);
    }

    /**
     * Records one startup measurement, dropping null input and values rejected by the range check
     * below. All numbers go into the StartupModel's time metric map, including the warm-start flag
     * as 1 or 0 and the mapped scene.
     */
    @Override
    public void saveStartup(JSONObject info) {
        AppMethodBeat.i(131277);
        if (info == null) {
            AppMethodBeat.o(131277);
            return;
        }

        long startupDuration = APMFunction.getLongFromJSON(info, "startup_duration");
        long firstActivityCreate = APMFunction.getLongFromJSON(info, "first_activity_create");

        // For example, a duration of 12000 or a first-activity time of -1 writes nothing, while a
        // duration of 3000 with a first-activity time of 800 goes on to be recorded.
        if (startupDuration < 0 || firstActivityCreate < 0 || startupDuration > DURATION_INVALID_STARTUP_THRESHOLD) {
            AppMethodBeat.o(131277);
            return;
        }

        boolean isWarmStartup = APMFunction.getBooleanFromJSON(info, "is_warm_start_up");
        long applicationCreate = APMFunction.getLongFromJSON(info, "application_create");
        /*
         * application 启动场景映射：100 -> 1，114 -> 2，113 -> 3，其余 -> 1
         */
        int applicationScene = 1;
        int sceneCode = APMFunction.getIntegerFromJSON(info, "application_create_scene");
        if (sceneCode == 100) {
            applicationScene = 1;
        } else if (sceneCode == 114) {
            applicationScene = 2;
        } else if (sceneCode == 113) {
            applicationScene = 3;
        }

        Model.StartupModel.Builder builder = Model.StartupModel.newBuilder();
        // An empty model is built and reopened with toBuilder, so every value in the record comes
        // from the five map entries below.
        Model.StartupModel startupModel = builder.build();

        Model.StartupModel.Builder builder1 = startupModel.toBuilder();
        builder1.putTimeMetric("startupTotal", startupDuration);
        builder1.putTimeMetric("startupFirstPage", firstActivityCreate);
        builder1.putTimeMetric("isWarmStartup", isWarmStartup ? 1 : 0);
        builder1.putTimeMetric("startupAppCreate", applicationCreate);
        builder1.putTimeMetric("appCreateScene", applicationScene);

        startupModel = builder1.build();
        RootModel.LoggerModel model = buildLoggerModel("startup", startupModel);
        LogManager.writeMediumPriority(model.toByteArray());
        AppMethodBeat.o(131277);
    }
}
