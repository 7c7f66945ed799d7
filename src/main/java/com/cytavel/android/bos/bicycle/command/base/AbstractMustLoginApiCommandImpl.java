/*
 * Runs an API call that needs a logged-in user and sorts its reply into a success, login-expired
 * or failure path. The parent's run supplies LoginInfo to runWithLoginInfo, which passes it to the
 * subclass's callApi together with an internal ResultCallback. That callback sends a successful
 * response to onApiSuccess and a login-expired reply to the login callback. Everything else
 * becomes a failed call with a numeric code. Subclasses can take over failures by overriding
 * onApiFailed.
 */
package com.cytavel.android.bos.bicycle.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.bicycle.util.ResponseUtils;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BaseApiResponse> extends AbstractMustLoginCommandImpl implements ApiCommand {
    private static final String TAG = "AbstractMustLoginApiCom";
    /**
     * Kept apart from the parent's login callback. The two constructors without a callback leave
     * it null, and failed then does nothing.
     */
    private ApiCallback callback;
    private boolean checkApiData = true;

    public AbstractMustLoginApiCommandImpl(Context context) {
        super(context);
    }

    public AbstractMustLoginApiCommandImpl(Context context, ApiCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData) {
        super(context);
        this.checkApiData = checkApiData;
    }

    public AbstractMustLoginApiCommandImpl(Context context, boolean checkApiData, ApiCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.checkApiData = checkApiData;
    }

    /**
     * Must start the request and later report through the given callback. An exception thrown here
     * is logged and reported as code -999999.
     */
    protected abstract void callApi(LoginInfo loginInfo, ResultCallback<Response> callback);

    /**
     * The callback is reached through post rather than called directly. Nothing is delivered when
     * no callback was given.
     */
    protected void failed(final int errCode, final String msg) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(87069);
                    callback.onFailed(errCode, msg);
                    AppMethodBeat.o(87069);
                }
            });
        }
    }

    /**
     * Return true to consume a failed or null response and skip the default failed call. The
     * default returns false.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    protected abstract void onApiSuccess(Response response);

    @Override
    public void runWithLoginInfo(final LoginInfo loginInfo) {
        try {
            callApi(loginInfo, new ResultCallback<Response>() {
                @Override
                public void onSuccess(Response response) {
                    AppMethodBeat.i(87070);
                    // A canceled command drops the response without calling any callback.
                    if (isCanceled()) {
                        AppMethodBeat.o(87070);
                        return;
                    } else if (ResponseUtils.isSuccess(response, checkApiData)) {
                        try {
                            onApiSuccess(response);
                        } catch (Exception e) {
                            // An exception from onApiSuccess is logged under the concrete
                            // subclass's name and reported as -999999 with an empty message.
                            Logger.logThrowableWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "must login api command callback error!", e);
                            failed(-999999, "");
                        }
                    } else if (ResponseUtils.isLoginExpired(response)) {
                        // Unlike failed, this reaches the login callback directly and not through
                        // post.
                        notLoginOrTokenInvalidError();
                    } else {
                        if (response != null) {
                            if (!onApiFailed(response)) {
                                failed(response.getCode(), response.getMsg());
                            }
                        } else if (!onApiFailed(null)) {
                            // A null response that onApiFailed does not consume is reported as
                            // -10002.
                            failed(-10002, "");
                        }
                    }
                    AppMethodBeat.o(87070);
                }

                @Override
                public void onFailure(int i, String str) {
                    AppMethodBeat.i(87071);
                    // The transport's own code and message go only to the log. Callers always see
                    // -10001 with the localized network error text.
                    failed(-10001, getString(R.string.network_error));
                    Logger.logVerboseWithTag(AbstractMustLoginApiCommandImpl.this.getClass().getName(), "errCode: " + i + " msg: " + str);
                    AppMethodBeat.o(87071);
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag(getClass().getName(), "must login api command call api error!", e);
            failed(-999999, "");
        }
    }
}
