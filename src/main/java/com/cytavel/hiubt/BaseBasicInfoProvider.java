/*
 * Collects device, app and network facts into a flat string map for tracking. getCommonProperties
 * calls each getter and stores its result under a fixed key. App name, version, device id and
 * screen sizes are cached in fields after the first usable result, so later calls skip the system
 * lookups. The constructor registers NetworkMonitor with the context, and getIp and getWanIp read
 * from it. Getters not defined here, such as getSsid, getUserGuid and the location and channel
 * ones, are left to subclasses.
 */
package com.cytavel.hiubt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cytavel.hiubt.utils.DeviceUtils;
import com.cytavel.hiubt.utils.NetworkMonitor;
import com.cytavel.hiubt.utils.NetworkUtils;

import java.util.HashMap;

public abstract class BaseBasicInfoProvider implements BasicInfoProvider {
    private String appName, appVersion, deviceId, screenWidth, screenHeight;
    private Context context;
    public BaseBasicInfoProvider(Context context) {
        this.context = context;
        // Registration happens once per provider instance, at construction, before any getter can
        // run.
        NetworkMonitor.register(context);
    }

    private String resolveDeviceId(Context context) {
        // An empty id counts as missing, so an empty result from DeviceUtils is fetched again on
        // the next call.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = DeviceUtils.getDeviceId(context);
        return deviceId;
    }

    public Context getContext() {
        return this.context;
    }

    public String getAppName() {
        // Only a non-empty label is cached; an empty one leaves appName null, so the label is
        // loaded again on the next call and null is returned meanwhile.
        if (null != appName) {
            return appName;
        }
        String label = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
        if (!TextUtils.isEmpty(label)) {
            appName = label;
        }
        return appName;
    }

    public String getAppVersion() {
        // The version is cached only when non-empty; a NameNotFoundException is swallowed, leaving
        // appVersion as it was, so the lookup is retried on every call until it yields a value.
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        try {
            PackageInfo packageInfo =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                appVersion = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appVersion;
    }

    public String getCarrier() {
        return DeviceUtils.getCarrier(context);
    }

    public String getPlatform() {
        return "Android";
    }

    public String getDeviceId() {
        return resolveDeviceId(context);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.BRAND;
    }

    public String getOs() {
        return "Android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getScreenWidth() {
        // A width of 0 is treated as unknown and not cached, so null is returned and DeviceUtils
        // is asked again next time; a width of 1080 is stored and returned as "1080".
        if (null != screenWidth) {
            return screenWidth;
        }
        int width = DeviceUtils.getScreenWidth(context);
        if (width != 0) {
            screenWidth = String.valueOf(width);
        }
        return screenWidth;
    }

    public String getScreenHeight() {
        if (null != screenHeight) {
            return screenHeight;
        }
        // Same rule as the width: 0 is not cached and gives null.
        int height = DeviceUtils.getScreenHeight(context);
        if (height != 0) {
            screenHeight = String.valueOf(height);
        }
        return screenHeight;
    }

    public String getNetwork() {
        return NetworkUtils.getNetworkTypeName(getContext());
    }

    public String getIp() {
        return NetworkMonitor.getNetworkAddress();
    }

    public String getWanIp() {
        return NetworkMonitor.getPublicIp();
    }

    public String getSdkVersion() {
        return "1.0";
    }

    public String getFingerPrintHash() {
        return null;
    }

    @Override
    public HashMap<String, String> getCommonProperties() {

        // A new map is built on every call, so callers may change it freely; HashMap accepts null
        // values, so a getter that returns null, as getFingerPrintHash always does, still leaves
        // its key present with a null value.
        HashMap<String, String> propertiesMap = new HashMap<>();

        propertiesMap.put("appName", getAppName());
        propertiesMap.put("appVersion", getAppVersion());
        propertiesMap.put("carrier", getCarrier());
        propertiesMap.put("deviceModel", getDeviceModel());
        // Goes through resolveDeviceId, so the id is cached after the first non-empty result.
        propertiesMap.put("deviceId", getDeviceId());

        propertiesMap.put("ip", getIp());
        propertiesMap.put("WANIP", getWanIp());
        propertiesMap.put("manufacturer", getManufacturer());
        propertiesMap.put("network", getNetwork());
        propertiesMap.put("os", getOs());

        propertiesMap.put("osVersion", getOsVersion());
        propertiesMap.put("platform", getPlatform());
        propertiesMap.put("ssid", getSsid());
        propertiesMap.put("screenHeight", getScreenHeight());
        propertiesMap.put("screenWidth", getScreenWidth());

        propertiesMap.put("sdkVersion", getSdkVersion());
        propertiesMap.put("userGuid", getUserGuid());
        propertiesMap.put("fingerPrintHash", getFingerPrintHash());
        propertiesMap.put("adCode", getAdCode());
        propertiesMap.put("cityCode", getCityCode());

        propertiesMap.put("cityName", getCity());
        propertiesMap.put("latitude", getLatitude());
        propertiesMap.put("longtitude", getLongitude());
        propertiesMap.put("channelId", getChannel());

        return propertiesMap;
    }
}
