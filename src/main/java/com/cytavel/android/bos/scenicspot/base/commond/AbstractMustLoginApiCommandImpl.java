/*
 * Adds an API call made with the stored login info to the login-gated command. The parent's run()
 * loads the login info and calls runWithLoginInfo, which starts callApi with a ResponseCallback.
 * The response is then routed to onApiSuccess, to the not-logged-in callback when LoginHelper
 * reports an expired session, or to failed(). One MustLoginApiCallback object is kept here for
 * failures and also passed to the parent for the login case.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.helper.LoginHelper;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BaseApiResponse> extends AbstractMustLoginCommandImpl implements MustLoginApiCommand {
    private static final String TAG = "AbstractMustLoginApiCom";
    /**
     * Only the constructors that take a flag change this default of true.
     */
    private boolean checkApiData = true;
    /**
     * Stays null with the context-only and flag-only constructors, and then failed() reports
     * nothing.
     */
    private MustLoginApiCallback callback;

    public AbstractMustLoginApiCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginApiCommandImpl(Context context, MustLoginApiCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData) {
        super(context);
        this.checkApiData = checkApiData;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData, MustLoginApiCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.checkApiData = checkApiData;
    }

    protected abstract void callApi(LoginInfo loginInfo, ResponseCallback<Response> responseCallback);

    /**
     * Does nothing without a callback; otherwise the report goes through post() rather than being
     * called inline.
     */
    protected void failed(final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                public void run() {
                    AppMethodBeat.i(1233);
                    callback.onFailed(code, desc);
                    AppMethodBeat.o(1233);
                }
            });
        }
    }

    /**
     * Returning true tells runWithLoginInfo the subclass dealt with a failed or null response, so
     * failed() is skipped.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    protected abstract void onApiSuccess(Response response);

    public void runWithLoginInfo(final LoginInfo loginInfo) {
        try {
            callApi(loginInfo, new ResponseCallback<Response>() {
                public void onSuccess(Response response) {
                    AppMethodBeat.i(1234);
                    // A canceled command ignores the response entirely, even a successful one.
                    if (isCanceled()) {
                        AppMethodBeat.o(1234);
                    } else if (LoginHelper.isSuccess(response, checkApiData)) {
                        try {
                            AbstractMustLoginApiCommandImpl.this.onApiSuccess(response);
                        } catch (Exception e) {
                            Logger.logThrowableWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "must login api command callback error!", e);
                            failed(-999999, "");
                        }
                        AppMethodBeat.o(1234);
                    } else if (LoginHelper.isSessionExpired(response)) {
                        notLoginOrTokenInvalidError();
                        AppMethodBeat.o(1234);
                    } else if (response != null) {
                        // Any other non-success response is reported with the server's own code
                        // and message.
                        if (!onApiFailed(response)) {
                            failed(response.getCode(), response.getMsg());
                        }
                        AppMethodBeat.o(1234);
                    } else {
                        // No response at all: report a generic failure unless the subclass handles it
                        if (!onApiFailed(null)) {
                            // A null response the subclass did not handle becomes -10002 with an
                            // empty message.
                            failed(-10002, "");
                        }
                        AppMethodBeat.o(1234);
                    }
                }

                public void onError(int type, String msg) {
                    AppMethodBeat.i(1235);
                    // Every transport error becomes -10001 with a localized network message; type
                    // and msg only go to the verbose log.
                    AbstractMustLoginApiCommandImpl.this.failed(-10001, AbstractMustLoginApiCommandImpl.this.getString(R.string.business_scenic_network_error));
                    Logger.logVerboseWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "errCode: " + type + " msg: " + msg);
                    AppMethodBeat.o(1235);
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
            // Exceptions thrown while starting the call are reported as -999999.
            failed(-999999, "");
        }
    }
}
