/*
 * Core tracking engine. When enabled, record either writes an event at once through writeLog or
 * queues a RecordTask on a single background thread. Both paths use buildLoggerModel to turn the
 * event into a protobuf LoggerModel that combines session and sequence IDs, the event's maps,
 * extra properties, the latest UTM and PTM maps and the common base params. writeLog uploads the
 * bytes directly and stores them only if the upload fails. RecordTask stores every event; after
 * every batchSize appends it flushes storage and uploads the stored batch, deleting it on success.
 */
package com.cytavel.hiubt.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.google.protobuf.Any;
import com.google.protobuf.Timestamp;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.hiubt.BasicInfoProvider;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hiubt.PropertiesProvider;
import com.cytavel.hiubt.UBTConfig;
import com.cytavel.hiubt.UBTExtraGlobalProperties;
import com.cytavel.hiubt.UbtLogger;
import com.cytavel.hiubt.event.CtmProperties;
import com.cytavel.hiubt.proto.JYUbtPb;
import com.cytavel.hiubt.storage.LogBatch;
import com.cytavel.hiubt.storage.LogStorage;
import com.cytavel.hiubt.upload.LogUploader;
import com.cytavel.hiubt.upload.UploadRequestBuilder;
import com.cytavel.hiubt.utils.LogFormatter;
import com.cytavel.hiubt.utils.MapUtils;
import com.cytavel.hiubt.utils.NamedThreadFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HiUBTImpl {

    /**
     * One core thread, one maximum thread and an unbounded queue mean RecordTasks run one at a
     * time in submission order, which is why pendingCount is updated without locking; the
     * five-minute keep-alive never applies, because the only thread is a core thread.
     */
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        AppMethodBeat.i(79783);
        EXECUTOR = new ThreadPoolExecutor(1, 1, 5L,
                TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("HiUbtRecordExecutor"));
        AppMethodBeat.o(79783);
    }

    private Context context;
    private LogStorage storage;
    private LogUploader uploader;
    private BasicInfoProvider paramsProvider;
    private UBTExtraGlobalProperties globalProperties;
    private PropertiesProvider propertiesProvider;
    /**
     * Volatile so that a map set by setUtm or setPtm on one thread is seen by the executor thread;
     * each setter swaps in a whole new map rather than changing the old one.
     */
    private volatile HashMap<String, String> utmParams;
    private volatile HashMap<String, String> ptmParams;
    /**
     * Checked only in record when an event is submitted; tasks already queued still run after the
     * flag is turned off.
     */
    private boolean enabled = true;
    private boolean debugEnabled;
    /**
     * Counts appends since the last upload attempt and is reset when it reaches batchSize, so with
     * batchSize 10 every tenth queued event triggers an upload attempt.
     */
    private int pendingCount = 0;
    private int batchSize = 10;

    /**
     * Copy-on-write, so notifyListeners can iterate on the executor thread while the list is
     * changed from another thread without a ConcurrentModificationException.
     */
    private List<UbtLogger> listeners = new CopyOnWriteArrayList<>();

    /**
     * Source-retention marker with no members; it exists only at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EVENT_LEVEL {
    }

    public HiUBTImpl(UBTConfig config) {
        AppMethodBeat.i(79771);
        this.init(config);
        AppMethodBeat.o(79771);
    }

    private JYUbtPb.LoggerModel buildLoggerModel(String eventId,
            HashMap<String, String> properties, HashMap<String, String> businessInfo,
            long timestamp) {
        AppMethodBeat.i(79776);
        long startTime = System.currentTimeMillis();
        // Each built model takes one sequence ID from the shared generator, so sequence IDs follow
        // the order in which models are built.
        JYUbtPb.TrackModel.Builder trackModelBuilder = JYUbtPb.TrackModel.newBuilder()
                .setSessionId(SessionIdGenerator.instance.getSessionId())
                .setSequenceId(SessionIdGenerator.instance.nextSequenceId())
                .setEventId(eventId);
        // Null maps become empty maps, so the builder's putAll calls never receive null.
        trackModelBuilder.putAllDetailProperties(properties == null
                ? Collections.emptyMap()
                : MapUtils.toProtoMap(properties));
        trackModelBuilder.putAllBusinessInfo(businessInfo == null
                ? Collections.emptyMap()
                : MapUtils.toProtoMap(businessInfo));
        // Null when neither global properties nor a properties provider is set.
        HashMap<String, String> gobelProperties = this.collectExtraProperties();
        trackModelBuilder.putAllExtraProperties(gobelProperties == null
                ? Collections.emptyMap()
                : MapUtils.toProtoMap(gobelProperties));

        // Each setter replaces the map whole, so a build copies either the complete old set of UTM
        // or PTM values or the complete new set.
        if (utmParams != null) {
            trackModelBuilder.putAllUtm(utmParams);
        }

        if (ptmParams != null) {
            trackModelBuilder.putAllPtm(ptmParams);
        }

        JYUbtPb.TrackModel trackModel = trackModelBuilder.build();

        // The timestamp splits milliseconds into seconds and nanos; for example, 5123 ms gives
        // seconds 5 and nanos 123 * 1000000 = 123000000.
        JYUbtPb.LoggerModel loggerModel = JYUbtPb.LoggerModel.newBuilder()
                .setLogerType("ubt")
                .setTimestamp(Timestamp
                        .newBuilder()
                        .setSeconds(timestamp / 1000)
                        .setNanos((int) (timestamp % 1000) * 1000000).build())
                .setLogid(SessionIdGenerator.instance.createUuid())
                .setInfo(Any.pack(trackModel))
                .putAllBaseparams(MapUtils.toProtoMap(paramsProvider.getCommonProperties()))
                .build();

        long endTime = System.currentTimeMillis();
        if (HiUBT.getInstance().isActive()) {
            LogDispatcher.logInfo("UBTLog_PERFORMANCE", "构造loggerModel耗时" + (endTime - startTime));
        }

        AppMethodBeat.o(79776);
        return loggerModel;
    }

    /**
     * Storage is created before the uploader because the uploader is handed that storage;
     * paramsProvider is set here because buildLoggerModel reads it for every event.
     */
    private void init(UBTConfig config) {
        AppMethodBeat.i(79772);
        this.context = config.getContext();
        storage = new HLogStorageImpl(config.getContext());
        paramsProvider = config.getBasicInfoProvider();
        uploader = new LogUploader(context, config.getAppKey(), storage);
        debugEnabled = config.isDebug();
        AppMethodBeat.o(79772);
    }

    /**
     * Listeners run synchronously on the calling thread, so an exception from one skips the
     * remaining listeners and the rest of the caller's write.
     */
    private void notifyListeners(JYUbtPb.LoggerModel trackModel) {
        AppMethodBeat.i(79777);
        for (UbtLogger listener : listeners) {
            listener.onLog(trackModel);
        }
        AppMethodBeat.o(79777);
    }

    private void record(String eventId, HashMap<String, String> properties,
            HashMap<String, String> businessInfo, boolean flushImmediately) {
        AppMethodBeat.i(79774);
        // A disabled event is dropped before any work is done, including taking the timestamp.
        if (!enabled) {
            AppMethodBeat.o(79774);
            return;
        }
        // The immediate path takes its timestamp inside writeLog; the queued path takes it now, so
        // the logged time is the call time rather than the time the task runs.
        if (flushImmediately) {
            writeLog(eventId, properties, businessInfo);
        } else {
            // submit wraps the task in a Future that is discarded, so an exception thrown inside
            // run is not reported to anyone.
            EXECUTOR.submit(new RecordTask(eventId, System.currentTimeMillis(),
                    properties, businessInfo));
        }
        AppMethodBeat.o(79774);
    }

    private void writeLog(String eventId,
                          HashMap<String, String> properties, HashMap<String, String> businessInfo) {
        AppMethodBeat.i(79775);
        long t1 = System.currentTimeMillis();
        final JYUbtPb.LoggerModel model = buildLoggerModel(eventId, properties, businessInfo,
                System.currentTimeMillis());
        notifyListeners(model);
        long t5 = System.currentTimeMillis();
        LogDispatcher.logInfo("UBTLog_PERFORMANCE", "构造loggerModel耗时" + (t5 - t1));

        // Serialized once; the same bytes are uploaded and, if the upload fails, appended to
        // storage.
        final byte[] bytes = model.toByteArray();
        long t6 = System.currentTimeMillis();
        LogDispatcher.logInfo("UBTLog_PERFORMANCE", "转成字节耗时" + (t6 - t5));
        LogDispatcher.logInfo("UBTLog", "写入日志==============>\n" +
                LogFormatter.toLogString(model) +
                "\n                                                                 <================");

        notifyListeners(model);
        // upload directly; only a failed upload is written to storage
        uploader.upload(bytes, new LogUploader.UploadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                AppMethodBeat.i(79767);
                // The stored bytes join the next batch that a RecordTask lists and uploads.
                storage.append(bytes);
                AppMethodBeat.o(79767);
            }
        });
        AppMethodBeat.o(79775);
    }

    private HashMap<String, String> collectExtraProperties() {
        AppMethodBeat.i(79778);
        // Returns null only when both sources are absent; otherwise it returns a fresh map, so
        // later changes do not touch globalProperties.
        if (globalProperties == null && propertiesProvider == null) {
            AppMethodBeat.o(79778);
            return null;
        }
        HashMap<String, String> eventGlobalParams = globalProperties != null
                ? new HashMap<>(globalProperties)
                : new HashMap<String, String>();
        // Values from the provider overwrite global values that have the same key.
        eventGlobalParams.putAll(propertiesProvider.getProperties());
        AppMethodBeat.o(79778);
        return eventGlobalParams;
    }

    /**
     * @param category 事件所属业务线的code
     * @param page     事件所属页面的code
     * @param block    事件所属坑位的code
     * @param point    业务运营点的code
     */
    public void setPtm(@NonNull String category, @NonNull String page, @NonNull String block,
            @NonNull String point, @NonNull CtmProperties ctmProperties) {
        AppMethodBeat.i(79780);
        // LinkedHashMap keeps the four ptm keys in insertion order, followed by ptmContent.
        HashMap<String, String> ptm = new LinkedHashMap<>();
        ptm.put("ptm_category", category);
        ptm.put("ptm_page", page);
        ptm.put("ptm_block", block);
        ptm.put("ptm_point", point);

        if (ctmProperties != null) {
            // ptmContent holds the JSON string from toJson, which is null if serialization threw.
            ptm.put("ptmContent", ctmProperties.toJson());
        }
        // The map is fully built before this assignment, so readers of the volatile field see it
        // whole; a build that has already read the old map keeps using it.
        ptmParams = ptm;
        AppMethodBeat.o(79780);
    }

    /**
     * @param medium     营销媒介大类
     * @param source     营销信息来源小类
     * @param content    营销内容
     * @param campaign   营销事件类型
     * @param key_search 用户搜索关键词
     */
    public void setUtm(@NonNull String medium, @NonNull String source, @NonNull String content,
            @NonNull String campaign, @NonNull String key_search) {
        AppMethodBeat.i(79779);
        HashMap<String, String> utm = new LinkedHashMap<>();
        utm.put("utm_medium", medium);
        utm.put("utm_source", source);
        utm.put("utm_content", content);
        utm.put("utm_campaign", campaign);
        // The key_search argument is stored under the key utm_term.
        utm.put("utm_term", key_search);
        utmParams = utm;

        AppMethodBeat.o(79779);
    }

    /**
     * Always takes the queued path, so tracked events are stored and uploaded in batches and never
     * go through writeLog.
     */
    public void track(String eventId, HashMap<String, String> properties,
            HashMap<String, String> businessInfo) {
        AppMethodBeat.i(79773);
        record(eventId, properties, businessInfo, false);
        AppMethodBeat.o(79773);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    private class RecordTask implements Runnable {
        private String eventName;
        private long timestamp;
        private HashMap<String, String> properties;
        private HashMap<String, String> businessInfo;

        public RecordTask(String eventName, long timestamp, HashMap<String, String> properties,
                HashMap<String, String> businessInfo1) {
            this.eventName = eventName;
            this.timestamp = timestamp;
            // The maps are held by reference, so any change the caller makes to them before the
            // task runs shows up in the logged event.
            this.properties = properties;
            this.businessInfo = businessInfo1;
        }

        @Override
        public void run() {
            AppMethodBeat.i(79770);
            JYUbtPb.LoggerModel model = buildLoggerModel(eventName, properties, businessInfo,
                    timestamp);
            notifyListeners(model);
            byte[] bytes = model.toByteArray();
            if (HiUBT.getInstance().isActive()) {
                LogDispatcher.logInfo("UBTLog", "写入日志==============>\n" +
                        LogFormatter.toLogString(model) +
                        "\n                                                                 <================");

            }
            notifyListeners(model);

            // Every queued event is appended before any upload decision, so it stays stored even
            // if the upload below fails or is skipped.
            storage.append(bytes);
            pendingCount++;
            // With batchSize 10, calls 1 to 9 return here right after appending; the tenth resets
            // the counter and goes on to attempt an upload.
            if (pendingCount < batchSize) {
                AppMethodBeat.o(79770);
                return;
            }
            pendingCount = 0;
            // Flushing first lets entries still buffered in the pool reach its files before
            // getBatch lists them.
            storage.flush();
            // -1 is ignored by getBatch; the batch covers every stored file, including bytes kept
            // after a failed immediate upload.
            final LogBatch batch = storage.getBatch(-1);
            final int count = batch.getCount();


            if (debugEnabled) {
                LogDispatcher.logInfo("UBTLog", "当前日志数量" + count);
            }

            long start = System.currentTimeMillis();
            //are there any records?
            if (!uploader.isUploading() && count > 0) {
                final byte[] payload = UploadRequestBuilder.encode(batch);
                if (debugEnabled) {
                    LogDispatcher.logInfo("UBTLog", "开始上传--》字节大小" + payload.length);
                    LogFormatter.printDataRequest(payload);

                }
                uploader.upload(payload, new LogUploader.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(79768);
                        if (debugEnabled) {
                            LogDispatcher.logInfo("UBTLog", "上传成功，删除chunk");
                            LogDispatcher.logInfo("UBTLog_PERFORMANCE",
                                    "上传日志api调用耗时" + (System.currentTimeMillis() - start));
                        }
                        // Deletes only the files in this snapshot, once the upload succeeds; a
                        // failed upload deletes nothing, so those entries are sent again with a
                        // later batch.
                        batch.delete();
                        AppMethodBeat.o(79768);
                    }

                    @Override
                    public void onFailure() {
                        AppMethodBeat.i(79769);
                        if (debugEnabled) {
                            LogDispatcher.logInfo("UBTLog", "上传失败");
                        }
                        AppMethodBeat.o(79769);
                    }
                });
            }
            AppMethodBeat.o(79770);
        }
    }

}
