package com.talrelia.cknetworking.api;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A request to the gateway: its action names the remote method.
 */
public abstract class BaseApiRequest<T extends BaseApiResponse> {

    private String action;
    private String version;
    private String __sysTag;

    public BaseApiRequest(String action) {
        this.action = action;
    }

    @JsonIgnore
    public abstract Class<T> getResponseClazz();

    public String getAction() {
        return action;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String get__sysTag() {
        return __sysTag;
    }

    public void set__sysTag(String __sysTag) {
        this.__sysTag = __sysTag;
    }
}
