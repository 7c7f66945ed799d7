// Plain stand-in for the Huawei update SDK's log: writes to the Android log.
package com.huawei.updatesdk.sdk.foundation.common.log.base;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
