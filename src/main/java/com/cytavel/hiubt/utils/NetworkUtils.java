/*
 * Classifies the active connection into small integer codes and matching names. getNetworkType2
 * reads ConnectivityManager's active network and tells Wi-Fi from mobile by type name. A mobile
 * link with a system proxy host counts as wap; otherwise the TelephonyManager radio type is sorted
 * into LTE, 3G or 2G by the helper methods. getNetworkTypeName maps the resulting code to a label.
 */
package com.cytavel.hiubt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.logging.Logger;

public class NetworkUtils {
    private static final Logger logger = Logger.getLogger(NetworkUtils.class.getSimpleName());

    public static String getNetworkTypeName(Context context) {
        String netName = "";
        // Codes come from getNetworkType2, where 4 is Wifi and 5 is 4G, so the cases are not in
        // label order; 6 or any other value falls to the default label.
        switch (getNetworkType2(context)) {
            case 0:
                netName = "disconnect";
                break;
            case 1:
                netName = "wap";
                break;
            case 2:
                netName = "2G";
                break;
            case 3:
                netName = "3G";
                break;
            case 5:
                netName = "4G";
                break;
            case 4:
                netName = "Wifi";
                break;
            default:
                netName = "unKnow network";
                break;
        }
        return netName;
    }


    private static boolean isLte(int networkType) {
        return TelephonyManager.NETWORK_TYPE_LTE == networkType;
    }

    /**
     * 0 无连接，1 wap，2 2G，3 3G，4 Wifi，5 4G，6 未知
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType2(Context context) {
        try {
            // Any exception here, such as a missing service or network-state permission, returns
            // 6.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = cm.getActiveNetworkInfo();

            // No active network, or one not yet connected, gives 0.
            if (null != info && info.isConnected()) {
                String typeName = info.getTypeName();
                // Type names other than WIFI and MOBILE, e.g. ETHERNET, fall through to the final
                // return of 6.
                if (typeName.equalsIgnoreCase("WIFI")) {
                    return 4;
                }
                if (typeName.equalsIgnoreCase("MOBILE")) {
                    // A non-empty default proxy host marks the link as wap before the radio type
                    // is read.
                    if (!TextUtils.isEmpty(Proxy.getDefaultHost())) {
                        return 1;
                    }
                    // Checked in the order LTE, 3G, 2G; a radio type none of them match, such as
                    // NETWORK_TYPE_UNKNOWN, ends at the final return of 6.
                    int networkType = getTelephonyNetworkType(context);
                    if (isLte(networkType)) {
                        return 5;
                    }
                    if (isThreeG(networkType)) {
                        return 3;
                    }
                    if (isTwoG(networkType))
                        return 2;
                }
            } else {
                return 0;
            }
        } catch (Exception localException) {
            return 6;
        }
        return 6;
    }


    /**
     * Returns the radio type as a TelephonyManager.NETWORK_TYPE_* value from the default telephony
     * service.
     */
    private static int getTelephonyNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();

        return networkType;
    }

    /**
     * True only for the listed 3G radio families; the 2G and unknown cases give the same false as
     * default.
     */
    private static boolean isThreeG(int telephonyNetworkType) {
        boolean is = false;
        switch (telephonyNetworkType) {
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                is = true;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case 0: // NETWORK_TYPE_UNKNOWN
            default:
                is = false;
        }
        return is;

    }

    /**
     * Counterpart of isThreeG for 2G radios; 11 is matched as a raw number rather than through a
     * TelephonyManager constant.
     */
    private static boolean isTwoG(int telephonyNetworkType) {
        switch (telephonyNetworkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case 11: // IDEN
                return true;
            case 0: // NETWORK_TYPE_UNKNOWN
            default:
                return false;
        }
    }

}
