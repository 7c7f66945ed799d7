/*
 * Holds the app-supplied values that UBTEventRecorder copies into every record's condition: ssid,
 * utm source, user guid and a map of extra global fields. Setters return this, so calls can be
 * chained before the object is passed to config.
 */
package com.talrelia.ckubt;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局信息配置项
 */
public class UBTGlobalInfoConfig {

    private String utmSource;
    private String userGuid;
    private String ssid;
    //全局配置数据
    private Map<String, String> glbConfig;

    public UBTGlobalInfoConfig() {
        AppMethodBeat.i(83618);
        // Created here so setGlobalConfig and getGlbConfig never see a null map.
        glbConfig = new HashMap<>();
        AppMethodBeat.o(83618);
    }

    /**
     * Returns the map field itself, not a copy.
     */
    public Map<String, String> getGlbConfig() {
        return glbConfig;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getUtmSource() {
        return utmSource;
    }

    /**
     * 设置全局配置数据
     * @param key
     * @param value
     * @return
     */
    public UBTGlobalInfoConfig setGlobalConfig(String key, String value) {
        AppMethodBeat.i(83619);
        // HashMap put, so a repeated key replaces the earlier value.
        glbConfig.put(key, value);
        AppMethodBeat.o(83619);
        return this;
    }

    public UBTGlobalInfoConfig setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public UBTGlobalInfoConfig setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public UBTGlobalInfoConfig setUtmSource(String utmSource) {
        this.utmSource = utmSource;
        return this;
    }

}
