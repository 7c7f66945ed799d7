/*
 * Generic command made by ApiRequest.buildCmd. callApi puts the current login token on the request
 * and sends it through the platform component; handleResponse turns the ObjectApiResult's loosely
 * typed data into the request's data class. Map and list data are written back to JSON and read
 * with the shared mapper, while other data values pass on unchanged. One ApiCallback serves both
 * as failure listener and as receiver of typed results.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.security.EncryptionModule;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;

public class TypedApiCommand<T> extends AbstractMustLoginApiCommand {

    /**
     * Built once and shared by every instance for converting response data.
     */
    private static final ObjectMapper mapper = EncryptionModule.createMapper();

    private ApiRequest request;
    private String apiUrl;
    private com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback<T> responseCallback;

    public TypedApiCommand(CommonComponents config, ApiRequest request, String apiUrl, boolean checkApiData, com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback<T> callback) {
        super(config, checkApiData);

        // Registering the same callback as listener sends network, login and server failures to
        // its onFailed, while handleResponse delivers data to its onApiSuccess.
        setCallback(callback);

        this.checkApiData = checkApiData;
        this.request = request;
        this.apiUrl = apiUrl;
        this.responseCallback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        // The fallback is stored in the field, so a later run reuses it without asking the app
        // config again.
        if (TextUtils.isEmpty(apiUrl))
            apiUrl = config.getAppConfig().getMaintApiUrl();

        // Sets the token on the request object itself, so it carries the token of the latest run.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(apiUrl, request, callback);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        handleResponse((ObjectApiResult) response);
    }

    protected void handleResponse(ObjectApiResult objectApiResult) {
        // Typed results and conversion failures are given to the callback directly, not through
        // post as failed does.
        if (responseCallback != null) {
            Object data = objectApiResult.getData();
            // Null data counts as success with null only when checkApiData is false; otherwise it
            // is a failure with the result's code and an empty message.
            if (null == data) {
                if (!checkApiData) {
                    responseCallback.onApiSuccess(null);
                } else {
                    responseCallback.onFailed(objectApiResult.getCode(), "");
                }
                return;
            }

            // data that is neither a map nor a list is passed on as it is
            Object result = data;

            // Example: a map such as {"id":1} is written to JSON text and bound to getDataClazz,
            // so the callback receives an instance of that class instead of a map.
            if (data instanceof Map) {
                try {
                    String dataString = JacksonUtils.toJson(data);
                    result = mapper.readValue(dataString, request.getDataClazz());
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
            } else if (data instanceof List) {
                try {
                    String dataString = JacksonUtils.toJson(data);
                    // The JSON text passes through JSONArray before binding, so getDataClazz must
                    // be a type Jackson can read from a JSON array; otherwise the exception leaves
                    // result null.
                    JSONArray jsonArray = new JSONArray(dataString);
                    result = mapper.readValue(jsonArray.toString(), request.getDataClazz());
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
            }

            // A conversion error leaves result null, which is reported as onFailed with the
            // result's code instead of a success.
            if (result != null) {
                responseCallback.onApiSuccess((T) result);
            } else {
                responseCallback.onFailed(objectApiResult.getCode(), "");
            }
        }
    }

}
