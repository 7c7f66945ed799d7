/*
 * Builds each tracking record and sends it either straight to upload or into local storage.
 * Callers must run init first: it fills UBTGlobalInfo with app and device details and keeps the
 * application context used for carrier and network lookups. Every record method goes through
 * innerRecordUbtEvent. That method uses createUbtLogData to merge the event fields, the global
 * info, the UBTGlobalInfoConfig set by config, any dynamic properties and the event params.
 * IMMEDIATELY records go to UBTPostScheduler.postImmediately. All others are saved on one
 * background thread, which triggers a batch upload once more than 20 logs are stored. Listeners
 * are told after the record is handed off.
 */
package com.talrelia.ckubt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talrelia.ckubt.database.DbUbtLogStorage;
import com.talrelia.ckubt.event.UBTBaseEvent;
import com.talrelia.ckubt.event.UBTDebug;
import com.talrelia.ckubt.event.UBTEvent;
import com.talrelia.ckubt.event.UBTException;
import com.talrelia.ckubt.model.EntityMata;
import com.talrelia.ckubt.model.LogCondition;
import com.talrelia.ckubt.model.UbtLogData;
import com.talrelia.ckubt.utils.AppUtils;
import com.talrelia.ckubt.utils.DateTimeUtils;
import com.talrelia.ckubt.utils.DeviceUtil;
import com.talrelia.ckubt.utils.NamedThreadFactory;
import com.talrelia.ckubt.utils.NetworkUtil;
import com.talrelia.ckubt.utils.Preconditions;
import com.talrelia.ckubt.utils.SystemUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Ubt事件记录器
 */

public final class UBTEventRecorder {

    private final static String TAG = "UBTEventRecorder";

    /**
     * One core and one maximum thread with an unbounded queue, so saves run one at a time in the
     * order they were submitted and are never rejected for lack of room. The five-minute
     * keep-alive has no effect, since no thread beyond the core one is ever created.
     */
    private final static ThreadPoolExecutor sSaveLogToDbExecutor = new ThreadPoolExecutor(1, 1,
            5, TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory("UbtEventRecorderExecutor"));

    /**
     * Application context set by init. createUbtLogData passes it to NetworkUtil for carrier and
     * network type, so records made before init pass a null context.
     */
    private Context context;

    /**
     * Set by init. UBTPostManager reads it through isDebug to decide whether to log each upload
     * payload.
     */
    private boolean enableDebug = false;

    /**
     * The single listener from the deprecated setRecordListener. It is notified before the
     * listeners in eventRecorderListeners.
     */
    private UbtRecorderListener listener;

    /**
     * Holds the app and device details filled by init plus the UBTGlobalInfoConfig set by config.
     * It is read for every record.
     */
    private UBTGlobalInfo ubtInfo = new UBTGlobalInfo();

    /**
     * Copy-on-write, so notifyEventListener can iterate while another thread adds a listener.
     * Duplicates are kept, so adding the same listener twice notifies it twice.
     */
    private List<UbtRecorderListener> eventRecorderListeners = new CopyOnWriteArrayList();

    /**
     * Optional source of extra fields, queried each time a record is built; null means no extra
     * fields.
     */
    private GlobalTrackDynamicProperties dynamicProperties;

    /**
     * Work item for sSaveLogToDbExecutor. It stores one record, then asks for a batch upload if
     * the store now holds more than 20 logs.
     */
    private class SaveUbtLogDataTask implements Runnable {

        private String type;

        private UbtLogData ubtLogData;

        public SaveUbtLogDataTask(String type, UbtLogData ubtLogData) {
            this.type = type;
            this.ubtLogData = ubtLogData;
        }

        @Override
        public void run() {
            AppMethodBeat.i(83599);
            logStorage.save(type, ubtLogData);
            // Checked after the save, so the new record counts toward the threshold. doPost
            // ignores the request while a batch pass is already queued or running.
            if (isAllowPost()) {
                UBTPostScheduler.getInstance().doPost();
            }
            AppMethodBeat.o(83599);
        }
    }

    /**
     * Storage shared with UBTPostManager, which takes it through getLogStorage when constructed.
     * UBTPostScheduler also uses it to save failed immediate uploads.
     */
    private UbtLogStorage logStorage = new DbUbtLogStorage();


    private UBTEventRecorder() {
        AppMethodBeat.i(83600);
        AppMethodBeat.o(83600);
    }

    /**
     * Assembles one record. logKey becomes the entity metric, message and exception are copied as
     * given, and the condition gathers session, device, network and app fields. Carrier, network
     * and ip are looked up again for every record, while device fields come from values cached by
     * init.
     */
    private UbtLogData createUbtLogData(@NonNull String logKey,
                                        @NonNull String message,
                                        @Nullable String exception,
                                        Date date,
                                        @Nullable Map<String, ?> params
    ) {
        AppMethodBeat.i(83615);
        UbtLogData ubtLogData = new UbtLogData();
        EntityMata entityMata = new EntityMata();
        entityMata.setMetric(logKey);
        ubtLogData.setEntityMata(entityMata);
        ubtLogData.setMessage(message);
        ubtLogData.setException(exception);

        LogCondition logCondition = new LogCondition();
        // ssid, utm source and user guid are read from the current config each time, so a change
        // through config affects only records built afterward.
        logCondition.setSsid(ubtInfo.getOtherConfig().getSsid());
        // Millisecond-precision timestamp taken from the Date captured in innerRecordUbtEvent.
        logCondition.setLogTime(DateTimeUtils.getFormat(date, "yyyy-MM-dd HH:mm:ss.SSS"));
        logCondition.setAppVersion(ubtInfo.getAppVersion());
        logCondition.setIp(SystemUtils.getIp());
        logCondition.setDeviceId(ubtInfo.getDeviceId());
        logCondition.setManufacturer(ubtInfo.getManufacturer());
        logCondition.setDeviceModel(ubtInfo.getDeviceModel());
        logCondition.setOS(ubtInfo.getOs());
        logCondition.setOSVersion(ubtInfo.getOsVersion());
        logCondition.setScreenHeight(String.valueOf(ubtInfo.getScreenHeight()));
        logCondition.setScreenWidth(String.valueOf(ubtInfo.getScreenWidth()));
        logCondition.setCarrier(NetworkUtil.getProvidersName(context));
        logCondition.setNetwork(NetworkUtil.getNetWorkTypeString(context));
        logCondition.setUtmSource(ubtInfo.getOtherConfig().getUtmSource());
        logCondition.setAppType(ubtInfo.getAppType());
        logCondition.setPlatform(ubtInfo.getPlatform());
        logCondition.setUserGuid(ubtInfo.getOtherConfig().getUserGuid());
        //携入全局配置数据
        logCondition.putAll(ubtInfo.getOtherConfig().getGlbConfig());
        //增加动态公共字段
        if (dynamicProperties != null) {
            // This local shadows the field, which is read through this. The method is called for
            // every record, so its values can differ between events; a null result is skipped.
            HashMap<String, String> dynamicProperties = this.dynamicProperties.getDynamicTrackProperties();
            if (dynamicProperties != null) {
                logCondition.putAll(dynamicProperties);
            }
        }
        //增加动态公共字段结束

        if (params != null) {
            // Per-event params are applied last, after the global config fields and the dynamic
            // properties.
            logCondition.putAll(params);
        }

        ubtLogData.setCondition(logCondition);
        AppMethodBeat.o(83615);
        return ubtLogData;
    }

    /**
     * The instance is created lazily by the SINGLETON holder class, whose initialization the JVM
     * runs once, thread-safely, on first access.
     */
    public static UBTEventRecorder getInstance() {
        AppMethodBeat.i(83601);
        UBTEventRecorder instance = UBTEventRecorder.SINGLETON.INSTANCE;
        AppMethodBeat.o(83601);
        return instance;
    }

    private static final class SINGLETON {
        private static final UBTEventRecorder INSTANCE = new UBTEventRecorder();

        static {
            AppMethodBeat.i(83598);
            AppMethodBeat.o(83598);
        }
    }



    /**
     * Common path for all record methods. It builds the record on the calling thread and hands it
     * off, so the caller never waits for storage or upload.
     */
    private void innerRecordUbtEvent(
            UploadStrategy uploadStrategy,
            @NonNull String type,
            @NonNull String eventID,
            @NonNull String description,
            @Nullable String exception,
            @Nullable Map<String, ?> params) {
        AppMethodBeat.i(83613);
        // Taken here, before any queueing, so the log time is the moment of recording rather than
        // of saving or uploading.
        Date date = new Date();
        UbtLogData ubtLogData = createUbtLogData(eventID, description, exception, date, params);
        // IMMEDIATELY skips the local store, and postImmediately saves the record only if that
        // upload fails. Every other strategy, NORMAL included, goes through the save task.
        if (uploadStrategy == UploadStrategy.IMMEDIATELY) {
            UBTPostScheduler.getInstance().postImmediately(type, ubtLogData);
        } else {
            sSaveLogToDbExecutor.submit(new SaveUbtLogDataTask(type, ubtLogData));
        }
        AppMethodBeat.o(83613);
    }

    /**
     * Runs on the caller's thread after the record is handed off. An exception thrown by a
     * listener propagates to the record method's caller, which CrashHandler catches and ignores.
     */
    private void notifyEventListener(UBTBaseEvent event) {
        AppMethodBeat.i(83610);
        if (listener != null) {
            listener.onRecordEvent(event);
        }
        for (UbtRecorderListener ubtRecorderListener : eventRecorderListeners) {
            ubtRecorderListener.onRecordEvent(event);
        }
        AppMethodBeat.o(83610);
    }

    /**
     * 设置自定义监听器，在每次记录UBT事件时被调用。
     * <p>注意该方法已废弃，再次调用会替换之前设置的监听器。
     *
     * @param listener 回调监听器
     */
    @Deprecated
    public void setRecordListener(@NonNull UbtRecorderListener listener) {
        // Replaces any earlier listener. It is not added to eventRecorderListeners.
        this.listener = listener;
    }

    /**
     * 给UBT事件记录增加回调监听器
     *
     * @param listener 回调监听器
     */
    public void addRecordListener(@NonNull UbtRecorderListener listener) {
        AppMethodBeat.i(83605);
        eventRecorderListeners.add(listener);
        AppMethodBeat.o(83605);
    }

    /**
     * 当某些全局信息改变时，调用该方法进行设置。
     *
     * @param config 相关信息配置项
     */
    public void config(UBTGlobalInfoConfig config) {
        AppMethodBeat.i(83604);
        // Replaces the whole config object. Later records read their ssid, utm source, user guid
        // and global fields from it.
        ubtInfo.setOtherConfig(config);
        AppMethodBeat.o(83604);
    }

    public UbtLogStorage getLogStorage() {
        return logStorage;
    }

    public UBTGlobalInfoConfig getUBTGlobalInfoConfig(){
        AppMethodBeat.i(83606);
        UBTGlobalInfo info = this.ubtInfo;
        UBTGlobalInfoConfig globalConfig = info != null?info.getOtherConfig():null;
        AppMethodBeat.o(83606);
        return globalConfig;
    }

    /**
     * 初始化
     * <p>必须调用该方法才能记录事件
     *
     * @param ctx Application Context
     */
    public void init(Context ctx) {
        AppMethodBeat.i(83602);
        init(ctx, false);
        AppMethodBeat.o(83602);
    }


    /**
     * 初始化SDK
     * <p>必须调用该方法才能记录事件
     *
     * @param ctx         Context
     * @param enableDebug 是否开启debug获取日志
     */
    public void init(Context ctx, boolean enableDebug) {
        AppMethodBeat.i(83603);
        // Keeps the application context rather than ctx itself, so an Activity passed here is not
        // retained.
        this.context = Preconditions.checkNotNull(ctx, "ctx can not be null!").getApplicationContext();
        this.enableDebug = enableDebug;
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra package details; only versionName is used.
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        if (packageInfo != null) {
            ubtInfo.setAppVersion(packageInfo.versionName);
        } else {
            // Fallback when the package lookup fails, so every record still carries a version
            // string.
            ubtInfo.setAppVersion("unKnow app version");
        }

        ubtInfo.setAppType(AppUtils.getApplicationName(ctx));
        ubtInfo.setPlatform("Android");
        // Device fields are read once here and cached in ubtInfo; createUbtLogData reuses them for
        // each record.
        ubtInfo.setDeviceId(SystemUtils.getImei(context));
        ubtInfo.setDeviceModel(Build.MODEL);
        ubtInfo.setManufacturer(Build.BRAND);
        ubtInfo.setOs("Android");
        ubtInfo.setOsVersion(Build.VERSION.RELEASE);
        ubtInfo.setScreenHeight(DeviceUtil.getDeviceHeight(context));
        ubtInfo.setScreenWidth(DeviceUtil.getDeviceWidth(context));
        AppMethodBeat.o(83603);
    }

    /**
     * 是否允许触发上传操作
     */
    boolean isAllowPost() {
        AppMethodBeat.i(83614);
        // Requires more than 20 stored logs: with 20 this returns false, with 21 it returns true.
        // All types are counted together, since totalUbtLogCount takes no type.
        boolean allPost = logStorage.totalUbtLogCount() > 20;
        AppMethodBeat.o(83614);
        return allPost;
    }

    public boolean isDebug() {
        return enableDebug;
    }

    /**
     * 记录Debug信息
     *
     * @param ubtDebug {@link UBTDebug}
     */
    public void recordDebug(UBTDebug ubtDebug) {
        AppMethodBeat.i(83612);
        // Debug records always use NORMAL, so they are stored first and uploaded in batches. They
        // carry no exception text.
        innerRecordUbtEvent(
                UploadStrategy.NORMAL,
                ubtDebug.getType(),
                ubtDebug.getEventID(),
                ubtDebug.getDescription(),
                null,
                ubtDebug.getParams());
        notifyEventListener(ubtDebug);
        AppMethodBeat.o(83612);
    }

    /**
     * 记录普通UBT事件
     *
     * @param UBTEvent       {@link UBTEvent}
     * @param uploadStrategy {@link UploadStrategy}
     */
    public void recordEvent(UBTBaseEvent UBTEvent, UploadStrategy uploadStrategy) {
        AppMethodBeat.i(83609);
        // The caller chooses the strategy; the exception text is always null on this path.
        innerRecordUbtEvent(
                uploadStrategy,
                UBTEvent.getType(),
                UBTEvent.getEventID(),
                UBTEvent.getDescription(),
                null,
                UBTEvent.getParams());
        notifyEventListener(UBTEvent);
        AppMethodBeat.o(83609);
    }

    /**
     * 记录普通UBT事件
     *
     * @param ubtEvent {@link UBTEvent}
     */
    public void recordEvent(UBTEvent ubtEvent) {
        AppMethodBeat.i(83607);
        // Defaults to NORMAL.
        recordEvent(ubtEvent, UploadStrategy.NORMAL);
        AppMethodBeat.o(83607);
    }

    /**
     * 记录普通UBT事件
     *
     * @param UBTEvent {@link UBTEvent}
     */
    @Deprecated
    public void recordEvent(UBTEvent UBTEvent, boolean isRealTime) {
        AppMethodBeat.i(83608);
        // true maps to IMMEDIATELY and false maps to NORMAL.
        recordEvent(UBTEvent, isRealTime ? UploadStrategy.IMMEDIATELY : UploadStrategy.NORMAL);
        AppMethodBeat.o(83608);
    }

    /**
     * 记录Exception信息
     *
     * @param exception {@link UBTException}
     */
    public void recordException(UBTException exception) {
        AppMethodBeat.i(83611);
        // The only record path that passes exception text: the stack trace string from
        // UBTException, stored in the record's exception field. It always uses NORMAL, so a crash
        // recorded by CrashHandler is only queued for saving on the background thread.
        innerRecordUbtEvent(
                UploadStrategy.NORMAL,
                exception.getType(),
                exception.getEventID(),
                exception.getDescription(),
                exception.getStackTrace(),
                exception.getParams());
        notifyEventListener(exception);
        AppMethodBeat.o(83611);
    }

    public void setGlobalTrackDynamicProperties(GlobalTrackDynamicProperties globalTrackDynamicProperties){
        // May be set at any time, and the next record built reads it. Passing null stops dynamic
        // fields from being added.
        dynamicProperties = globalTrackDynamicProperties;
    }
}
