package com.cytavel.android.bos.bicycle.business.common.utils;

import android.os.Build;

/**
 * The phone's system flavour, as the Bluetooth-pile screens ask it: on Huawei's EMUI the pairing
 * request is answered by the app itself.
 */
public class OSUtils {

    public enum ROM_TYPE {
        EMUI,
        OTHER
    }

    public static ROM_TYPE getRomType() {
        String maker = Build.MANUFACTURER;
        if ("HUAWEI".equalsIgnoreCase(maker) || "HONOR".equalsIgnoreCase(maker)) {
            return ROM_TYPE.EMUI;
        }
        return ROM_TYPE.OTHER;
    }
}
