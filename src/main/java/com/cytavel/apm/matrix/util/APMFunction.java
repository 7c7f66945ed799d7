/*
 * Static helpers for app and device details. They include JSON reads that return fallback values
 * instead of throwing, timestamp formatting, a shared-preferences lookup, a reflection-based
 * object-to-map copy and a main-process check. The current process name is looked up once through
 * ActivityManager, or /proc if that fails, then cached in sCurProcessName for later calls.
 */
package com.cytavel.apm.matrix.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.talrelia.ckubt.utils.NetworkUtil;
import com.tencent.matrix.util.MatrixLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class APMFunction {
    static final String TAG = "APMFunction";

    /**
     * Cached after the first successful lookup; it stays null or empty when both lookups fail, so
     * the next call tries again.
     */
    private static String sCurProcessName;

    private static final String PREFERENCE_NAME = "CytaVel";

    /**
     * Private so the class is used only through its static methods.
     */
    private APMFunction() {

    }

    /**
     * Returns "unknown" if the package lookup fails; a null versionName becomes the text "null"
     * through string concatenation.
     */
    public static String getAppVersion(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String version = "unknown";
        if (pi != null) {
            version = "" + pi.versionName;
        }
        return version;

    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo;
        applicationInfo = context.getApplicationInfo();
        return (String) context.getString(applicationInfo.labelRes);
    }


    /**
     * Returns false when json is null, the key is missing, or the value cannot be read as a
     * boolean, so false is ambiguous with a stored false.
     */
    public static boolean getBooleanFromJSON(JSONObject json, String key) {
        if (json != null) {
            try {
                if (json.has(key)) {
                    return json.getBoolean(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Looks for the running-process entry whose pid matches this process. Any exception is caught
     * and the lookup falls through to reading /proc.
     */
    private static String getCurProcessName(Context context) {
        if (!TextUtils.isEmpty(sCurProcessName)) {
            return sCurProcessName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    sCurProcessName = appProcess.processName;
                    return sCurProcessName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // try get proc name.
        sCurProcessName = getCurProcessNameFromProc();
        return sCurProcessName;
    }

    /**
     * Reads /proc/<pid>/cmdline, where arguments are NUL-separated. Reading stops at the first NUL
     * (read returns 0) or at end of file (-1), so only the process name is kept. ISO-8859-1 maps
     * each byte to exactly one char. Any failure returns null.
     */
    private static String getCurProcessNameFromProc() {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/" + "cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Formats epoch milliseconds with millisecond precision in the device's default time zone; a
     * null argument yields null.
     */
    public static String getDate(Long time) {
        String temp = null;
        if (time != null) {
            Date date = new Date(time);
            SimpleDateFormat format =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            temp = format.format(date);
        }
        return temp;
    }

    /**
     * A missing "time" key gives -1 from getLongFromJSON, which is still formatted, so only a null
     * json returns null.
     */
    public static String getDate(JSONObject json) {
        String temp = null;
        if (json != null) {
            temp = getDate(getLongFromJSON(json, "time"));
        }
        return temp;
    }

    /**
     * Pixel size of the default display taken from WindowManager; getDeviceWidth below does the
     * same for the width.
     */
    public static int getDeviceHeight(Context paramContext) {
        return ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    public static int getDeviceWidth(Context paramContext) {
        return ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * -1 marks a missing, unreadable or null-object value, so a stored -1 cannot be told apart
     * from absence.
     */
    public static double getDoubleFromJSON(JSONObject json, String key) {
        if (json != null) {
            try {
                if (json.has(key)) {
                    return json.getDouble(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Any exception from the telephony call returns "", while a null device id from a normal call
     * is returned as null.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context paramContext) {
        try {
            String str = ((TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return str;
        } catch (Exception localException) {
        }
        return "";
    }

    /**
     * Same fallback rule as the double and long readers: -1 when absent or unreadable.
     */
    public static int getIntegerFromJSON(JSONObject json, String key) {
        if (json != null) {
            try {
                if (json.has(key)) {
                    return json.getInt(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static long getLongFromJSON(JSONObject json, String key) {
        if (json != null) {
            try {
                if (json.has(key)) {
                    return json.getLong(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Reads from the private preferences file named by PREFERENCE_NAME; an absent key gives null.
     */
    public static String getSPString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return sp != null ? sp.getString(key, null) : null;
    }


    /**
     * Falls back to an empty string rather than null, unlike getSPString.
     */
    public static String getStringFromJSON(JSONObject json, String key) {
        if (json != null) {
            try {
                if (json.has(key)) {
                    return json.getString(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static boolean isBug() {

        // True once MatrixLog has an implementation installed.
        return MatrixLog.getImpl() != null;
    }

    /**
     * 获取系统是否为WiFi连接
     */
    public static boolean isWifi(Context context) {
        // True only when NetworkUtil reports type code 4.
        return NetworkUtil.getNetWorkType(context) == 4;
    }

    /**
     * Copies the runtime class's own declared fields, including static ones but not inherited
     * ones, into name-to-toString pairs. Null values are left out, each field's accessibility flag
     * is restored, and a field that throws is skipped.
     */
    public static Map<String, String> obj2Map(Object object) {
        Map<String, String> map = new HashMap<String, String>();
        Field[] mfs = object.getClass().getDeclaredFields();
        for (int i = 0; i < mfs.length; i++) {
            String field = mfs[i].getName();
            try {
                boolean flag = mfs[i].isAccessible();
                mfs[i].setAccessible(true);
                Object o = mfs[i].get(object);

                if (o != null) {
                    map.put(field, o.toString());
                }
                mfs[i].setAccessible(flag);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return map;
    }

    /**
     * A name containing ":" marks a secondary process; otherwise the name must equal the package
     * name, and an unknown (null) name gives false.
     */
    public static boolean isMainProcess(Context context){
        String curProcessName = getCurProcessName(context);
        if (curProcessName != null && curProcessName.contains(":")) {
            return false;
        }
        return curProcessName != null && curProcessName.equals(context.getPackageName());
    }


}
