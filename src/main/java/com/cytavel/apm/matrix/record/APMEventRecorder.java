/*
 * Provides one shared entry point for reporting performance metrics and forwards each save call to
 * a Recorder, which init sets to an HLogRecorder built from the application context and the global
 * config. Callers get the object through getInstance, call init, and then call the save methods.
 * Until init runs, the recorder field is null, so any save call throws a NullPointerException.
 * Each save method passes its arguments through unchanged, so filtering, encoding and writing all
 * happen in the recorder.
 */
package com.cytavel.apm.matrix.record;

import android.content.Context;

import com.cytavel.apm.matrix.bean.APMGlobalInfoConfig;
import com.cytavel.apm.matrix.bean.HBLayerInfo;
import com.cytavel.apm.matrix.bean.NetMonitorBean;
import com.cytavel.apm.matrix.crash.APMException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

/**
 * 指标数据记录器
 * 将指标报告给内部日志系统
 */
public final class APMEventRecorder {
    /**
     * Set by init and read by every save method; calling init again replaces it, so later saves go
     * to the new recorder.
     */
    private Recorder recorder;

    /**
     * The holder's static initializer runs once, the first time getInstance reads INSTANCE, so the
     * single object is created lazily and JVM class initialization prevents a second one from
     * being created.
     */
    private static final class SINGLETON {
        private static final APMEventRecorder INSTANCE;

        static {
            AppMethodBeat.i(131263);
            INSTANCE = new APMEventRecorder();
            AppMethodBeat.o(131263);
        }
    }

    private APMEventRecorder() {
    }

    public static APMEventRecorder getInstance() {
        AppMethodBeat.i(131264);
        APMEventRecorder aPMEventRecorder = SINGLETON.INSTANCE;
        AppMethodBeat.o(131264);
        return aPMEventRecorder;
    }

    /**
     * 初始化参数
     */
    public void init(Context app, APMGlobalInfoConfig config) {
        AppMethodBeat.i(131265);
        // The two-argument form always passes true for the third flag.
        init(app, config, true);
        AppMethodBeat.o(131265);
    }

    public void init(Context app, APMGlobalInfoConfig config, boolean mriRecord) {
        AppMethodBeat.i(131266);
        recorder = new HLogRecorder(app, config, mriRecord);
        AppMethodBeat.o(131266);
    }

    /**
     * 保存帧率信息
     */
    public void saveFPS(String pageName, Double fps, String pageAlias) {
        AppMethodBeat.i(131267);
        recorder.saveFPS(pageName, fps, pageAlias);
        AppMethodBeat.o(131267);
    }

    /**
     * 保存异常信息
     */
    public void saveException(APMException crash) {
        AppMethodBeat.i(131268);
        recorder.saveException(crash);
        AppMethodBeat.o(131268);
    }

    /**
     * 保存启动信息
     */
    public void saveStartup(JSONObject info) {
        AppMethodBeat.i(131269);
        recorder.saveStartup(info);
        AppMethodBeat.o(131269);
    }

    /**
     * 保存lag信息
     */
    public void saveEvilMethod(JSONObject info) {
        AppMethodBeat.i(131270);
        recorder.saveEvilMethod(info);
        AppMethodBeat.o(131270);
    }

    /**
     * 保存网络信息
     */
    public void saveHBNet(NetMonitorBean bean) {
        AppMethodBeat.i(131271);
        recorder.saveHBNet(bean);
        AppMethodBeat.o(131271);
    }

    /**
     * 保存层级信息
     */
    public void saveLayerInfo(HBLayerInfo layerInfoBean) {
        AppMethodBeat.i(131272);
        recorder.saveLayerInfo(layerInfoBean);
        AppMethodBeat.o(131272);
    }

    /**
     * 记录网络线路质量
     */
    public void saveNetDiagnose(String networkNatPair, String address, String result) {
        AppMethodBeat.i(131273);
        recorder.saveNetDiagnose(networkNatPair, address, result);
        AppMethodBeat.o(131273);
    }


}
