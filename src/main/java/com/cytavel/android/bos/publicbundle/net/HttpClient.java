/*
 * Sends JSON bodies as asynchronous POST requests through OkHttp. request copies each header onto
 * the builder and enqueues the call. The caller's callback is wrapped in a MonitorCallback, which
 * forwards results to it and then reports the action and elapsed time. Each HttpClient builds its
 * own OkHttpClient from HttpClientFactory.
 */
package com.cytavel.android.bos.publicbundle.net;

import com.cytavel.android.bos.publicbundle.net.monitor.MonitorCallback;
import com.cytavel.android.bos.publicbundle.net.monitor.MonitorListener;
import com.cytavel.android.bos.publicbundle.net.monitor.NetMonitorBean;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Map;
import java.util.Set;

public class HttpClient {
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

  private static MonitorListener monitorListener;
  private OkHttpClient client;

  public HttpClient() {
    client = HttpClientFactory.createClient();
  }

  public void request(String url, Map<String, String> headers, String action, String json, Callback callbackWrapper) {
    // Taken before the request is built, so the measured time also covers building and queueing.
    long startTime = System.currentTimeMillis();

    NetMonitorBean monitorBean = new NetMonitorBean();
    monitorBean.action = action;

    RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
    Request.Builder requestBuilder = new Request.Builder()
            .url(url);

    // A null or empty header map adds no headers.
    if (headers != null && headers.keySet().size() > 0){
      Set<String> keys = headers.keySet();
      if (keys != null){
        for (String key : keys){
          requestBuilder.addHeader(key, headers.get(key));
        }
      }
    }

    Request request = requestBuilder.post(body).build();

    // enqueue returns at once, and the callback runs later on an OkHttp worker thread.
    client.newCall(request).enqueue(
            new MonitorCallback(monitorListener, monitorBean, startTime)
                    .setDelegate(callbackWrapper));
  }
}
