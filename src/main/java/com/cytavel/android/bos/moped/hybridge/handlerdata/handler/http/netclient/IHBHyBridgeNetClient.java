/*
 * Sends a bridge HTTP request built from a base URL, data and action, and delivers the String
 * result to the callback.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.netclient;

import com.cytavel.android.bos.moped.net.ResultCallback;

public abstract interface IHBHyBridgeNetClient
{
  public abstract void submitHyBridgeHttpRequest(String baseUrl, String data, String action, ResultCallback<String> callback);
}
