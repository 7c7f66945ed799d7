/*
 * Wraps an OkHttp callback to time each request and report it. Each outcome goes first to the
 * delegate. Then the elapsed time since startTime and a status code are written into the bean and
 * handed to the listener. Delegate and listener are each optional. setDelegate returns this so it
 * can be chained after the constructor.
 */
package com.cytavel.android.bos.publicbundle.net.monitor;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class MonitorCallback implements Callback {
  private MonitorListener listener;
  private NetMonitorBean bean;
  private long startTime;
  private Callback delegate;

  public MonitorCallback(MonitorListener listener, NetMonitorBean bean, long startTime) {
    this.listener = listener;
    this.bean = bean;
    this.startTime = startTime;
  }

  public MonitorCallback setDelegate(Callback delegate) {
    this.delegate = delegate;
    return this;
  }

  @Override
  public void onFailure(Request request, IOException e) {
    if (delegate != null) {
      delegate.onFailure(request, e);
    }

    long endTime = System.currentTimeMillis();

    // Measured after the delegate returns, so it includes the delegate's own handling; a start of
    // 1000 ms and an end of 1250 ms give 250.
    bean.responseTime = endTime - startTime;
    // The fixed value -4040 is written only on this failure path, in place of an HTTP status.
    bean.httpResponseCode = -4040;

    if (listener != null) {
      listener.onMonitored(bean);
    }
  }

  @Override
  public void onResponse(Response response) throws IOException {
    if (delegate != null) {
      // OkHttp only logs an IOException thrown here, so a body that fails to read is handed to
      // onFailure instead. Any other exception skips the monitoring below.
      try {
        delegate.onResponse(response);
      } catch (IOException e) {
        onFailure(response.request(), e);
        return;
      }
    }

    long endTime = System.currentTimeMillis();

    bean.responseTime = endTime - startTime;
    bean.httpResponseCode = response.code();

    if (listener != null) {
      listener.onMonitored(bean);
    }
  }
}
