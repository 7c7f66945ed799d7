/*
 * Login-gated counterpart of the plain API command. The inherited run reads the stored LoginInfo,
 * and runWithLoginInfo passes it to callApi with a NetCallback that sorts the outcome. Success
 * goes to onApiSuccess, and a token-invalid response goes to notLoginOrTokenInvalidError. Other
 * failures go through onApiFailed and then failed, which posts onFailed. Unlike the plain command,
 * it ignores a success that arrives after cancellation, and it runs onApiSuccess even without a
 * callback.
 */
package com.cytavel.bos.basic.api.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bos.basic.api.ApiResponseChecks;
import com.cytavel.bos.basic.api.ApiResources;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BaseApiResponse> extends AbstractMustLoginCommandImpl implements MustLoginApiCommand {

    private static final String TAG = "AbstractMustLoginApiCom";
    //如果有返回数据，是否检查
    private boolean checkApiData = true;
    /**
     * Kept alongside the superclass's own private callback. The two constructors without a
     * listener leave both null, so failures and login errors are then silently dropped.
     */
    private MustLoginApiCommand.Callback callback;

    public AbstractMustLoginApiCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginApiCommandImpl(Context context, MustLoginApiCommand.Callback callback) {
        super(context, callback);
        this.callback = callback;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData) {
        super(context);
        this.checkApiData = checkApiData;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData, MustLoginApiCommand.Callback listener) {
        super(context, listener);
        this.callback = listener;
        this.checkApiData = checkApiData;
    }

    /**
     * When reached through run, loginInfo is never null, because run handles the missing-login
     * case itself.
     */
    protected abstract void callApi(LoginInfo loginInfo, com.cytavel.bos.basic.api.base.NetCallback<Response> netCallback);

    protected void failed(final int code, final String msg) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(code, msg);
                }
            });
        }
    }

    @Override
    public void runWithLoginInfo(LoginInfo loginInfo) {
        try {
            callApi(loginInfo, new com.cytavel.bos.basic.api.base.NetCallback<Response>() {
                @Override
                public void onFail(int errCode, String msg) {
                    failed(-10001, getString(ApiResources.ApiStrings.network_error));
                    // Logged under the concrete subclass's class name.
                    Logger.logVerboseWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "errCode: " + errCode + " msg: " + msg);
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCanceled();
                    }
                }

                @Override
                public void onSuccess(Response response) {

                    // A success that arrives after the command was canceled is discarded; the
                    // failure and cancel paths have no such check.
                    if (isCanceled()) {
                        return;
                    }

                    if (ApiResponseChecks.isSuccess(response, checkApiData)) {
                        try {
                            onApiSuccess(response);
                        } catch (Exception e) {
                            Logger.logThrowableWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "must login api command callback error!", e);
                            failed(-999999, "");
                        }
                        return;
                    }
                    // This is tested only after the success check fails. A token-invalid response
                    // therefore skips onApiFailed, and the login error is called directly rather
                    // than through post.
                    if (ApiResponseChecks.isTokenInvalid(response)) {
                        notLoginOrTokenInvalidError();
                    } else if (response != null) {
                        // Same fallback as the plain command: the server code and msg are sent
                        // unless onApiFailed claims the response, and -10002 is sent for a null
                        // response.
                        if (!onApiFailed(response)) {
                            failed(response.getCode(), response.getMsg());
                        }
                    } else {
                        if (!onApiFailed(null)) {
                            failed(-10002, "");
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
            failed(-999999, "");
        }
    }

    protected abstract void onApiSuccess(Response response);

    /**
     * Return true to suppress the default failed report.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }
}
