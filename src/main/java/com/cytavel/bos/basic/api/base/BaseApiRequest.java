/*
 * Base for request bodies, holding action, token, version and __sysTag, and building the command
 * that sends the request. The @JsonIgnore marks keep buildCmd and getResponseClazz out of Jackson
 * serialization. Subclasses name the response type through getResponseClazz.
 */
package com.cytavel.bos.basic.api.base;

import android.content.Context;

import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class BaseApiRequest<Response extends BaseApiResponse> {

    private String action;
    private String token;
    private String version;
    private String __sysTag;

    /**
     * Only action is set here; token and version start null, and the command fills in token before
     * sending.
     */
    public BaseApiRequest(String action) {
        this.action = action;
    }


    /**
     * 构建异步执行命令，外部通过传入的 apiCallback 获取执行状态
     *
     * @param context     当前环境上下文
     * @param apiCallback 请求状态回调
     * @return 异步命令
     */
    @JsonIgnore
    public Task buildCmd(Context context, com.cytavel.bos.basic.api.base.ApiCallback<Response> apiCallback) {
        // Defaults to checking the response data.
        return buildCmd(context, true, apiCallback);
    }

    @JsonIgnore
    public Task buildCmd(Context context, boolean checkApiData, com.cytavel.bos.basic.api.base.ApiCallback<Response> apiCallback) {

        // Each call makes a new command around this same request instance, so commands built from
        // one request share its token field.
        return new com.cytavel.bos.basic.api.base.ApiCommandImpl<Response, com.cytavel.bos.basic.api.base.ApiCallback<Response>>(context, this, checkApiData, apiCallback);
    }

    public String getAction() {
        return action;
    }

    /**
     * 获取当前请求对应的响应类型<br>
     * 注意：不要乱写，一定要写正确类型
     */
    @JsonIgnore
    public abstract Class<Response> getResponseClazz();

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    public String get__sysTag() {
        return __sysTag;
    }

    protected void setAction(String action) {
        this.action = action;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void set__sysTag(String __sysTag) {
        this.__sysTag = __sysTag;
    }
}
