/*
 * Base task for API calls that need no login. run passes a callback to the subclass's callApi and
 * turns each outcome into either onApiSuccess or a failure posted to the listener. A network
 * failure becomes -10001 with the localized network error, a failed null response -10002, and an
 * exception from callApi or onApiSuccess -999999. Subclasses may claim a failed response through
 * onApiFailed. A successful response arriving with no listener set is ignored, so setCallback
 * belongs before run.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand.ApiCommandListener;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.lib.common.AppResources;

public abstract class AbstractApiCommand<
        Response extends ApiResponse,
        Callback extends ApiCommandListener> extends BaseApiCommand implements ApiCommand {

    private static final String TAG = "AbstractApiCommandImpl";

    private Callback callback;
    /**
     * Passed as the second argument to ResponseUtils.isSuccess; the constructor default is false.
     */
    protected boolean checkApiData;

    public AbstractApiCommand(CommonComponents config) {
        this(config, false);
    }

    public AbstractApiCommand(CommonComponents config, boolean checkApiData) {
        super(config);
        this.checkApiData = checkApiData;
    }

    @Override
    public void run() {
        try {
            callApi(new ApiCallback<Response>() {
                @Override
                public void onFailed(int errCode, final String msg) {
                    // The transport's own code and message go only to the verbose log; the
                    // listener always sees -10001 with the localized network error.
                    failed(-10001, getString(AppResources.string.network_error));
                    Logger.logVerboseWithTag(TAG, "errCode: " + errCode + " msg: " + msg);
                }

                @Override
                public void onSuccess(final Response response) {
                    // With no listener the response is discarded, and neither onApiSuccess nor
                    // onApiFailed is called.
                    if (callback != null) {
                        if (ResponseUtils.isSuccess(response, checkApiData)) {
                            // An exception thrown while handling a good response is reported as
                            // -999999 with an empty message instead of escaping into the network
                            // callback.
                            try {
                                onApiSuccess(response);
                            } catch (Exception e) {
                                Logger.logThrowableWithTag(TAG, "api command callback error!", e);
                                failed(-999999, "");
                            }
                        } else {
                            if (response != null) {
                                // A true return means the subclass has handled the response and
                                // nothing is posted; otherwise the server's own code and message
                                // reach the listener.
                                if (!onApiFailed(response)) {
                                    failed(response.getCode(), response.getMsg());
                                }
                            } else {
                                if (!onApiFailed(null)) {
                                    // A null response that is not a success ends as -10002 with an
                                    // empty message unless onApiFailed returns true.
                                    failed(-10002, "");
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously by callApi itself.
            Logger.logThrowableWithTag(TAG, "api command callback error!", e);
            failed(-999999, "");
        }
    }

    protected abstract void onApiSuccess(Response response);

    /**
     * Hook for subclasses: return true to take over a failed or null response so the default
     * failure is not posted.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    /**
     * Delivered through post; the callback field is read again inside the runnable, so a listener
     * cleared before it runs receives nothing.
     */
    protected void failed(final int code, final String msg) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    final Callback current = callback;
                    if (current != null) {
                        current.onFailed(code, msg);
                    }
                }
            });
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Subclasses start the request here and report through the given callback; run supplies a
     * callback that wraps it in the handling above.
     */
    protected abstract void callApi(ApiCallback<Response> callback);

    public Callback getCallback() {
        return callback;
    }

}
