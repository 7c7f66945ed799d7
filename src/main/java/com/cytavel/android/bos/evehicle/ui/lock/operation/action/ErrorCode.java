package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

/**
 * 错误码
 */
public @interface ErrorCode {
    //请求秘钥失败
    int GET_KEY_FAIL = -0x1001;
    //网络请求失败
    int NET_FAIL = -0x1002;
    //网络请求结果超时
    int NET_RESULT_TIMEOUT = -0x1003;

    //取消蓝牙操作 -- 因为请求网络失败
    int CANCEL_BLE_WHEN_NET_FAIL = -0x3001;

    // 不支持BLE
    int BLE_NOT_SUPPORT = -0x2001;
    // 蓝牙未开启
    int BLE_DISABLE = -0x2002;
    // 蓝牙开启失败
    int BLE_ENABLE_FAIL = -0x2003;
    // 蓝牙关闭
    int BLE_CLOSED = -0x2004;
    // 蓝牙连接超时
    int BLE_CONNECT_TIMEOUT = -0x2006;
    // 蓝牙扫描超时
    int BLE_SCAN_TIMEOUT = -0x2005;
    // 蓝牙连接失败
    int BLE_CONNECT_FAIL = -0x2007;
    // 蓝牙开启通知超时
    int BLE_NOTIFY_TIMEOUT = -0x2008;
    // 蓝牙开启通知失败
    int BLE_NOTIFY_FAIL = -0x2009;
    // 蓝牙写数据超时
    int BLE_WRITE_TIMEOUT = -0x2010;
    // 蓝牙读取超时
    int BLE_READ_TIMEOUT = -0x2012;
    // 蓝牙写入失败
    int BLE_WRITE_FAIL = -0x2011;
    // 蓝牙读取失败
    int BLE_READ_FAIL = -0x2013;
    // 蓝牙读取数据校验失败
    int BLE_READ_DATA_CRC_FAIL = -0x2014;
    // 蓝牙读取数据超出长度
    int BLE_READ_DATA_OUT_OF_LENGTH = -0x2015;
    // 蓝牙读取数据解析不支持
    int BLE_READ_DATA_PARSE_FAIL = -0x2016;
    // 蓝牙设备操作失败
    int BLE_DEVICE_OPERATION_FAIL = -0x2017;
}
