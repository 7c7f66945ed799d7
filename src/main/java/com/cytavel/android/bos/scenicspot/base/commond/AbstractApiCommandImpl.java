/*
 * Runs one API call as a task and turns its outcome into either a subclass success hook or a
 * failure report. run() has the subclass start the call through callApi with a ResponseCallback.
 * The response is then sorted by LoginHelper.isSuccess using the checkApiData flag. Every failure
 * reaches the ApiCommandCallback only through notifyFailed.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.helper.LoginHelper;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractApiCommandImpl<Response extends BaseApiResponse> extends AbstractIOCommand implements ApiCommand {
    /**
     * Passed to LoginHelper.isSuccess with every response; the constructor always overwrites this
     * default.
     */
    private boolean checkApiData = true;
    private ApiCommandCallback callback;

    public AbstractApiCommandImpl(Context context, boolean checkApiData, ApiCommandCallback callback) {
        super(context);
        this.checkApiData = checkApiData;
        this.callback = callback;
    }

    /**
     * Does nothing without a callback; otherwise the report is wrapped in a Runnable and handed to
     * post() instead of being called inline.
     */
    protected void notifyFailed(final int code, final String errMsg) {
        if (this.callback != null) {
            post(new Runnable() {
                public void run() {
                    AppMethodBeat.i(1229);
                    callback.onFailed(code, errMsg);
                    AppMethodBeat.o(1229);
                }
            });
        }
    }

    protected abstract void onSuccess(Response response);

    protected abstract void callApi(ResponseCallback<Response> responseCallback);

    /**
     * Returning true means the subclass handled a non-success response and no failure is reported;
     * response is null when none arrived.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    public void run() {
        try {
            callApi(new ResponseCallback<Response>() {
                public void onSuccess(Response response) {
                    AppMethodBeat.i(1230);
                    // With no callback nothing is reported, so even the subclass success hook is
                    // skipped.
                    if (callback == null) {
                        AppMethodBeat.o(1230);
                        return;
                    }
                    if (LoginHelper.isSuccess(response, checkApiData)) {
                        try {
                            AbstractApiCommandImpl.this.onSuccess(response);
                        } catch (Exception e) {
                            Logger.logThrowableWithTag("AbstractApiCommandImpl", "api command callback error!", e);
                            // An exception from the subclass success hook is reported as -999999
                            // with an empty message.
                            notifyFailed(-999999, "");
                        }
                    } else if (response != null) {
                        if (!onApiFailed(response)) {
                            notifyFailed(response.getCode(), response.getMsg());
                        }
                    } else if (!onApiFailed(null)) {
                        // A null response the subclass did not handle becomes -10002 with an empty
                        // message.
                        notifyFailed(-10002, "");
                    }
                    AppMethodBeat.o(1230);
                }

                public void onError(int code, String errMsg) {
                    AppMethodBeat.i(1231);
                    // Every transport error maps to -10001 with a localized network message; the
                    // original code and text are only logged.
                    notifyFailed(-10001, AbstractApiCommandImpl.this.getString(R.string.business_scenic_network_error));
                    Logger.logVerboseWithTag("AbstractApiCommandImpl", "errCode: " + code + " msg: " + errMsg);
                    AppMethodBeat.o(1231);
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag("AbstractApiCommandImpl", "api command callback error!", e);
            // A throw while starting the call is reported the same way as a failing success hook.
            notifyFailed(-999999, "");
        }
    }
}
