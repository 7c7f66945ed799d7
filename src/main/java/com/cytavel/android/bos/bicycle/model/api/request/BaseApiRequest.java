/*
 * Common base of the API requests. Its non-ignored properties (action, version, token and
 * __sysTag) go into the JSON body alongside each subclass's own fields. Each subclass fixes its
 * action through the constructor and names its reply type through getResponseClazz. The buildCmd
 * methods wrap the request and a presenter callback into an ApiRequestCommand task for the caller
 * to run.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.ApiRequestCommand;
import com.cytavel.android.bos.bicycle.command.base.PresenterBridge;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@EqualsAndHashCode()
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public abstract class BaseApiRequest<Response extends BaseApiResponse> {
    /**
     * The setter is protected, so outside code cannot change the action that a subclass
     * constructor fixed.
     */
    @Setter(AccessLevel.PROTECTED)
    private String action;
    private String version;
    private String token;
    private String __sysTag;

    /**
     * JsonIgnore keeps this getter from being serialised as a responseClazz field.
     */
    @JsonIgnore
    public abstract Class<Response> getResponseClazz();

    public BaseApiRequest(String action) {
        this.action = action;
    }

    @JsonIgnore
    public Task buildCmd(Context context, PresenterCallback<Response> callback) {
        return buildCmd(context, true, callback);
    }

    @JsonIgnore
    public Task buildCmd(Context context, boolean isLoading, PresenterCallback<Response> callback) {
    	return new ApiRequestCommand<>(context, this, isLoading, new PresenterBridge<>(callback));
    }
}
