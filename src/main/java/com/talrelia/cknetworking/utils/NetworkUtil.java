/*
 * Classifies the current connection into an int code and a text label. getNetWorkType reads the
 * active network from ConnectivityManager and, for mobile data, picks WAP when a default proxy
 * host is set, otherwise 3G or 2G from the radio type via isFastMobileNetwork;
 * getNetWorkTypeString and isNetworkConnected both build on that code.
 */
package com.talrelia.cknetworking.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NetworkUtil {
    /**
     * Codes returned by getNetWorkType; it can also return -1, which has no constant here.
     */
    public static final int NETWORKTYPE_INVALID = 0;
    public static final int NETWORKTYPE_WAP = 1;
    public static final int NETWORKTYPE_2G = 2;
    public static final int NETWORKTYPE_3G = 3;
    public static final int NETWORKTYPE_WIFI = 4;

    public static int getNetWorkType(Context context) {
        AppMethodBeat.i(81069);
        int netType = NETWORKTYPE_INVALID;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as invalid (0).
        if (networkInfo == null || !networkInfo.isConnected()) {
            AppMethodBeat.o(81069);
            return netType;
        }

        String type = networkInfo.getTypeName();
        // Compares the platform's type name as text, so only "WIFI" and "MOBILE" are recognized;
        // any other connection type yields -1.
        if (type.equalsIgnoreCase("WIFI")) {
            netType = NETWORKTYPE_WIFI;
        } else if (type.equalsIgnoreCase("MOBILE")) {
            // A non-empty default proxy host is taken as a WAP connection and takes precedence
            // over the speed check; for example an LTE link returns 1 with a proxy set and 3
            // without one.
            String proxyHost = Proxy.getDefaultHost();
            netType = TextUtils.isEmpty(proxyHost) ? (isFastMobileNetwork(context) ? NETWORKTYPE_3G : NETWORKTYPE_2G)
                    : NETWORKTYPE_WAP;
        } else {
            netType = -1;
        }
        AppMethodBeat.o(81069);
        return netType;
    }

    /**
     * Codes with no case, including the -1 from getNetWorkType, map to "unKnow network".
     */
    public static String getNetWorkTypeString(Context context) {
        AppMethodBeat.i(81068);
        String netWorkType = "";
        switch (getNetWorkType(context)) {
            case NetworkUtil.NETWORKTYPE_INVALID:
                netWorkType = "disconnect";
                break;
            case NetworkUtil.NETWORKTYPE_WAP:
                netWorkType = "wap";
                break;
            case NetworkUtil.NETWORKTYPE_2G:
                netWorkType = "2G";
                break;
            case NetworkUtil.NETWORKTYPE_3G:
                netWorkType = "3G";
                break;
            case NetworkUtil.NETWORKTYPE_WIFI:
                netWorkType = "Wifi";
                break;
            default:
                netWorkType = "unKnow network";
        }
        AppMethodBeat.o(81068);
        return netWorkType;
    }

    /**
     * Sorts the radio network type into fast and slow. EVDO, the HSPA variants, UMTS, EHRPD and
     * LTE count as fast and are reported as 3G, while GPRS, EDGE, CDMA, 1xRTT and iDEN count as
     * slow and are reported as 2G.
     */
    private static boolean isFastMobileNetwork(Context context) {
        AppMethodBeat.i(81071);
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                AppMethodBeat.o(81071);
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                AppMethodBeat.o(81071);
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                AppMethodBeat.o(81071);
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                AppMethodBeat.o(81071);
                return false;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                AppMethodBeat.o(81071);
                return true;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                AppMethodBeat.o(81071);
                return false;
            case TelephonyManager.NETWORK_TYPE_LTE:
                AppMethodBeat.o(81071);
                return true;
            // Unknown
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                AppMethodBeat.o(81071);
                return false;
        }
    }

    /**
     * True for every code except 0, so the -1 of an unrecognized connection type also counts as
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        AppMethodBeat.i(81070);
        boolean isConnected = getNetWorkType(context) != 0;
        AppMethodBeat.o(81070);
        return isConnected;
    }
}
