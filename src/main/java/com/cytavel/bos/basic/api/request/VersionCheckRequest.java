/*
 * Carries the app version, source id and system code for the version-check call and types its
 * reply as VersionCheckResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.VersionCheckResponse;

public class VersionCheckRequest extends BaseApiRequest<VersionCheckResponse> {

    //app版本号
    private String appVersion;
    //应用来源id
    private String sourceId;
    /**
     * Has no preset value, so it stays null unless setSystemCode is called.
     */
    private String systemCode;

    public VersionCheckRequest(){
        super("client.version.check");
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public Class<VersionCheckResponse> getResponseClazz() {
        return VersionCheckResponse.class;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSystemCode() {
        return systemCode;
    }

    /**
     * These setters are written by hand and return void, so unlike the Lombok requests they cannot
     * be chained.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }
}
