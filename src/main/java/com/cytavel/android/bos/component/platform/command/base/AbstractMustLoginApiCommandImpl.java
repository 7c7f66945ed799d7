/*
 * Routes outcomes the same way as AbstractApiCommand, but the call only starts once
 * AbstractMustLoginCommandImpl.run has found login info and passed it to runWithLoginInfo. Results
 * that arrive after the command is canceled are dropped. A response that ResponseUtils marks as
 * login-invalid is reported through notifyNotLogin instead of notifyFailed. Unlike
 * AbstractApiCommand, handleSuccess runs whether or not a listener is set.
 */
package com.cytavel.android.bos.component.platform.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.component.common.log.Logger;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BasePlatformApiResponse> extends
    AbstractMustLoginCommandImpl implements MustLoginApi {

  /**
   * The same object is also handed to the superclass as its LoginErrorListener; it is kept here
   * with the narrower type so onFailed can be reached. The single-argument constructor leaves it
   * null, and failures then go unreported.
   */
  private MustLoginApiListener listener2;

  private boolean checkLoginState = true;

  public AbstractMustLoginApiCommandImpl(Context context) {
    super(context);
  }

  public AbstractMustLoginApiCommandImpl(Context context, MustLoginApiListener listener) {
    super(context, listener);
    this.listener2 = listener;
  }

  public AbstractMustLoginApiCommandImpl(Context context, boolean _checkLoginState,
      MustLoginApiListener listener) {
    super(context, listener);
    this.listener2 = listener;
    checkLoginState = _checkLoginState;
  }

  protected void notifyFailed(final int errCode, final String msg) {
    if (listener2 != null) {
      post(new Runnable() {
        @Override
        public void run() {
          listener2.onFailed(errCode, msg);
        }
      });
    }
  }

  /**
   * 使用loginInfo来执行操作
   */
  protected abstract void executeWithLogin(LoginInfo loginInfo,
      ApiCallback<Response> apiCallback2);

  protected abstract void handleSuccess(Response response);

  protected boolean handleFailure(@Nullable Response response) {
    return false;
  }

  @Override
  public void runWithLoginInfo(LoginInfo loginInfo) {
    try {
      executeWithLogin(loginInfo, new ApiCallback<Response>() {
        @Override
        public void onFailed(int errCode, String msg) {
          // A canceled command reports nothing, not even the transport error.
          if (isCanceled()) {
            return;
          }
          notifyFailed(-10001,
              getString(R.string.component_platform_support_network_error));
          Logger.logVerboseWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(),
              "errCode: " + errCode + " msg: " + msg);
        }

        @Override
        public void onSuccess(Response response) {

          // Results are dropped after cancel.
          if (isCanceled()) {
            return;
          }

          // The success check comes first and the login-invalid check second, so a login-invalid
          // response never reaches handleFailure.
          if (ResponseUtils.isSuccess(response, checkLoginState)) {
            try {
              handleSuccess(response);
            } catch (Exception e) {
              Logger.logThrowableWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(),
                  "must login api command callback error!", e);
              notifyFailed(-999999, "");
            }
          } else if (ResponseUtils.isLoginInvalid(response)) {
            // Called directly on the thread that delivers the callback, not through post() as in
            // the null-login path of run().
            notifyNotLogin();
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
      });
    } catch (Exception e) {
      // Catches exceptions thrown synchronously by executeWithLogin, for example while building or
      // sending the request.
      Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
      notifyFailed(-999999, "");
    }
  }
}
