package com.cytavel.android.bos.moped.command.base;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;

/**
 * ApiCallback that forwards cancel, failure and not-login notices to a BaseLoginPresenter and
 * leaves onApiSuccess to subclasses. Because onApiFailed returns false, every failure reaches
 * presenter.onFailed unless a subclass overrides it. The presenter must be non-null, since each
 * forward dereferences it.
 */
public abstract class PresenterCommandCallback<T extends BaseApiResponse> implements ApiCallback<T> {

    private BaseLoginPresenter presenter;

    public PresenterCommandCallback(BaseLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onApiFailed(T result) {
        return false;
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        presenter.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        presenter.onFailed(errCode, errMsg);
    }

    @Override
    public void onCanceled() {
        presenter.onCanceled();
    }
}
