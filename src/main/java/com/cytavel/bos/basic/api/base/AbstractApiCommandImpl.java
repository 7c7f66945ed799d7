/*
 * Runs one API call as a task. run gives callApi a NetCallback that routes the network outcome
 * either to onApiSuccess or to failed, and failed posts a code and message to the Callback's
 * onFailed. Subclasses supply callApi and onApiSuccess, and may override onApiFailed to take over
 * unsuccessful responses.
 */
package com.cytavel.bos.basic.api.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bos.basic.api.ApiResponseChecks;
import com.cytavel.bos.basic.api.ApiResources;

public abstract class AbstractApiCommandImpl<Response extends BaseApiResponse> extends AbstractIOCommand implements ApiCommand {

    private static final String TAG = "AbstractApiCommandImpl";
    //如果有返回数据，是否检查
    private boolean checkApiData = true;
    private Callback callback;

    public AbstractApiCommandImpl(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public AbstractApiCommandImpl(Context context, boolean checkApiData, Callback callback) {
        super(context);
        this.checkApiData = checkApiData;
        this.callback = callback;
    }

    protected abstract void callApi(com.cytavel.bos.basic.api.base.NetCallback<Response> netCallback);

    /**
     * Does nothing without a callback, so such a command reports no failure.
     */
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
    public void run() {
        try {
            callApi(new com.cytavel.bos.basic.api.base.NetCallback<Response>() {
                @Override
                public void onFail(int errCode, String msg) {
                    // Every transport error becomes -10001 with the localized network error text;
                    // the original errCode and msg only reach the verbose log.
                    failed(-10001, getString(ApiResources.ApiStrings.network_error));
                    Logger.logVerboseWithTag(TAG, "errCode: " + errCode + " msg: " + msg);
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        // Cancellation is delivered directly, not through post as failures are.
                        callback.onCanceled();
                    }
                }

                @Override
                public void onSuccess(Response response) {
                    // With no callback the response is dropped and onApiSuccess is not called.
                    if (callback != null) {
                        if (ApiResponseChecks.isSuccess(response, checkApiData)) {
                            try {
                                onApiSuccess(response);
                            } catch (Exception e) {
                                // An exception from onApiSuccess is logged and reported as -999999
                                // with an empty message.
                                Logger.logThrowableWithTag(TAG, "api command callback error!", e);
                                failed(-999999, "");
                            }
                            return;
                        }
                        if (response != null) {
                            // true from onApiFailed means the subclass handled the response;
                            // otherwise the server's code and msg are sent, or -10002 with an
                            // empty message for a null response.
                            if (!onApiFailed(response)) {
                                failed(response.getCode(), response.getMsg());
                            }
                        } else {
                            if (!onApiFailed(null)) {
                                failed(-10002, "");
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

    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }
}
