/*
 * Sends each API request down one of two paths chosen by its type. Requests implementing
 * RequestBody go straight to the shared network client, and ResponseCallbackAdapter turns the
 * client's result or error into a single ApiCallback call. Every other request first gets a tab
 * city code, plus a system tag when its action equals the maintenance API URL, and is then sent by
 * the parent with a wrapped callback. The wrapper keeps one parameter map per request. The map
 * gets the action and start time at send, and reportEvent completes it with the outcome before the
 * caller's callback runs.
 */
package com.cytavel.android.bos.evehicle.api;

import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.net.OkHttpApiClient;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.ubt.UbtTracker;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.MapUtils;
import com.cytavel.android.bos.evehicle.utils.UbtUploadConfig;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.hiubt.event.CustomUbtEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends RequestBody requests through EVehicleNetClient and all other requests through
 * OkHttpApiClient, which adds the shared parameters and UBT reporting.
 */
public class EVehicleApiClient extends OkHttpApiClient {

    /**
     * Looked up once in the constructor and reused for every RequestBody request this instance
     * sends.
     */
    private EVehicleNetClient client;

    public EVehicleApiClient() {
        AppMethodBeat.i(123660);
        client = AppComponentHolder.getComponent().getNetworkClient();
        AppMethodBeat.o(123660);
    }

    /**
     * Mutates the caller's request. tabCityCode is filled only for BaseEvehicleApiRequest
     * instances and only when it is null or empty, so a code the caller set is kept. The last city
     * code is read even for other request types.
     */
    private <T extends BasePlatformApiRequest> void applyCommonParams(T request) {
        AppMethodBeat.i(123664);
        String cityCode = EvehicleUtils.getLastCityCode(AppComponentHolder.getComponent().getApplication());
        if (request instanceof BaseEvehicleApiRequest) {
            BaseEvehicleApiRequest evRequest = (BaseEvehicleApiRequest) request;
            if (TextUtils.isEmpty(evRequest.getTabCityCode())) {
                evRequest.setTabCityCode(cityCode);
            }
        }
        AppMethodBeat.o(123664);
    }

    /**
     * Sets sysTag to the app secret only when it is null. Unlike tabCityCode, an empty string
     * already set here is left as it is.
     */
    private <T extends BasePlatformApiRequest> void fillSysTag(T request) {
        AppMethodBeat.i(123665);
        RuntimeConfig config = AppComponentHolder.getRuntimeComponent().getConfig();
        if (request instanceof BaseEvehicleApiRequest) {
            BaseEvehicleApiRequest evRequest = (BaseEvehicleApiRequest) request;
            if (evRequest.getSysTag() == null) {
                evRequest.setSysTag(config.getAppSecret());
            }
        }
        AppMethodBeat.o(123665);
    }

    /**
     * The params map is captured by both callbacks and belongs to one request, so the begin time
     * is taken when the wrapper is built, just before the parent send. A null caller callback is
     * tolerated: the event is still reported and nothing is forwarded.
     */
    @NonNull
    protected <T extends BasePlatformApiResponse> ApiCallback<T> wrapCallback(BasePlatformApiRequest<T> request, final ApiCallback<T> callback) {
        AppMethodBeat.i(123662);
        final Map<String, Object> params = new HashMap<>();
        params.put("action", request.getAction());
        long currentTimeMillis = System.currentTimeMillis();
        params.put("beginTime", formatTime(currentTimeMillis));
        params.put("beginTimeStamp", currentTimeMillis);
        ApiCallback<T> wrapper = new ApiCallback<T>() {
            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(123656);
                if (UbtUploadConfig.isUbtApiFailureUpload()) {
                    // Failures are tracked with httpStatusCode 101 and the given code. For
                    // example, onFailed(500, "err") yields code 500, msg err, httpStatusCode 101.
                    reportEvent(params, code, 101, msg);
                }
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
                AppMethodBeat.o(123656);
            }

            @Override
            public void onSuccess(T response) {
                AppMethodBeat.i(123655);
                // A null response skips reporting but is still forwarded. Successes carry the
                // response's own code with httpStatusCode 200.
                if (UbtUploadConfig.isUbtApiSuccessUpload() && response != null) {
                    reportEvent(params, response.getCode(), 200, response.getMsg());
                }
                if (callback != null) {
                    callback.onSuccess(response);
                }
                AppMethodBeat.o(123655);
            }
        };
        AppMethodBeat.o(123662);
        return wrapper;
    }

    @Override
    public <T extends BasePlatformApiResponse> void send(String action, BasePlatformApiRequest<T> request, final ApiCallback<T> callback) {
        AppMethodBeat.i(123661);
        // RequestBody requests skip applyCommonParams, fillSysTag and the UBT wrapper. Their
        // errors are mapped by ResponseCallbackAdapter instead.
        if (request instanceof RequestBody) {
            client.<BasePlatformApiRequest<T>, T>createCall(action, request)
                    .enqueue(new ResponseCallbackAdapter<T>(callback));
        } else {
            // Both fill steps change the request before it reaches the parent send.
            // ObjectsCompat.equals also treats a null action as equal to a null maintenance URL.
            applyCommonParams(request);
            if (ObjectsCompat.equals(action, AppDepsProvider.getDeps().getEnvConfig().getMaintApiUrl())) {
                fillSysTag(request);
            }
            super.send(action, request, wrapCallback(request, callback));
        }
        AppMethodBeat.o(123661);

    }

    /**
     * Delivers at most one outcome. After the first onError or onSuccess it drops the callback, so
     * any later call from the client reaches nobody, which is why the field is not final.
     */
    private final class ResponseCallbackAdapter<T> implements EVehicleNetClient.ResultCallback<T> {

        private ApiCallback<T> callback;

        public ResponseCallbackAdapter(ApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(EVehicleNetClient.NetCall call, Throwable throwable) {
            AppMethodBeat.i(123659);
            if (callback != null) {
                // Business errors keep their code and message. Any other throwable reaches the
                // caller as code -999999 with an empty message, so its cause is not passed on.
                if (throwable instanceof EVehicleBizException) {
                    callback.onFailed(((EVehicleBizException) throwable).getCode(), throwable.getMessage());
                } else {
                    callback.onFailed(-999999, "");
                }
            }
            callback = null;
            AppMethodBeat.o(123659);
        }

        @Override
        public void onSuccess(T result) {
            AppMethodBeat.i(123658);
            if (callback != null) {
                callback.onSuccess(result);
            }
            callback = null;
            AppMethodBeat.o(123658);
        }
    }

    /**
     * Gives the text for beginTime and endTime; the raw millis go in the separate TimeStamp keys.
     */
    private String formatTime(long time) {
        // A new formatter each call: calls from several threads share no formatter state.
        return DateTimeUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * Adds the outcome and end time to the request's params map, converts every value to a string
     * and tracks one custom event under rent.bos.api. Because the map is shared by both callbacks,
     * a second call for the same request would overwrite these keys.
     */
    protected void reportEvent(Map<String, Object> params, int code, int httpStatusCode, String msg) {
        AppMethodBeat.i(123663);
        params.put("code", code);
        params.put("msg", msg);
        long currentTimeMillis = System.currentTimeMillis();
        params.put("endTime", formatTime(currentTimeMillis));
        params.put("httpStatusCode", httpStatusCode);
        params.put("endTimeStamp", currentTimeMillis);
        HashMap<String, String> businessInfo = MapUtils.toStringMap(params);
        CustomUbtEvent event = new CustomUbtEvent("rent.bos.api", "电动车");
        event.putAllBusinessInfo(businessInfo);
        UbtTracker.track(event);
        AppMethodBeat.o(123663);
    }
}
