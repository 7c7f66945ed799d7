/*
 * Holds the tracking event definitions, each pairing an event key with a description, for request
 * success, request failure and received notifications.
 */
package com.talrelia.cknetworking.ubt;

import com.talrelia.ckubt.event.UBTApiDebug;
import com.talrelia.ckubt.event.UBTDebug;

/**
 * UBT 埋点配置
 */
public class UBTEventConfig {

    // 接口请求
    public static final UBTApiDebug API_RESPONSE_SUCCESS = new UBTApiDebug("cknw_api_response_success", "请求成功");

    public static final UBTApiDebug API_RESPONSE_FAILED = new UBTApiDebug("cknw_api_response_failed", "请求失败");

    public static final UBTDebug RECEIVE_NOTIFY = new UBTDebug("cknw_receive_notify", "收到通知");
}
