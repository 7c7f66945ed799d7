package com.cytavel.android.bos.publicbundle.net;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.j;
import com.squareup.okhttp.m;

import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
  /**
   * Each call creates a separate client and a separate m instance.
   */
  public static final OkHttpClient createClient() {
    OkHttpClient client = new OkHttpClient();

    client.a(j.a());
    client.b(10L, TimeUnit.SECONDS);
    client.c(10L, TimeUnit.SECONDS);
    client.a(10L, TimeUnit.SECONDS);

    m connectionPool = new m();

    connectionPool.b(64);
    connectionPool.a(5);

    client.a(connectionPool);

    return client;
  }
}
