/*
 * Builds one NetMonitorBean per finished HTTP exchange and saves it through
 * APMEventRecorder.saveHBNet. onResponse fills it from a completed response and a business
 * response code passed in as text. onException fills it from a request that failed with or without
 * a response. Both read the request's signature header and then call parseProbeEvent, which adds
 * DNS, connect, TLS, wait and response durations from the ProbeEventEntity that ProbeEventListener
 * recorded for the same request.
 */
package com.cytavel.apm.matrix.listener;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.apm.matrix.bean.NetMonitorBean;
import com.cytavel.apm.matrix.bean.ProbeEventEntity;
import com.cytavel.apm.matrix.record.APMEventRecorder;
import com.cytavel.networking.http.core.HttpEventListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的HttpCallListener，在请求完成或异常时取出ProbeEventListener记录的当前请求的
 * 各阶段耗时，连同响应信息一起存入网络监控数据
 *
 */
public class ApmHttpCallListener extends HttpEventListener {

    /**
     * Private, so instances come only from create().
     */
    private ApmHttpCallListener() {

    }

    public static ApmHttpCallListener create() {
        AppMethodBeat.i(131230);
        ApmHttpCallListener listener = new ApmHttpCallListener();
        AppMethodBeat.o(131230);
        return listener;
    }

    @Override
    public void onResponse(Response response, String action, String responseCode, String extra, long responseTimes) {
        AppMethodBeat.i(131231);
        // A null or non-numeric responseCode leaves code at 0, which the state rule below counts
        // as success; for example "0" gives success and "1001" gives businessFailure.
        int code = 0;
        try {
            code = Integer.parseInt(responseCode);
        }catch (Throwable throwable) {
            // 无法解析时按0处理
        }
        // A missing or empty signature header is recorded as "unknown"; onException applies the
        // same rule.
        String action2 = response.request().headers().get("signature");
        if (TextUtils.isEmpty(action2)) {
            action2 = "unknown";
        }

        NetMonitorBean.Builder builder = NetMonitorBean.Builder.newBuilder()
                .url(response.request().url().toString())
                .action(action)
                .signature(action2)
                .httpResponseCode(response.code())
                .responseCode(code)
                .responseTime(responseTimes)
                .state(code == 0 ? "success" : "businessFailure");

        // Null when the request has no Retrofit Invocation tag or its entry is already gone from
        // ProbeEventListener's map; parseProbeEvent then leaves the network durations unset.
        ProbeEventEntity entity = ProbeEventListener.getEventEntity(response.request());
        parseProbeEvent(builder, entity);

        APMEventRecorder.getInstance().saveHBNet((builder.build()));
        AppMethodBeat.o(131231);
    }

    @Override
    public void onException(Request request, @Nullable Response response, String url, String action, long costTime, Throwable throwable) {
        AppMethodBeat.i(131232);
        String signature = request.headers().get("signature");
        if (TextUtils.isEmpty(signature)) {
            signature = "unknown";
        }

        // No response means the failure came before any HTTP reply; any response, whatever its
        // status, marks an HTTP-level failure.
        String state = "networkFailure";
        if (null != response) {
            state = "httpFailure";
        }

        // -1 marks a code that could not be read: both stay -1 without a response, and
        // responseCode also stays -1 when the body is not JSON or lacks an integer code field.
        int responseCode = -1;
        int httpResponseCode = -1;
        if (null != response) {
            httpResponseCode = response.code();
            try {
                // peekBody reads a copy of the whole body, leaving the response's own body
                // unconsumed.
                String body = response.peekBody(Long.MAX_VALUE).string();
                JSONObject jsonObject = new JSONObject(body);
                responseCode = jsonObject.getInt("code");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        NetMonitorBean.Builder builder = NetMonitorBean.Builder.newBuilder()
                .url(url)
                .httpResponseCode(httpResponseCode)
                .responseCode(responseCode)
                .state(state)
                .action(action)
                .responseTime(costTime)
                .signature(signature)
                .errorMessage(Log.getStackTraceString(throwable))
                .errorCode(null == throwable ? "" : throwable.getClass().getName());

        ProbeEventEntity entity = ProbeEventListener.getEventEntity(request);
        parseProbeEvent(builder, entity);

        APMEventRecorder.getInstance().saveHBNet(builder.build());
        AppMethodBeat.o(131232);
    }

    /**
     * Each duration is an end stamp minus a start stamp, floored at 0 when negative; for example
     * dnsStart 1000 and dnsEnd 1040 give 40, while 1040 and 1000 give 0. A null entity leaves the
     * builder untouched.
     */
    private static void parseProbeEvent(NetMonitorBean.Builder builder, ProbeEventEntity entity) {
        AppMethodBeat.i(131233);
        if (null == entity) {
            AppMethodBeat.o(131233);
            return;
        }

        long dnsTime = entity.getDnsEnd() - entity.getDnsStart();
        dnsTime = dnsTime < 0 ? 0 : dnsTime;
        long wrrTime = entity.getResponseHeadersStart() - entity.getRequestBodyEnd();
        wrrTime = wrrTime < 0 ? 0 : wrrTime;
        long responseTime = entity.getResponseBodyEnd() - entity.getResponseHeadersStart();
        responseTime = responseTime < 0 ? 0 : responseTime;

        // Connect time runs only up to the TLS start, so the handshake is counted in sslTime
        // rather than here.
        long cnnTime = entity.getSecureConnectStart() - entity.getConnectStart();
        cnnTime = cnnTime < 0 ? 0 : cnnTime;
        long sslTime = entity.getSecureConnectEnd() - entity.getSecureConnectStart();
        sslTime = sslTime < 0 ? 0 : sslTime;

        builder.networkDNSTime(dnsTime);
        builder.networkWRRTime(wrrTime);
        builder.networkResponseTime(responseTime);
        builder.networkCNNTime(cnnTime);
        builder.networkSSLTime(sslTime);
        AppMethodBeat.o(131233);
    }
}
