package com.cytavel.scancodev2.configure;

/**
 * 扫码选项，由 ScanManager 持有一份，所有 ScanCodeView 共用
 */
public class ScanOptions {

    public enum ScanType {
        /**
         * 扫二维码/条码
         */
        HELLO_BIKE,
        /**
         * 拍照后交给第三方文字识别
         */
        THIRD
    }

    public ScanType scanType = ScanType.HELLO_BIKE;

    /**
     * 为 false 时预览帧不做解码
     */
    public boolean isEnableScan = true;
}
