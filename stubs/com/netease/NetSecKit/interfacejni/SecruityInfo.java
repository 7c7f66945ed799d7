/*
 * Plain stand-in for the device-fingerprint call of NetEase's security SDK (NetSecKit), which no
 * registry serves and whose native fingerprint reads the device: here a SHA-256 over the device's
 * Android id, build fingerprint and the app's package name.
 */
package com.netease.NetSecKit.interfacejni;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;

public class SecruityInfo {

    private final Context context;

    public SecruityInfo(Context context) {
        this.context = context;
    }

    public String getFingerPrint() {
        String source = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(source.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
