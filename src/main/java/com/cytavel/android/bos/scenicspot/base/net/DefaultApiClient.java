/*
 * ApiClient that turns a request into an HTTP call and its reply into a typed response. A send
 * stamps the configured version on the request, serializes it to JSON, signs and encrypts it once
 * init has created an encryptor, and hands it to HttpClient. The reply is decrypted when an
 * encryptor exists, parsed into the request's response class and passed to the callback on the
 * main thread. Before init, requests go out as plain JSON with no signed parameters.
 */
package com.cytavel.android.bos.scenicspot.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.net.HttpClient;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public class DefaultApiClient
  implements ApiClient
{
  /**
   * Null until init runs; outgoing signing and encryption and incoming decryption all check it.
   */
  private RequestEncryptor encryptor;
  private HttpClient httpClient;
  private String version;
  
  public DefaultApiClient()
  {
    AppMethodBeat.i(1249);
    this.httpClient = new HttpClient();
    this.encryptor = null;
    AppMethodBeat.o(1249);
  }
  
  private <T> String serialize(T paramT, boolean paramBoolean)
  {
    AppMethodBeat.i(1254);
    String localString = JacksonUtils.toJson(paramT);
    AppMethodBeat.o(1254);
    return localString;
  }
  
  /**
   * An empty or unset version leaves whatever version the request already holds.
   */
  private <T extends BaseApiRequest> void applyVersion(T paramT)
  {
    AppMethodBeat.i(1253);
    if (!TextUtils.isEmpty(this.version)) {
      paramT.setVersion(this.version);
    }
    AppMethodBeat.o(1253);
  }
  
  private <T extends BaseApiResponse> void doSend(final String paramString, final BaseApiRequest<T> paramBaseApiRequest, final ResponseCallback<T> paramResponseCallback, boolean paramBoolean)
  {
    AppMethodBeat.i(1252);
    applyVersion(paramBaseApiRequest);
    System.currentTimeMillis();
    String localBody = serialize(paramBaseApiRequest, paramBoolean);
    RequestEncryptor localEncryptor = this.encryptor;
    // Signed parameters are computed from the plain JSON before encryption; without an encryptor
    // the parameters are null.
    Map localParams = localEncryptor != null ? localEncryptor.buildSignedParams(localBody) : null;
    RequestEncryptor localBodyEncryptor = this.encryptor;
    String localPayload = localBodyEncryptor != null ? localBodyEncryptor.encrypt(localBody) : localBody;
    // The request carries the login token, so only its action is logged.
    Logger.logWarningWithTag("NetClient", "url: " + paramString + " action: " + paramBaseApiRequest.getAction() + " encrypt: " + paramBoolean);
    this.httpClient.request(paramString, localParams, paramBaseApiRequest.getAction(), localPayload, new Callback()
    {
      @Override
      public void onFailure(Request paramRequest, IOException paramIOException)
      {
        AppMethodBeat.i(1247);
        // Transport failures report code -1 with the exception's message; each delivery is wrapped
        // in a new MainThreadCallback.
        new MainThreadCallback<>(paramResponseCallback).onError(-1, paramIOException.getMessage());
        AppMethodBeat.o(1247);
      }
      
      @Override
      public void onResponse(Response paramResponse)
        throws IOException
      {
        AppMethodBeat.i(1248);
        if (paramResponse.isSuccessful())
        {
          // Only 2xx replies are parsed; the body is read fully as a string before it is
          // decrypted.
          String localString = paramResponse.body().string();
          if (DefaultApiClient.this.encryptor != null) {
            localString = DefaultApiClient.this.encryptor.decrypt(localString);
          }
          Logger.logWarningWithTag("NetClient", "action: " + paramBaseApiRequest.getAction() + " response length: " + localString.length());
          // The target type comes from the request itself, so each request decides its own
          // response class.
          T localResponse = JacksonUtils.fromJson(localString, paramBaseApiRequest.getResponseClazz());
          new MainThreadCallback<>(paramResponseCallback).onSuccess(localResponse);
        }
        else
        {
          // Other HTTP statuses report the status code and message, and the body is closed here
          // because it is never read; a close failure is only logged.
          new MainThreadCallback<>(paramResponseCallback).onError(paramResponse.code(), paramResponse.message());
          try
          {
            paramResponse.body().close();
          }
          catch (IOException localIOException)
          {
            Logger.logErrorWithTag("NetClient", "close response error", localIOException);
          }
        }
        AppMethodBeat.o(1248);
      }
    });
    AppMethodBeat.o(1252);
  }
  
  @Override
  public void init(Context paramContext, boolean paramBoolean)
  {
    AppMethodBeat.i(1250);
    // Replies read the field when they arrive, so calling init while a send is in flight changes
    // how that reply is decrypted.
    this.encryptor = new RequestEncryptor(paramContext.getAssets(), paramBoolean);
    AppMethodBeat.o(1250);
  }
  
  @Override
  public void setVersion(String paramString)
  {
    this.version = paramString;
  }
  
  @Override
  public <T extends BaseApiResponse> void send(String paramString, BaseApiRequest<T> paramBaseApiRequest, ResponseCallback<T> paramResponseCallback)
  {
    AppMethodBeat.i(1251);
    doSend(paramString, paramBaseApiRequest, paramResponseCallback, false);
    AppMethodBeat.o(1251);
  }
}
