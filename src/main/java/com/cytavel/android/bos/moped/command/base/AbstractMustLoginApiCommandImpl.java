/*
 * Runs an API call only after the base class has found stored login info, passing that info to
 * callApi. The result is sorted like the non-login command, with two differences. Successful
 * responses are dropped once the command is canceled. A response that LoginChecker flags as
 * not-logged-in or token-invalid goes to notLoginOrTokenInvalidError instead of onApiFailed.
 * Failures are posted to the MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.util.LoginChecker;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;

import java.io.IOException;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BaseApiResponse> extends AbstractMustLoginCommandImpl implements MustLoginApiCommand {

    private boolean checkApiData = true;
    private MustLoginApiCallback callback;
    private static final String TAG = "AbstractMustLoginApiCom";

    /**
     * Any exception thrown here, including IOException, is caught in runWithLoginInfo and reported
     * as -999999.
     */
    protected abstract void onApiSuccess(Response response) throws IOException;

    protected abstract void callApi(LoginInfo loginInfo, ResultCallback<Response> resultCallback);

    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    /**
     * Without a callback, failures and not-login notices have no receiver and are dropped.
     */
    public AbstractMustLoginApiCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData) {
        super(context);
        this.checkApiData = checkApiData;
    }

    public AbstractMustLoginApiCommandImpl(Context context, MustLoginApiCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData, MustLoginApiCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.checkApiData = checkApiData;
    }

    @Override
    public void runWithLoginInfo(LoginInfo loginInfo) {
        try {
            callApi(loginInfo, new ResultCallback<Response>() {
                @Override
                public void onSuccess(Response result) {
                    // Only the success path checks cancellation; onFail below still reports -10001
                    // after a cancel.
                    if (isCanceled()) return;
                    if (LoginChecker.isApiDataValid(result, checkApiData)) {
                        try {
                            onApiSuccess(result);
                        } catch (Exception e) {
                            Logger.logThrowableWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "must login api command callback error!", e);
                            failed(-999999, "");
                        }
                    } else if (LoginChecker.isNotLoginOrTokenInvalid(result)) {
                        // Called directly rather than through post, so the notice runs on the
                        // thread that delivered the response.
                        notLoginOrTokenInvalidError();
                    } else if (result != null) {
                        if (!onApiFailed(result)) {
                            failed(result.getCode(), result.getMsg());
                        }
                    } else {
                        if (!onApiFailed(null)) {
                            failed(-10002, "");
                        }

                    }


                }

                @Override
                public void onFail(int errCode, String msg) {
                    // The transport's errCode and msg are only logged; the callback always gets
                    // -10001 with the network error string.
                    failed(-10001, getString(R.string.network_error));
                    Logger.logVerboseWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "errCode: " + errCode + " msg: " + msg);
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
            failed(-999999, "");
        }

    }

    protected void failed(final int errCode, final String errMsg) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed(errCode, errMsg);
                    }
                }
            });

        }
    }
}
