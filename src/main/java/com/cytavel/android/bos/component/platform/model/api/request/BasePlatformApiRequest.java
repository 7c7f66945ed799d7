/*
 * Base for platform API requests that carry action, version, token and __sysTag as JSON-mapped
 * string fields and declare their response type and server URL. A subclass supplies
 * getResponseClazz and provideServerApiUrl. buildCmd then wraps the request and its callback in a
 * MustLoginApiCommand task. The public setters return this, so token, version and tag can be
 * chained before calling buildCmd.
 */
package com.cytavel.android.bos.component.platform.model.api.request;

import android.content.Context;

import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson 1 skips unknown JSON properties instead of failing when it reads these objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BasePlatformApiRequest<Response extends BasePlatformApiResponse> {
    private String action;
    private String __sysTag;
    private String token;
    private String version;

    /**
     * Kept out of JSON, so the response type and URL are not sent as request fields; the
     * serialized body holds only the four string fields exposed by getters.
     */
    @JsonIgnore
    public abstract Class<Response> getResponseClazz();

    @JsonIgnore
    public abstract String provideServerApiUrl();

    /**
     * Any request subclass passes this check unless it overrides canEqual; equals calls it on the
     * other object, so both sides must accept each other.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof BasePlatformApiRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BasePlatformApiRequest)) {
            return false;
        }
        BasePlatformApiRequest basePlatformApiRequest = (BasePlatformApiRequest) obj;
        if (!basePlatformApiRequest.canEqual(this)) {
            return false;
        }
        // A null field equals only a null field; the order of fields here matches the order in
        // hashCode.
        String action = getAction();
        String action2 = basePlatformApiRequest.getAction();
        if (action == null) {
            if (action2 != null) {
                return false;
            }
        } else if (!action.equals(action2)) {
            return false;
        }
        String version = getVersion();
        String version2 = basePlatformApiRequest.getVersion();
        if (version == null) {
            if (version2 != null) {
                return false;
            }
        } else if (!version.equals(version2)) {
            return false;
        }
        String token = getToken();
        String token2 = basePlatformApiRequest.getToken();
        if (token == null) {
            if (token2 != null) {
                return false;
            }
        } else if (!token.equals(token2)) {
            return false;
        }
        String sysTag = get__sysTag();
        String sysTag2 = basePlatformApiRequest.get__sysTag();
        if (sysTag == null) {
            if (sysTag2 != null) {
                return false;
            }
        } else if (!sysTag.equals(sysTag2)) {
            return false;
        }
        return true;
    }

    /**
     * Only the action is set here; token, version and __sysTag stay null until their setters run.
     */
    public BasePlatformApiRequest(String action) {
        this.action = action;
    }

    /**
     * Delegates with showLoading set to true.
     */
    @JsonIgnore
    public Task buildCmd(Context context, ApiResultCallback<Response> apiResultCallback) {
        return buildCmd(context, true, apiResultCallback);
    }

    @JsonIgnore
    public Task buildCmd(Context context, boolean showLoading, ApiResultCallback<Response> apiResultCallback) {
        return new MustLoginApiCommand<>(context, this, showLoading, apiResultCallback);
    }

    public String getAction() {
        return this.action;
    }

    public String get__sysTag() {
        return this.__sysTag;
    }

    public String getToken() {
        return this.token;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        String action = getAction();
        // Each null field adds 0; with all four fields null the result is 59, then 59*59 = 3481,
        // 3481*59 = 205379, 205379*59 = 12117361. Larger products wrap on int overflow.
        int hashCode = (action == null ? 0 : action.hashCode()) + 59;
        String version = getVersion();
        int hashCode2 = (hashCode * 59) + (version == null ? 0 : version.hashCode());
        String token = getToken();
        hashCode = (hashCode2 * 59) + (token == null ? 0 : token.hashCode());
        String sysTag = get__sysTag();
        return (hashCode * 59) + (sysTag != null ? sysTag.hashCode() : 0);
    }

    /**
     * Protected and not chained, unlike the other setters, so only subclasses and code in the same
     * package can change the action after construction.
     */
    protected void setAction(String action) {
        this.action = action;
    }

    public BasePlatformApiRequest<Response> set__sysTag(String sysTag) {
        this.__sysTag = sysTag;
        return this;
    }

    public BasePlatformApiRequest<Response> setToken(String token) {
        this.token = token;
        return this;
    }

    public BasePlatformApiRequest<Response> setVersion(String version) {
        this.version = version;
        return this;
    }
}
