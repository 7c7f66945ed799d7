/*
 * Runs a login-gated API call and sends its outcome down one of four routes. A success goes to
 * onApiSuccess. An expired-auth response triggers the not-logged-in notice. Any other non-null
 * response goes to onApiFailed, then to failed with the response's code and message. A null
 * response goes to onApiFailed(null), then to a fixed code. Transport errors and thrown exceptions
 * become fixed negative codes, results that arrive after cancellation are dropped, and each
 * failure report goes through failed.
 */
package com.cytavel.android.bos.evehicle.base.view;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.legacy.helper.ResponseCheckUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;

public abstract class AbstractMustLoginApiCommand<Response extends ApiResponse, Callback extends MustLoginCommand.MustLoginCallback> extends
    AbstractCallbackCommand<Callback> implements MustLoginCommand {

  private static final String TAG = "AbstractMustLoginApiCom";
  /**
   * Passed to the success check; the one-argument constructor sets it to true.
   */
  private boolean checkApiData = true;

  public AbstractMustLoginApiCommand(CommonComponents commonComponents) {
    this(commonComponents, true);
  }

  public AbstractMustLoginApiCommand(CommonComponents commonComponents, boolean checkApiData) {
    super(commonComponents);
    this.checkApiData = checkApiData;
  }

  @Override
  public void runWithLoginInfo(final LoginInfo loginInfo) {
    try {
      callApi(loginInfo, new ApiCallback<Response>() {
        @Override
        public void onFailed(int errCode, String errMsg) {
          if (isCanceled()) {
            return;
          }
          // The server's errCode and errMsg are only logged; the callback always receives -10001
          // with the network error string.
          failed(-10001, getString(R.string.network_error));

          Logger.logVerboseWithTag(AbstractMustLoginApiCommand.this.getClass().getName(), "errCode: " + errCode + " msg: " + errMsg);
        }

        @Override
        public void onSuccess(Response data) {
          if (isCanceled()) {
            return;
          }

          if (ResponseCheckUtil.isSuccess(data, checkApiData)) {
            try {
              // An exception from the subclass handler is turned into failed(-999999, "") instead
              // of escaping into the network callback.
              onApiSuccess(data);
            } catch (Exception e) {
              Logger.logThrowableWithTag(AbstractMustLoginApiCommand.this.getClass().getName(),
                  "must login api command callback error!", e);
              failed(-999999, "");
            }
          } else if (ResponseCheckUtil.isAuthExpired(data)) {
            post(new Runnable() {
              @Override
              public void run() {
                notLoginOrTokenInvalidError();
              }
            });
          } else if (data != null) {
            // When a subclass returns true from onApiFailed, it takes over the error and the
            // generic failed call is skipped.
            if (!onApiFailed(data)) {
              failed(data.getCode(), data.getMsg());
            }
          } else {
            // For example, a null response with the default onApiFailed reaches the callback as
            // code -10002 with an empty message.
            if (!onApiFailed(null)) {
              failed(-10002, "");
            }
          }
        }
      });
    } catch (Exception e) {
      // Catches exceptions thrown synchronously by callApi itself, before either callback method
      // has fired.
      Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
      failed(-999999, "");
    }
  }

  /**
   * Subclasses start the request here and report through the given callback; the command's own
   * callback hears nothing unless they do.
   */
  protected abstract void callApi(LoginInfo loginInfo, ApiCallback<Response> callback);

  protected abstract void onApiSuccess(Response response);

  /**
   * Returning false keeps the generic failure report; override and return true to handle the error
   * instead.
   */
  protected boolean onApiFailed(@Nullable Response data) {
    return false;
  }

  protected void failed(final int errorCode, final String errorMsg) {
    // The callback is read now, so the posted runnable uses the one set at failure time even if
    // setCallback replaces it before the post runs.
    final Callback callback = getCallback();
    if (callback != null) {
      post(new Runnable() {
        @Override
        public void run() {
          callback.onFailed(errorCode, errorMsg);
        }
      });
    }
  }
}
