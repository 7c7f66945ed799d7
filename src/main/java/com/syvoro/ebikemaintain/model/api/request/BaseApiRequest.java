/*
 * Holds the fields every API request carries and turns a request into a runnable Task. The shared
 * fields are an action name fixed by each subclass constructor, plus a version, a token and a
 * system tag. Each subclass names its response type through getResponseClazz, and buildCmd wraps
 * the request, a retry flag and a callback in an ApiRequestCommand. Equality and hashing cover the
 * four shared fields. Subclasses extend both by calling super and overriding canEqual.
 */
package com.syvoro.ebikemaintain.model.api.request;

import android.content.Context;

import com.cytavel.android.component.common.task.Task;
import com.syvoro.ebikemaintain.command.base.ApiResponseCallback;
import com.syvoro.ebikemaintain.command.base.ApiRequestCommand;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;

/**
 * Unknown properties are skipped rather than failing when JSON is read into a request type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public abstract class BaseApiRequest<Response extends BaseApiResponse> {

    public BaseApiRequest(String action) {
        this.action = action;
    }

    private String action;

    private String version;

    private String token;

    private String __sysTag;

    /**
     * JsonIgnore keeps this getter out of the serialized body, where Jackson would otherwise write
     * it as a "responseClazz" property.
     */
    @JsonIgnore
    public abstract Class<Response> getResponseClazz();

    /**
     * Shorthand that turns autoRetry on.
     */
    @JsonIgnore
    public Task buildCmd(Context context, ApiResponseCallback<Response> callback) {
        return buildCmd(context, true, callback);
    }

    @JsonIgnore
    public Task buildCmd(Context context, boolean autoRetry, ApiResponseCallback<Response> callback) {
        // The command is only built and returned as a Task here; the caller has to run it for the
        // request to be sent.
        ApiRequestCommand<Response, ApiResponseCallback<Response>> command = new ApiRequestCommand<>(context, this, autoRetry, callback);
        return command;
    }

    /**
     * Protected and void, unlike the public setters below, so only subclasses can replace the
     * action after construction.
     */
    protected void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns this so token, version and tag can be chained onto a freshly built request.
     */
    public BaseApiRequest<Response> setToken(String token) {
        this.token = token;
        return this;
    }

    public BaseApiRequest<Response> setVersion(String version) {
        this.version = version;
        return this;
    }

    public BaseApiRequest<Response> set__sysTag(String sysTag) {
        this.__sysTag = sysTag;
        return this;
    }

    /**
     * Each subclass overrides this with its own type test, so equals stays symmetric between a
     * base-typed and a subclass instance.
     */
    protected boolean canEqual(Object o) {
        return o instanceof BaseApiRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseApiRequest)) {
            return false;
        }
        BaseApiRequest<?> other = (BaseApiRequest<?>) o;
        // Asking the other object lets a subclass with extra fields refuse to equal an instance
        // that lacks them.
        if (!other.canEqual(this)) {
            return false;
        }
        String action = getAction();
        String otherAction = other.getAction();
        // Null-safe comparison: two nulls count as equal, and one null against a value does not.
        if (action == null ? otherAction != null : !action.equals(otherAction)) {
            return false;
        }
        String version = getVersion();
        String otherVersion = other.getVersion();
        if (version == null ? otherVersion != null : !version.equals(otherVersion)) {
            return false;
        }
        String token = getToken();
        String otherToken = other.getToken();
        if (token == null ? otherToken != null : !token.equals(otherToken)) {
            return false;
        }
        String sysTag = get__sysTag();
        String otherSysTag = other.get__sysTag();
        if (sysTag == null ? otherSysTag != null : !sysTag.equals(otherSysTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running total by 59 and adds its hash, with null adding 0.
        // With all four fields null the total goes 1, 59, 3481, 205379, 12117361. Overflow wraps
        // silently, and the result still agrees with equals.
        int result = 1;
        String action = getAction();
        result = result * 59 + (action == null ? 0 : action.hashCode());
        String version = getVersion();
        result = result * 59 + (version == null ? 0 : version.hashCode());
        String token = getToken();
        result = result * 59 + (token == null ? 0 : token.hashCode());
        String sysTag = get__sysTag();
        result = result * 59 + (sysTag == null ? 0 : sysTag.hashCode());
        return result;
    }

}
