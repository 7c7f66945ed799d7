/*
 * Mutable holder for the ssid, env tag and info provider given to the event recorder. Each setter
 * returns this, so HuskyAPM fills it in one chained expression. Fields start null and are never
 * checked.
 */
package com.cytavel.apm.matrix.bean;

import com.cytavel.apm.matrix.provide.InfoProvider;

public class APMGlobalInfoConfig {

    private String ssid;

    private InfoProvider infoProvider;

    private String envTag;


    public APMGlobalInfoConfig setEnvTag(String envTag) {
        this.envTag = envTag;
        return this;
    }

    public APMGlobalInfoConfig setInfoProvider(InfoProvider infoProvider) {
        this.infoProvider = infoProvider;
        return this;
    }

    public APMGlobalInfoConfig setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getEnvTag() {
        return envTag;
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public String getSsid() {
        return ssid;
    }
}
