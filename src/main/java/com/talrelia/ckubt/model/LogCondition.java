/*
 * Builds the context map that travels with a log record: a HashMap whose fixed keys, some prefixed
 * with "$" and some not, are filled by one setter per field. The constructor seeds a fresh UUID
 * under "logid", so each instance starts with its own ID. Every setter routes through putValue, so
 * empty inputs never reach the map; because it is a plain HashMap, other code such as UbtLogData
 * can still put keys directly.
 */
package com.talrelia.ckubt.model;

import android.text.TextUtils;

import com.talrelia.cknetworking.utils.UUIDUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

public class LogCondition extends HashMap<String, Object> {
    /**
     * Each instance gets its own logid, so reusing one instance for two records gives both the
     * same ID.
     */
    public LogCondition() {
        AppMethodBeat.i(83718);
        this.putValue("logid", UUIDUtils.getUUID());
        AppMethodBeat.o(83718);
    }

    /**
     * A null or empty key or value is ignored rather than stored, so calling a setter with ""
     * leaves any earlier value in place instead of clearing it; for example setNetwork("Wifi")
     * followed by setNetwork("") keeps "Wifi".
     */
    private void putValue(String key, String value) {
        AppMethodBeat.i(83736);
        if(TextUtils.isEmpty(key)) {
            AppMethodBeat.o(83736);
        } else if(TextUtils.isEmpty(value)) {
            AppMethodBeat.o(83736);
        } else {
            this.put(key, value);
            AppMethodBeat.o(83736);
        }
    }

    public void setAppType(String appType) {
        AppMethodBeat.i(83733);
        this.putValue("$appType", appType);
        AppMethodBeat.o(83733);
    }

    public void setAppVersion(String appVersion) {
        AppMethodBeat.i(83721);
        this.putValue("appversion", appVersion);
        AppMethodBeat.o(83721);
    }

    public void setCarrier(String carrier) {
        AppMethodBeat.i(83730);
        this.putValue("$carrier", carrier);
        AppMethodBeat.o(83730);
    }

    public void setDeviceId(String deviceId) {
        AppMethodBeat.i(83723);
        this.putValue("$device_id", deviceId);
        AppMethodBeat.o(83723);
    }

    public void setDeviceModel(String deviceModel) {
        AppMethodBeat.i(83725);
        this.putValue("devicemodel", deviceModel);
        AppMethodBeat.o(83725);
    }

    public void setIp(String ip) {
        AppMethodBeat.i(83722);
        this.putValue("$ip", ip);
        AppMethodBeat.o(83722);
    }

    public void setLogTime(String logTime) {
        AppMethodBeat.i(83720);
        this.putValue("logTime", logTime);
        AppMethodBeat.o(83720);
    }

    public void setManufacturer(String manufacturer) {
        AppMethodBeat.i(83724);
        this.putValue("$manufacturer", manufacturer);
        AppMethodBeat.o(83724);
    }

    public void setNetwork(String network) {
        AppMethodBeat.i(83731);
        this.putValue("network", network);
        AppMethodBeat.o(83731);
    }

    public void setOS(String os) {
        AppMethodBeat.i(83726);
        this.putValue("$os", os);
        AppMethodBeat.o(83726);
    }

    public void setOSVersion(String osVersion) {
        AppMethodBeat.i(83727);
        this.putValue("osversion", osVersion);
        AppMethodBeat.o(83727);
    }

    public void setPlatform(String platform) {
        AppMethodBeat.i(83734);
        this.putValue("$platform", platform);
        AppMethodBeat.o(83734);
    }

    /**
     * Screen sizes are taken as strings, so callers convert the pixel counts before passing them.
     */
    public void setScreenHeight(String screenH) {
        AppMethodBeat.i(83728);
        this.putValue("$screen_height", screenH);
        AppMethodBeat.o(83728);
    }

    public void setScreenWidth(String screenW) {
        AppMethodBeat.i(83729);
        this.putValue("$screen_width", screenW);
        AppMethodBeat.o(83729);
    }

    public void setSsid(String ssid) {
        AppMethodBeat.i(83719);
        this.putValue("ssid", ssid);
        AppMethodBeat.o(83719);
    }

    public void setUserGuid(String userGuid) {
        AppMethodBeat.i(83735);
        this.putValue("userGuid", userGuid);
        AppMethodBeat.o(83735);
    }

    public void setUtmSource(String utmSource) {
        AppMethodBeat.i(83732);
        this.putValue("$utm_source", utmSource);
        AppMethodBeat.o(83732);
    }
}
