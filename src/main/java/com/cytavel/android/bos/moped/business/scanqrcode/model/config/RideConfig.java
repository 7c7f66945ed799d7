/*
 * Holds the QR code URL string as a shared compile-time constant.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model.config;

public class RideConfig {
    public static final String QR_CODE_URL = "qrcode.example";
}
