/*
 * Adds typed request handling to AbstractLoginCommand: once login info exists, runWithLoginInfo
 * hands it with a response callback to callApi. A response goes to onApiSuccess, to the
 * not-logged-in flow when ResponseUtils reports an invalid login, or to onApiFailed and then a
 * posted failure. Unlike AbstractApiCommand, results are dropped once the task is canceled, and a
 * successful response is processed even with no listener set.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand.ApiCommandListener;
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.lib.common.AppResources;

public abstract class AbstractMustLoginApiCommand<
        Response extends ApiResponse,
        Callback extends ApiCommandListener>
        extends AbstractLoginCommand<Callback> implements MustLoginApi {

    private static final String TAG = "AbstractMustLoginApiCom";

    /**
     * Passed as the second argument to ResponseUtils.isSuccess; TypedApiCommand sets it again in
     * its constructor.
     */
    protected boolean checkApiData;

    public AbstractMustLoginApiCommand(CommonComponents config) {
        this(config, false);
    }

    public AbstractMustLoginApiCommand(CommonComponents config, boolean checkApiData) {
        super(config);
        this.checkApiData = checkApiData;
    }

    @Override
    public void runWithLoginInfo(LoginInfo loginInfo) {
        try {
            callApi(loginInfo, new ApiCallback<Response>() {
                @Override
                public void onFailed(int errCode, final String msg) {
                    // Checked when the result arrives, so a task canceled during the request gets
                    // no failure call.
                    if (isCanceled())
                        return;
                    failed(-10001, getString(AppResources.string.business_evehicle_common_network_error));
                    // Logged under the concrete subclass's class name so entries show which
                    // command failed.
                    Logger.logVerboseWithTag(AbstractMustLoginApiCommand.this.getClass().getName(), "errCode: " + errCode + " msg: " + msg);
                }

                @Override
                public void onSuccess(final Response response) {
                    // a task canceled while the request was running gets no callback
                    if (isCanceled())
                        return;
                    // Tested before the invalid-login check, so a success response never triggers
                    // the login flow.
                    if (ResponseUtils.isSuccess(response, checkApiData)) {
                        try {
                            onApiSuccess(response);
                        } catch (Exception e) {
                            Logger.logThrowableWithTag(AbstractMustLoginApiCommand.this.getClass().getName(), "must login api command callback error!", e);
                            failed(-999999, "");
                        }
                    } else if (ResponseUtils.isLoginInvalid(response)) {
                        // Posted into AbstractLoginCommand's flow: a listener that is not a
                        // MustLoginApiListener gets -1 with the not-logged-in message, then the
                        // CallbackApi and login redirect run.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                notLoginOrTokenInvalidError();
                            }
                        });
                    } else {
                        if (response != null) {
                            // A true return from onApiFailed suppresses the default failure
                            // carrying the server's code and message.
                            if (!onApiFailed(response)) {
                                failed(response.getCode(), response.getMsg());
                            }
                        } else {
                            // A null response that is neither a success nor an invalid login
                            // becomes -10002 with an empty message unless the subclass takes it.
                            if (!onApiFailed(null)) {
                                failed(-10002, "");
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously by callApi are logged and reported as -999999 with
            // an empty message.
            Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
            failed(-999999, "");
        }
    }

    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    protected void failed(final int code, final String msg) {
        // The listener is captured once before posting, so the runnable calls the listener set at
        // this moment even if setCallback replaces it before it runs.
        final ApiCommandListener listener = getCallback();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(code, msg);
                }
            });
        }
    }

    /**
     * When reached from AbstractLoginCommand.run, loginInfo is non-null; implementations send the
     * request and report through the given callback.
     */
    protected abstract void callApi(LoginInfo loginInfo, ApiCallback<Response> callback);

    protected abstract void onApiSuccess(Response response);

}
