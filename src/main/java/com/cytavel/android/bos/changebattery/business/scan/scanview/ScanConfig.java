package com.cytavel.android.bos.changebattery.business.scan.scanview;

/**
 * Scan settings of the change-battery scan screens: which kind of scan a screen runs.
 */
public class ScanConfig {

    public enum ScanType {
        /**
         * 扫二维码/条码
         */
        QR_TYPE,
        /**
         * 拍照后交给文字识别
         */
        TEXT_MODE
    }
}
