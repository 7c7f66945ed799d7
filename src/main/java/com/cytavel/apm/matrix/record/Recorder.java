/*
 * Defines the save operations that APMEventRecorder forwards to, one per metric kind: lag, crash,
 * frame rate, network request, page layer, network diagnosis and startup. HLogRecorder implements
 * each one by encoding the report and then writing or uploading it.
 */
package com.cytavel.apm.matrix.record;

import com.cytavel.apm.matrix.bean.HBLayerInfo;
import com.cytavel.apm.matrix.bean.NetMonitorBean;
import com.cytavel.apm.matrix.crash.APMException;

import org.json.JSONObject;

public interface Recorder {

    /**
     * 保存Lag信息
     */
    void saveEvilMethod(JSONObject info);

    /**
     * 保存crash信息
     */
    void saveException(APMException crash);

    /**
     * 保存fps信息
     */
    void saveFPS(String pageName, Double fps, String pageAlias);

    /**
     * 请求信息
     */
    void saveHBNet(NetMonitorBean bean);

    /**
     * 保存层级的信息
     */
    void saveLayerInfo(HBLayerInfo layerInfoBean);

    /**
     * 保存网络诊断信息
     */
    void saveNetDiagnose(String networkNatPair, String address, String result);

    /**
     * 保存startup信息
     */
    void saveStartup(JSONObject info);


}
