package com.cytavel.android.bos.component.platform.command.base;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

/**
 * Callback for MustLoginApiCommand. It receives parsed results as well as cancel, failure and
 * not-login events.
 */
public interface ApiResultCallback<T extends BasePlatformApiResponse> extends MustLoginApi.MustLoginApiListener {

  void onApiSuccess(T response);

  /**
   * Return true if handled, which suppresses the default onFailed. The response may be null.
   */
  boolean onApiFailed(T response);

}
