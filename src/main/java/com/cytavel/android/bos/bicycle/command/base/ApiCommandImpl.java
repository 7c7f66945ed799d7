/*
 * Runs an API call with no login step and maps its reply onto a BaseCallback. run hands an
 * internal ResultCallback to the subclass's callApi. A successful reply goes to onApiSuccess;
 * anything else becomes failed with the reply's code or a fixed code, unless onApiFailed consumes
 * it. Unlike the login-bound base class, it has no cancel check and no login-expired branch.
 */
package com.cytavel.android.bos.bicycle.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.util.ResponseUtils;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class ApiCommandImpl<Response extends BaseApiResponse> extends AbstractIOCommand implements BaseCommand {
    private BaseCallback callback;
    /**
     * No constructor or setter changes this, so the success check always runs with true.
     */
    private boolean checkApiData = true;

    protected abstract void callApi(com.cytavel.android.bos.bicycle.network.ResultCallback<Response> resultCallback);

    protected abstract void onApiSuccess(Response response);

    public ApiCommandImpl(Context context, BaseCallback callback) {
        super(context);
        this.callback = callback;
    }

    protected void failed(final int errCode, final String msg) {
        if (this.callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(87065);
                    ApiCommandImpl.this.callback.onFailed(errCode, msg);
                    AppMethodBeat.o(87065);
                }
            });
        }
    }

    /**
     * Return true to consume a failed or null reply and suppress the default failed call.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    @Override
    public void run() {
        try {
            callApi(new com.cytavel.android.bos.bicycle.network.ResultCallback<Response>() {
                @Override
                public void onSuccess(Response response) {
                    AppMethodBeat.i(87066);
                    // With a null callback the whole reply is ignored, and onApiSuccess is not
                    // called either.
                    if (callback != null) {
                        if (ResponseUtils.isSuccess(response, checkApiData)) {
                            try {
                                onApiSuccess(response);
                            } catch (Exception e) {
                                Logger.logThrowableWithTag("AbstractApiCommandImpl", "api command callback error!", e);
                                // An exception inside onApiSuccess is logged and then reported as
                                // -999999 with an empty message.
                                failed(-999999, "");
                            }
                        } else if (response != null) {
                            if (!onApiFailed(response)) {
                                failed(response.getCode(), response.getMsg());
                            }
                        } else if (!onApiFailed(null)) {
                            // A null reply that onApiFailed does not consume is reported as
                            // -10002.
                            failed(-10002, "");
                        }
                    }
                    AppMethodBeat.o(87066);
                }

                @Override
                public void onFailure(int i, String str) {
                    AppMethodBeat.i(87067);
                    // Callers see -10001 with the localized network error text. The transport's
                    // code and message go only to the verbose log.
                    failed(-10001, getString(R.string.network_error));
                    Logger.logVerboseWithTag("AbstractApiCommandImpl", "errCode: " + i + " msg: " + str);
                    AppMethodBeat.o(87067);
                }
            });
        } catch (Exception e) {
            // Here the exception came from callApi itself, but it is logged with the same message
            // and reported with the same code as a callback error.
            Logger.logThrowableWithTag("AbstractApiCommandImpl", "api command callback error!", e);
            failed(-999999, "");
        }
    }
}
