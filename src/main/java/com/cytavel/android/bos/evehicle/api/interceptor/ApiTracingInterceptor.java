/*
 * Wraps each call down the interceptor chain to time it and report its outcome, then returns or
 * rethrows exactly what the chain produced. An IOException yields a failure debug record and, if
 * enabled, a failure event. A returned ApiResponse yields a success debug record and an event
 * chosen by its code. An EVehicleBizException only triggers the code 103 handling, which runs a
 * CallbackApiImpl and opens the login route once that completes.
 */
package com.cytavel.android.bos.evehicle.api.interceptor;

import android.content.Context;
import android.content.Intent;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.component.platform.ubt.UbtApiEvents;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.CallbackApi;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.impl.CallbackApiImpl;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.Interceptor;
import com.cytavel.android.bos.evehicle.ubt.UbtTracker;
import com.cytavel.android.bos.evehicle.ui.utils.MapUtils;
import com.cytavel.android.bos.evehicle.utils.UbtUploadConfig;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.hiubt.event.CustomUbtEvent;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ApiTracingInterceptor implements Interceptor {

    /**
     * Any other business code is ignored. onFailed and onCanceled are empty, so the login screen
     * opens only when the callback API completes. NEW_TASK is set because the context is the
     * Application, and CLEAR_TASK alongside it removes the activities of the existing task.
     */
    private void handleTokenInvalid(EVehicleBizException e) {
        AppMethodBeat.i(123669);
        // 103: login token is invalid
        if (e.getCode() == 103) {
            final Context context = AppComponentHolder.getComponent().getApplication();
            new CallbackApiImpl(context, false, new CallbackApi.CompletionCallback() {
                @Override
                public void onFailed(int code, String errorMsg) {

                }

                @Override
                public void onComplete() {
                    AppMethodBeat.i(123666);
                    HelloRouter.buildRequest(context, "/app/login").putExtra("isFromTokenInvalid", true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
                    AppMethodBeat.o(123666);
                }

                @Override
                public void onCanceled() {

                }
            }).execute();

        }
        AppMethodBeat.o(123669);
    }

    private String formatTime(long time) {
        // A new formatter each call: calls from several threads share no formatter state.
        return DateTimeUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException, EVehicleBizException {
        AppMethodBeat.i(123668);
        EVehicleResponse response;
        EVehicleRequest request = chain.request();
        // startTime is used only for the durations; the second clock read below stamps the event.
        long startTime = System.currentTimeMillis();
        final Map<String, Object> params = new HashMap<>();
        params.put("action", request.getAction());
        long currentTimeMillis = System.currentTimeMillis();
        // Here beginTime holds the raw millis and beginTimeStamp the formatted text. reportEvent
        // uses the same layout for endTime and endTimeStamp.
        params.put("beginTime", currentTimeMillis);
        params.put("beginTimeStamp", formatTime(currentTimeMillis));
        try {
            response = chain.proceed(chain.request());

            // Elapsed time: a start of 1000 and a current time of 1250 give 250, recorded both as
            // the value and as the timelong string.
            long timeLong = (System.currentTimeMillis() - startTime);
            UBTRecordHelper.recordDebug(UbtApiEvents.API_RESPONSE_SUCCESS, timeLong, "api", request.getAction(),"protocol","http",
                    "timelong", String.valueOf(timeLong));
            // Events are sent only for ApiResponse bodies. Code 0 counts as success and any other
            // code as failure, each under its own upload switch; other bodies get only the debug
            // record.
            if (response.getBody() instanceof ApiResponse) {
                ApiResponse body = (ApiResponse) response.getBody();
                if (UbtUploadConfig.isUbtApiSuccessUpload() && body != null && body.getCode() == 0) {
                    reportEvent(params, response.getStatus(), body.getCode(), body.getMsg());
                }
                if (UbtUploadConfig.isUbtApiFailureUpload() && body != null && body.getCode() != 0) {
                    reportEvent(params, response.getStatus(), body.getCode(), body.getMsg());
                }
            }
        } catch (EVehicleBizException e) {
            // Business exceptions get neither a debug record nor an event. The AppMethodBeat exit
            // is called before each rethrow so every exit path closes the trace.
            handleTokenInvalid(e);
            AppMethodBeat.o(123668);
            throw e;
        } catch (IOException e) {
            long timeLong = (System.currentTimeMillis() - startTime);
            UBTRecordHelper.recordDebug(UbtApiEvents.API_RESPONSE_FAILED, timeLong, "api", request.getAction(), "timelong", String.valueOf(timeLong),"protocol","http","error",e.getLocalizedMessage());
            if (UbtUploadConfig.isUbtApiFailureUpload()) {
                // A transport failure is reported with httpStatusCode 200, code -1 and the
                // exception message.
                reportEvent(params, 200, -1, e.getLocalizedMessage());
            }
            AppMethodBeat.o(123668);
            throw e;
        }
        AppMethodBeat.o(123668);
        return response;
    }

    /**
     * The argument order here is httpStatusCode then code, the reverse of
     * EVehicleApiClient.reportEvent. The map is converted to strings and tracked as one
     * rent.bos.api event.
     */
    protected void reportEvent(Map<String, Object> params, int httpStatusCode, int code, String msg) {
        AppMethodBeat.i(123670);
        params.put("code", code);
        params.put("msg", msg);
        long currentTimeMillis = System.currentTimeMillis();
        params.put("endTime", currentTimeMillis);
        params.put("httpStatusCode", httpStatusCode);
        params.put("endTimeStamp", formatTime(currentTimeMillis));
        HashMap<String, String> businessInfo = MapUtils.toStringMap(params);
        CustomUbtEvent event = new CustomUbtEvent("rent.bos.api", "电动车");
        event.putAllBusinessInfo(businessInfo);
        UbtTracker.track(event);
        AppMethodBeat.o(123670);
    }
}
