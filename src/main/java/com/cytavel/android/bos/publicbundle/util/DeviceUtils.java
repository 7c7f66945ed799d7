/*
 * Static Android device helpers for screen size, vibration, the clipboard, GPS state, opening
 * settings screens and looking up the Wi-Fi MAC address. getMacAddress tries three sources in
 * turn: WifiInfo, then the wlan0 NetworkInterface, then the /sys/class/net/wlan0/address file.
 * Each private helper returns "02:00:00:00:00:00" when it finds nothing, and getMacAddress treats
 * that string as "not found" and moves to the next source. If all three give it, the result is an
 * empty string. Two of the settings launchers catch ActivityNotFoundException and show a toast
 * instead.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceUtils {

    public static int getScreenWidth(Activity context) {
        AppMethodBeat.i(726);
        DisplayMetrics dmt = new DisplayMetrics();
        // Reads the metrics of the activity's default display.
        context.getWindowManager().getDefaultDisplay().getMetrics(dmt);
        int screenWidth = dmt.widthPixels;
        AppMethodBeat.o(726);
        return screenWidth;
    }

    /**
     * Reads the metrics from the context's resources, so any Context works, not only an Activity.
     */
    public static Point getScreenSize(Context context) {
        AppMethodBeat.i(725);
        Point scrrenSize = new Point();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        scrrenSize.x = displayMetrics.widthPixels;
        scrrenSize.y = displayMetrics.heightPixels;
        AppMethodBeat.o(725);
        return scrrenSize;
    }

    private static String getMacFromInterfaces() {
        AppMethodBeat.i(731);
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                // Only an interface named wlan0, in any letter case, is considered.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null || macBytes.length <= 0) {
                    continue;
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02x gives two lowercase hex digits per byte, negative bytes included. For
                    // example, {0x1a, 0xab} builds "1a:ab:".
                    res1.append(String.format("%02x:", b));
                }

                // Drops the trailing colon. This is safe because the loop ran at least once on a
                // non-empty array.
                res1.deleteCharAt(res1.length() - 1);
                String mac = res1.toString();
                AppMethodBeat.o(731);
                return mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(731);
        return "02:00:00:00:00:00";
    }

    /**
     * Returns the file content with surrounding whitespace trimmed, or the placeholder when the file cannot
     * be read.
     */
    private static String getMacFromFile() {
        AppMethodBeat.i(732);
        try {
            String mac;
            File fl = new File("/sys/class/net/wlan0/address");
            // readStream closes this stream, including when reading fails.
            FileInputStream fin = new FileInputStream(fl);
            mac = readStream(fin).trim();
            AppMethodBeat.o(732);
            return mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(732);
        return "02:00:00:00:00:00";
    }

    /**
     * Reads the whole stream as UTF-8 text in 2048-char chunks. A null stream returns the
     * placeholder instead of text.
     */
    private static String readStream(InputStream stream) throws IOException {
        AppMethodBeat.i(733);
        if (stream != null) {
            BufferedReader reader = null;
            Writer writer = new StringWriter();

            char[] buffer = new char[2048];
            try {
                reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
                return writer.toString();
            } finally {
                // Closes the reader, writer and stream on both the return path and the exception
                // path.
                closeQuietly(stream, reader, writer);
                stream.close();
                AppMethodBeat.o(733);
            }
        } else {
            AppMethodBeat.o(733);
            return "02:00:00:00:00:00";
        }
    }

    /**
     * Vibrates for the given number of milliseconds. Nothing happens if there is no vibrator
     * service.
     */
    public static void vibrate(Context context, long pattern) {
        AppMethodBeat.i(738);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(pattern);
        }
        AppMethodBeat.o(738);
    }

    public static void copyToClipboard(Context context, String content) {
        AppMethodBeat.i(739);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The clip has no label, only the plain text.
            ClipData clipData = ClipData.newPlainText(null, content);
            clipboardManager.setPrimaryClip(clipData);
        }
        AppMethodBeat.o(739);
    }

    /**
     * Null entries are skipped. An IOException from one closeable is printed and doesn't stop the
     * rest from closing.
     */
    private static void closeQuietly(Closeable... closeables) {
        AppMethodBeat.i(734);
        if (closeables == null) {
            AppMethodBeat.o(734);
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AppMethodBeat.o(734);
    }

    public static int getScreenHeight(Activity context) {
        AppMethodBeat.i(727);
        DisplayMetrics dmt = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dmt);
        int screenHeight = dmt.heightPixels;
        AppMethodBeat.o(727);
        return screenHeight;
    }

    public static void openNfcSettings(Context context) {
        AppMethodBeat.i(728);
        Intent intent = new Intent();
        // JELLY_BEAN is API 16. Older devices get the general wireless settings screen instead.
        // Exceptions from startActivity reach the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setAction(Settings.ACTION_NFC_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        }
        context.startActivity(intent);
        AppMethodBeat.o(728);
    }

    public static String getMacAddress(Context context) {
        AppMethodBeat.i(729);
        //根据WiFiInfo 来获取Mac
        String macAddress0 = getWifiMac(context);
        // A null from WifiInfo is not equal to the placeholder, so it is returned as is.
        if (!"02:00:00:00:00:00".equals(macAddress0)) {
            AppMethodBeat.o(729);
            return macAddress0;
        }

        // 根据 NetworkInterface 来获取 Mac
        String macAddress1 = getMacFromInterfaces();
        if (!"02:00:00:00:00:00".equals(macAddress1)) {
            AppMethodBeat.o(729);
            return macAddress1;
        }

        //根据文件系统中的文件获取 Mac
        macAddress0 = getMacFromFile();
        if (!"02:00:00:00:00:00".equals(macAddress0)) {
            AppMethodBeat.o(729);
            return macAddress0;
        }
        AppMethodBeat.o(729);
        return "";
    }

    public static boolean isGpsEnabled(Context context) {
        AppMethodBeat.i(735);
        boolean enabled;
        try {
            LocationManager lm = (LocationManager) context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            // Any failure, including a missing LocationManager, is logged and gives false.
            enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            Logger.logException("get gps enable error!", e);
            AppMethodBeat.o(735);
            return false;
        }
        AppMethodBeat.o(735);
        return enabled;
    }

    public static void openLocationSettings(Activity activity) {
        AppMethodBeat.i(736);
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.open_location_setting_error));
        }
        AppMethodBeat.o(736);
    }

    public static void openAppSettings(Activity context) {
        AppMethodBeat.i(737);
        try {
            Intent i = new Intent();
            // NEW_TASK lets the settings screen open in its own task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings screen at this app's own details page.
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(i);

        } catch (ActivityNotFoundException e) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.open_loca_permission_setting_error));
        }
        AppMethodBeat.o(737);
    }

    // 通过 WifiInfo 获取 Mac，取不到时返回 02:00:00:00:00:00
    private static String getWifiMac(Context context) {
        AppMethodBeat.i(730);
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                AppMethodBeat.o(730);
                return "02:00:00:00:00:00";
            }
            WifiInfo info = wifi.getConnectionInfo();
            if (info == null) {
                AppMethodBeat.o(730);
                return "02:00:00:00:00:00";
            }

            // On Android 6.0 and later this returns the same placeholder string, which sends
            // getMacAddress on to the next source.
            String macAddress = info.getMacAddress();
            AppMethodBeat.o(730);
            return macAddress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(730);
        return "02:00:00:00:00:00";
    }
}
