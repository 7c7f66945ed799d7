/*
 * Forwards the login or token error, cancellation and failure outcomes to a ResultCallback. Each
 * forward is skipped when the presenter is null, and onApiSuccess is left to subclasses.
 */
package com.cytavel.bos.basic.api.base;

import com.cytavel.android.bos.comopent.base.contract.ResultCallback;

public abstract class AbstractApiCallback<T extends BaseApiResponse> implements ApiCallback<T> {
    private ResultCallback presenter;

    public AbstractApiCallback(ResultCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        if (presenter != null) presenter.notLoginOrTokenInvalidError();
    }

    @Override
    public void onCanceled() {
        if (presenter != null) presenter.onCanceled();
    }

    @Override
    public void onFailed(int code, String msg) {
        if (presenter != null) presenter.onFailed(code, msg);
    }
}
