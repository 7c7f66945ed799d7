/*
 * Holds process-wide settings for event uploading in static fields: a user id, a node URL and two
 * upload switches.
 */
package com.cytavel.android.bos.evehicle.utils;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UbtUploadConfig {
    /**
     * A null Boolean means the value is not loaded yet; its getter fills it from preferences once
     * and reuses the cached value afterwards.
     */
    private static Boolean ubtApiFailureUpload;
    private static Boolean ubtApiSuccessUpload;
    private static String ubtUserId;
    /** The config centre's node_url for the module's event uploads, as the delegate reads it. */
    private static String nodeUrl;

    public static void setNodeUrl(String url) {
        nodeUrl = url;
    }

    public static void setUbtUserId(String userId) {
        ubtUserId = userId;
    }

    /**
     * Only the in-memory value changes; no preference is written here, so a new process reads the
     * stored value again.
     */
    public static void setUbtApiSuccessUpload(boolean flag) {
        AppMethodBeat.i(129225);
        ubtApiSuccessUpload = Boolean.valueOf(flag);
        AppMethodBeat.o(129225);
    }

    public static boolean isUbtApiSuccessUpload() {
        AppMethodBeat.i(129224);
        if (ubtApiSuccessUpload == null) {
            // A missing preference key defaults to true, so uploads for successful API calls stay
            // on until they are turned off.
            ubtApiSuccessUpload = Boolean.valueOf(MaintainPreferences.getPreferences(AppDepsProvider.getDeps().getApplication()).getBoolean("ubt_api_success_upload", true));
        }
        boolean booleanValue = ubtApiSuccessUpload.booleanValue();
        AppMethodBeat.o(129224);
        return booleanValue;
    }

    public static void setUbtApiFailureUpload(boolean flag) {
        AppMethodBeat.i(129227);
        ubtApiFailureUpload = Boolean.valueOf(flag);
        AppMethodBeat.o(129227);
    }

    public static boolean isUbtApiFailureUpload() {
        AppMethodBeat.i(129226);
        if (ubtApiFailureUpload == null) {
            // Uses the same caching as the success switch and also defaults to true.
            ubtApiFailureUpload = Boolean.valueOf(MaintainPreferences.getPreferences(AppDepsProvider.getDeps().getApplication()).getBoolean("ubt_api_failure_upload", true));
        }
        boolean booleanValue = ubtApiFailureUpload.booleanValue();
        AppMethodBeat.o(129226);
        return booleanValue;
    }

    /**
     * Null until setUbtUserId is called.
     */
    public static String getUbtUserId() {
        return ubtUserId;
    }
}
