/*
 * Builds an OkHttpClient on the default connection pool with 10-second connect, read and write
 * timeouts. Its new dispatcher allows 64 concurrent requests overall and 5 per host.
 */
package com.cytavel.android.bos.publicbundle.net;

import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
  /**
   * Each call creates a separate client and a separate Dispatcher.
   */
  public static final OkHttpClient createClient() {
    OkHttpClient client = new OkHttpClient();

    client.setConnectionPool(ConnectionPool.getDefault());
    client.setReadTimeout(10L, TimeUnit.SECONDS);
    client.setWriteTimeout(10L, TimeUnit.SECONDS);
    client.setConnectTimeout(10L, TimeUnit.SECONDS);

    Dispatcher connectionPool = new Dispatcher();

    // Calls beyond these limits wait in the dispatcher's queue until a running call finishes.
    connectionPool.setMaxRequests(64);
    connectionPool.setMaxRequestsPerHost(5);

    client.setDispatcher(connectionPool);

    return client;
  }
}
