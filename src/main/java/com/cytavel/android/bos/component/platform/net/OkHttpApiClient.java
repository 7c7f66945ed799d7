/*
 * Sends platform requests over HTTP. doSend fills in common parameters and serializes the request
 * to JSON. Once init has created the encryptor, it also signs and encrypts the JSON, then passes
 * the text and the request's action to HttpClient. A successful reply is decrypted, parsed into
 * the request's response class and delivered through MainThreadCallback. An IO failure is reported
 * as code -1 with the exception message, and a non-successful HTTP status as its own code and
 * message. The elapsed time is recorded as a debug event for successes and for IO failures.
 */
package com.cytavel.android.bos.component.platform.net;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.component.platform.ubt.UbtApiEvents;
import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.net.HttpClient;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

public class OkHttpApiClient implements ApiClient {

  private HttpClient httpClient = new HttpClient();

  /**
   * Null until init is called; until then requests go out as plain JSON with null signed
   * parameters, and replies are parsed without decryption.
   */
  private RequestEncryptor encryptor = null;
  private String version;

  private <T> String serialize(T obj, boolean needFamily) {

    String repr = null;

    repr = JacksonUtils.toJson(obj);

    return repr;
  }

  private <T extends BasePlatformApiRequest> void applyCommonParams(T request) {
    // Version and __sysTag are set only when setVersion has supplied a non-empty version;
    // otherwise the request keeps whatever values it already had.
    if (!TextUtils.isEmpty(version)) {
      request.setVersion(version);
      request.set__sysTag(
          PreferencesHelper.getPreferences(BaseApplication.getInstance())
              .getString("__sysTag", null));
    }
  }

  private <T extends BasePlatformApiResponse> void doSend(String url,
      final BasePlatformApiRequest<T> request, final ApiCallback<T> callback, boolean needFamily) {
    applyCommonParams(request);

    // Captured before serialization, so the recorded times include serialization, encryption and
    // the network round trip.
    final long startTime = System.currentTimeMillis();
    String requestJson = serialize(request, needFamily);
    Map signedParams = null;
    if (encryptor != null) {
      // The signed parameters are built from the plain JSON, before encryption.
      signedParams = encryptor.buildSignedParams(requestJson);
    }

    String text = requestJson;
    if (encryptor != null) {
      text = encryptor.encrypt(requestJson);
    }
    // the request body carries the login token, so only its action is logged
    Logger.logWarningWithTag("NetClient",
        "url: " + url + " action: " + request.getAction() + " encrypt: " + needFamily);

    httpClient.request(url, signedParams, request.getAction(), text, new Callback() {
      @Override
      public void onFailure(Request httpRequest, IOException e) {
        // A new wrapper moves delivery to the main thread; the debug event is recorded afterwards,
        // on the thread running this callback.
        new MainThreadCallback<T>(callback).onFailed(-1, e.getMessage());

        long time = System.currentTimeMillis() - startTime;
        UBTRecordHelper.recordDebug(
            UbtApiEvents.API_RESPONSE_FAILED,
            time,
            new String[]{
                "api", request.getAction(),
                "timelong", String.valueOf(time),
                "protocol", "http",
                "error", e.getLocalizedMessage()
            }
        );

      }

      @Override
      public void onResponse(Response httpResponse) throws IOException {
        if (httpResponse.isSuccessful()) {

          String text = httpResponse.body().string();

          if (encryptor != null) {
            text = encryptor.decrypt(text);
          }

          Logger.logWarningWithTag("NetClient",
              "action: " + request.getAction() + " response length: " + text.length());

          // Measured after the body is read and decrypted but before parsing, so parsing time is
          // not included.
          long time = System.currentTimeMillis() - startTime;
          UBTRecordHelper.recordDebug(
              UbtApiEvents.API_RESPONSE_SUCCESS,
              time,
              new String[]{
                  "api", request.getAction(),
                  "protocol", "http",
                  "timelong", String.valueOf(time)
              }
          );

          // Unchecked cast: the parsed object's type comes from request.getResponseClazz(), which
          // must match T.
          T response = (T) JacksonUtils.fromJson(text, request.getResponseClazz());

          new MainThreadCallback<T>(callback).onSuccess(response);
        } else {

          // The HTTP status code and message go to the caller unchanged; AbstractApiCommand and
          // its must-login variant replace them with -10001.
          new MainThreadCallback<T>(callback).onFailed(httpResponse.code(), httpResponse.message());

          try {
            // to close response
            httpResponse.body().close();
          } catch (IOException ex) {
            Logger.logErrorWithTag("NetClient", "close response error", ex);
          }
        }
      }
    });

  }

  @Override
  public void init(Context context, boolean isLoggerLevelVerbose) {
    encryptor = new RequestEncryptor(context.getAssets(), isLoggerLevelVerbose);
  }

  @Override
  public void setVersion(String version) {
    this.version = version;
  }

  @Override
  public <T extends BasePlatformApiResponse> void send(String url,
      BasePlatformApiRequest<T> request, ApiCallback<T> callback) {
    // needFamily is always false through this public entry point.
    doSend(url, request, callback, false);
  }

}
