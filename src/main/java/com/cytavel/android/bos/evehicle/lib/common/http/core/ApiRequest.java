/*
 * Base for typed request objects serialized with Jackson; they carry the login token and an
 * optional gateway URL, always expect an ObjectApiResult, and ignore unknown JSON properties.
 * buildCmd wraps the request in a TypedApiCommand that fills in the token and converts the
 * result's data into getDataClazz.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 请求统一标准
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ApiRequest<T> extends BaseEvehicleApiRequest<ObjectApiResult> {

    /**
     * 网关域名
     */
    protected String apiUrl;

    /**
     * 登录 token
     */
    private String token;

    public ApiRequest(String url) {
        super(url);
    }

    @Override
    public ApiRequest setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    public ApiRequest setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
        return this;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    @Override
    public Class<ObjectApiResult> getResponseClazz() {
        return ObjectApiResult.class;
    }

    /**
     * Target type that TypedApiCommand binds the result's data to; JsonIgnore keeps it out of the
     * serialized request.
     */
    @JsonIgnore
    public abstract Class<T> getDataClazz();


    /**
     * Defaults checkApiData to true, so a result with null data is reported as a failure rather
     * than as a null success.
     */
    @JsonIgnore
    public Task buildCmd(ApiCallback<T> callback) {
        return buildCmd(true, callback);
    }


    @JsonIgnore
    public Task buildCmd(boolean checkApiData, ApiCallback<T> callback) {
        // If apiUrl is null or empty, the command falls back to the app config's getMaintApiUrl
        // when it sends.
        return new TypedApiCommand<>(AppDepsProvider.getDeps().getHttpClient(), this, apiUrl, checkApiData, callback);
    }

}
