/*
 * Classifies the active connection into an integer code from ConnectivityManager and
 * TelephonyManager: 0 for none, 4 for Wi-Fi, 1 for mobile with a default proxy host, 3 or 2 for
 * fast or slow mobile without a proxy, and -1 for any other type. isNetworkAvailable treats every
 * non-zero code as online. isHighSpeedMobile maps the telephony network type to fast or slow.
 */
package com.cytavel.networking.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NetworkUtils {
    public static int getNetworkType3(Context context) {
        AppMethodBeat.i(60567);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        int i = -1;
        // No active network or not connected gives 0, the only code isNetworkAvailable treats as
        // offline.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AppMethodBeat.o(60567);
            return 0;
        }
        // Type names are matched case-insensitively, so "wifi" and "WIFI" both give 4.
        String typeName = activeNetworkInfo.getTypeName();
        if (typeName.equalsIgnoreCase("WIFI")) {
            AppMethodBeat.o(60567);
            return 4;
        } else if (typeName.equalsIgnoreCase("MOBILE")) {
            // A non-empty default proxy host gives 1 without checking speed.
            if (TextUtils.isEmpty(Proxy.getDefaultHost())) {
                i = isHighSpeedMobile(context) ? 3 : 2;
            } else {
                i = 1;
            }
            AppMethodBeat.o(60567);
            return i;
        } else {
            AppMethodBeat.o(60567);
            return -1;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        AppMethodBeat.i(60568);
        // An unrecognised type (-1) also counts as available.
        boolean z = getNetworkType3(context) != 0;
        AppMethodBeat.o(60568);
        return z;
    }

    private static boolean isHighSpeedMobile(Context context) {
        AppMethodBeat.i(60569);
        // True for 3, 5, 6, 8, 9, 10 and 12 through 15; false for 0, 1, 2, 4, 7, 11 and every
        // other value.
        int networkType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
        switch (networkType) {
            case 0:
                AppMethodBeat.o(60569);
                return false;
            case 1:
                AppMethodBeat.o(60569);
                return false;
            case 2:
                AppMethodBeat.o(60569);
                return false;
            case 3:
                AppMethodBeat.o(60569);
                return true;
            case 4:
                AppMethodBeat.o(60569);
                return false;
            case 5:
                AppMethodBeat.o(60569);
                return true;
            case 6:
                AppMethodBeat.o(60569);
                return true;
            case 7:
                AppMethodBeat.o(60569);
                return false;
            case 8:
                AppMethodBeat.o(60569);
                return true;
            case 9:
                AppMethodBeat.o(60569);
                return true;
            case 10:
                AppMethodBeat.o(60569);
                return true;
            case 11:
                AppMethodBeat.o(60569);
                return false;
            case 12:
                AppMethodBeat.o(60569);
                return true;
            case 13:
                AppMethodBeat.o(60569);
                return true;
            case 14:
                AppMethodBeat.o(60569);
                return true;
            case 15:
                AppMethodBeat.o(60569);
                return true;
            // Any value outside 0 to 15, including negatives, is treated as slow.
            default:
                AppMethodBeat.o(60569);
                return false;
        }
    }
}
