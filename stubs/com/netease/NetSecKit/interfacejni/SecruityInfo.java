/* A plain stand-in for the NetEase security SDK's SecruityInfo (not served by any registry): the device fingerprint is derived from the device's ANDROID_ID. */
package com.netease.NetSecKit.interfacejni;

import android.app.Application;
import android.provider.Settings;

import java.util.UUID;

public class SecruityInfo {

    private final Application application;

    public SecruityInfo(Application application) {
        this.application = application;
    }

    public String getFingerPrint() {
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }
}
