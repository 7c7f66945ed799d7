/*
 * Runs one API call as a task and turns its outcome into either the subclass success hook or a
 * failure report posted to the callback. run hands callApi a ResultCallback. Data that
 * LoginChecker.isApiDataValid accepts goes to onApiSuccess. Otherwise onApiFailed may claim the
 * failure; if it does not, failed reports the response's code and message, or -10002 when the
 * response is null. Transport errors become -10001 with the network error string, and exceptions
 * from callApi or onApiSuccess become -999999.
 */
package com.cytavel.android.bos.moped.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.util.LoginChecker;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;

public abstract class AbstractApiCommandImpl<Response extends BaseApiResponse> extends AbstractIOCommand implements ApiCommand {

    private ApiCommand.ApiCommandCallback callback;
    /**
     * Defaults to true and is passed to isApiDataValid with every response.
     */
    private boolean checkApiData = true;

    private String ubtAction;
    private String ubtActionDesc;
    private long apiStartTime;

    private static final String TAG = "AbstractApiCommandImpl";

    public AbstractApiCommandImpl(Context context, ApiCommandCallback callback) {
        super(context);
        this.callback = callback;
    }

    public AbstractApiCommandImpl(Context context, boolean checkApiData, ApiCommandCallback callback) {
        super(context);
        this.checkApiData = checkApiData;
        this.callback = callback;
    }

    protected abstract void callApi(ResultCallback<Response> resultCallback);

    protected abstract void onApiSuccess(Response response);

    /**
     * Return true to handle a failed or null response yourself and suppress the default failed
     * report.
     */
    protected boolean onApiFailed(@Nullable Response response) {
        return false;
    }

    @Override
    public void run() {
        try {
            callApi(new ResultCallback<Response>() {
                @Override
                public void onSuccess(Response result) {
                    // With a null callback the whole response is ignored, so neither onApiSuccess
                    // nor onApiFailed runs.
                    if (callback != null) {
                        if (LoginChecker.isApiDataValid(result, checkApiData)) {
                            try {
                                onApiSuccess(result);
                            } catch (Exception e) {
                                Logger.logThrowableWithTag(TAG, "api command callback error!", e);
                                failed(-999999, "");
                            }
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
                }

                @Override
                public void onFail(int errCode, String msg) {
                    // The transport's own errCode and msg are only logged; the callback always
                    // sees -10001.
                    failed(-10001, getString(R.string.network_error));
                    Logger.logVerboseWithTag(TAG, "errCode: " + errCode + " msg: " + msg);
                }
            });
        } catch (Exception e) {
            Logger.logThrowableWithTag(TAG, "api command callback error!", e);
            failed(-999999, "");
        }

    }

    /**
     * Delivery goes through post, so onFailed runs later on whatever post targets, not inside the
     * network callback.
     */
    protected void failed(final int code, final String msg) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            });

        }
    }
}
