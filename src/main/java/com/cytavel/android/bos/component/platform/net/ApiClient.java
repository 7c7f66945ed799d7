/*
 * Sends platform API requests and reports each result through an ApiCallback. init and setVersion
 * configure the client that send uses.
 */
package com.cytavel.android.bos.component.platform.net;

import android.content.Context;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

public interface ApiClient {

  /**
   * 初始化
   */
  void init(Context context, boolean isLoggerLevelVerbose);

  void setVersion(String version);

  <T extends BasePlatformApiResponse> void send(String url, BasePlatformApiRequest<T> request,
      ApiCallback<T> callback);

}
