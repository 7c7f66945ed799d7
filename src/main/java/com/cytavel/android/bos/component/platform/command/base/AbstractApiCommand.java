/*
 * Runs one platform API call as an IO command and turns its outcome into a single listener report.
 * run() hands a callback to the subclass's execute2, and a successful response goes to
 * handleSuccess. Every other outcome becomes one notifyFailed call unless handleFailure claims it.
 * A transport error is reported as -10001 with a localized network-error text, a missing response
 * as -10002, and any exception from execute2 or handleSuccess as -999999 with an empty message.
 */
package com.cytavel.android.bos.component.platform.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;

public abstract class AbstractApiCommand<Response extends BasePlatformApiResponse> extends AbstractIOCommand implements
    ApiCommand {

  private ApiCommandListener listener;

  /**
   * Passed to ResponseUtils.isSuccess with every response; the two-argument constructor leaves it
   * true.
   */
  private boolean checkLogin = true;

  public AbstractApiCommand(Context context,
      ApiCommandListener listener) {
    super(context);
    this.listener = listener;
  }

  public AbstractApiCommand(Context context,
      boolean _checkLoginState,
      ApiCommandListener listener) {
    super(context);
    checkLogin = _checkLoginState;
    this.listener = listener;
  }

  /**
   * Failures go through post() rather than being called inline; with a null listener nothing is
   * reported.
   */
  protected void notifyFailed(final int errCode, final String msg) {
    if (listener != null) {
      post(new Runnable() {
        @Override
        public void run() {
          listener.onFailed(errCode, msg);
        }
      });
    }
  }

  protected abstract void execute2(ApiCallback<Response> callback);

  protected abstract void handleSuccess(Response response);

  /**
   * Returning true tells run() the failure is handled, so notifyFailed is skipped; response is
   * null when none arrived.
   */
  protected boolean handleFailure(@Nullable Response response) {
    return false;
  }

  @Override
  public void run() {
    try {
      execute2(new ApiCallback<Response>() {
        @Override
        public void onFailed(int errCode, String msg) {
          // The transport's own code and message are only logged below; the listener always
          // receives -10001.
          notifyFailed(-10001,
              getString(R.string.component_platform_support_network_error));
          Logger.logVerboseWithTag("AbstractApiCommandImpl",
              "errCode: " + errCode + " msg: " + msg);
        }

        @Override
        public void onSuccess(Response response) {
          // With no listener the response is ignored entirely, so handleSuccess is not called
          // either.
          if (listener != null) {
            if (ResponseUtils.isSuccess(response, checkLogin)) {
              try {
                handleSuccess(response);
              } catch (Exception e) {
                Logger.logThrowableWithTag("AbstractApiCommandImpl",
                    "api command callback error!", e);
                notifyFailed(-999999, "");
              }
            } else if (response != null) {
              if (!handleFailure(response)) {
                notifyFailed(response.getCode(), response.getMsg());
              }
            } else {
              if (!handleFailure(null)) {
                notifyFailed(-10002, "");
              }
            }
          }
        }
      });
    } catch (Exception e) {
      Logger.logThrowableWithTag("AbstractApiCommandImpl",
          "api command callback error!", e);
      notifyFailed(-999999, "");
    }
  }

}
