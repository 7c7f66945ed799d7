/*
 * Classifies the current network as disconnected, wifi, wap, 2G, 3G, 4G or unknown and exposes it
 * as an integer code, a label and a connected flag, plus a carrier name read from the subscriber
 * ID. getNetWorkType is the core: it reads the active NetworkInfo, treats a mobile link with a
 * system proxy host as wap, and otherwise runs the TelephonyManager network type through the 4G,
 * 3G and 2G checks in that order. getNetWorkTypeString and isNetworkConnected both derive from
 * that code.
 */
package com.talrelia.ckubt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NetworkUtil {
    public static final int NETWORKTYPE_INVALID = 0;
    public static final int NETWORKTYPE_WAP = 1;
    public static final int NETWORKTYPE_2G = 2;
    public static final int NETWORKTYPE_3G = 3;
    /**
     * The codes are not in speed order (4G is 5 while wifi is 4), so compare against the named
     * constants rather than by size.
     */
    public static final int NETWORKTYPE_4G = 5;
    public static final int NETWORKTYPE_WIFI = 4;
    public static final int NETWORKTYPE_UNKNOWN = 6;
    private static final Logger logger;

    static {
        AppMethodBeat.i(83755);
        logger = Logger.getLogger(NetworkUtil.class.getSimpleName());
        AppMethodBeat.o(83755);
    }

    public static int getNetWorkType(Context context) {
        AppMethodBeat.i(83751);
        // Starts at 0, NETWORKTYPE_INVALID, which is kept when there is no active network or it is
        // not connected.
        int mNetWorkType = 0;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {
            String type = networkInfo.getTypeName();
            // The type name is matched without regard to case; any name other than WIFI or MOBILE
            // counts as unknown (6).
            if(type.equalsIgnoreCase("WIFI")) {
                mNetWorkType = 4;
            } else if(type.equalsIgnoreCase("MOBILE")) {
                String proxyHost = Proxy.getDefaultHost();
                // On a mobile link, a default proxy host marks wap access (1) before any
                // generation check runs.
                if(!TextUtils.isEmpty(proxyHost)) {
                    mNetWorkType = 1;
                } else {
                    int subType = getMobileNetwork(context);
                    // Checks 4G first, then 3G, then 2G; a subtype that none of them accept,
                    // including 0, ends as unknown (6).
                    mNetWorkType = isNetwork4G(subType)?5:(isNetwork3G(subType)?3:(isNetwork2G(subType)?2:6));
                }
            } else {
                mNetWorkType = 6;
            }
        }

        AppMethodBeat.o(83751);
        return mNetWorkType;
    }

    public static String getNetWorkTypeString(Context context) {
        AppMethodBeat.i(83750);
        String strNetworkType;
        // Example: a connected MOBILE link with no proxy and network type 13 gives code 5 and the
        // label "4G"; code 6 falls through to the default label.
        switch(getNetWorkType(context)) {
            case 0:
                strNetworkType = "disconnect";
                break;
            case 1:
                strNetworkType = "wap";
                break;
            case 2:
                strNetworkType = "2G";
                break;
            case 3:
                strNetworkType = "3G";
                break;
            case 4:
                strNetworkType = "Wifi";
                break;
            case 5:
                strNetworkType = "4G";
                break;
            default:
                strNetworkType = "unKnow network";
        }

        AppMethodBeat.o(83750);
        return strNetworkType;
    }

    public static String getProvidersName(Context context) {
        AppMethodBeat.i(83754);
        String operator = null;
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // Reading the subscriber ID needs the phone-state permission; without it the
            // SecurityException is logged and the method returns "unknow".
            operator = telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            logger.log(Level.WARNING, "getProvidersName failed because of securityException , please check android.permission.READ_PHONE_STATE permission is granted");
        } catch (Exception e) {
            operator = null;
        }

        if(operator == null) {
            AppMethodBeat.o(83754);
            return "unknow";
        } else {
            String part;
            // Compares only the leading digits: two prefixes map to the same label, two others map
            // to one label each, and any other prefix returns null, unlike the "unknow" returned
            // when no ID could be read.
            if(!operator.startsWith("46000") && !operator.startsWith("46002")) {
                if(operator.startsWith("46001")) {
                    part = "中国联通";
                } else if(operator.startsWith("46003")) {
                    part = "中国电信";
                } else {
                    part = null;
                }
            } else {
                part = "中国移动";
            }

            AppMethodBeat.o(83754);
            return part;
        }
    }

    /**
     * Only type code 13 counts as 4G.
     */
    private static boolean isNetwork4G(int networkType) {
        return 13 == networkType;
    }

    /**
     * Accepts a fixed set of telephony type codes as 2G; this set shares no codes with the 3G set,
     * so the order of the two checks does not change the result.
     */
    private static boolean isNetwork2G(int networkType) {
        switch(networkType) {
            case 0:
                return false;
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return true;
            default:
                return false;
        }
    }

    /**
     * The 2G codes and 13 return false explicitly, so only the listed 3G codes return true.
     */
    private static boolean isNetwork3G(int networkType) {
        switch(networkType) {
            case 0:
                return false;
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return false;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return true;
            case 13:
                return false;
            default:
                return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        AppMethodBeat.i(83752);
        // True for any code other than 0, including wap and unknown networks.
        boolean isConnected = getNetWorkType(context) != 0;
        AppMethodBeat.o(83752);
        return isConnected;
    }

    private static int getMobileNetwork(Context context) {
        AppMethodBeat.i(83753);
        int networkType = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
        AppMethodBeat.o(83753);
        return networkType;
    }
}
