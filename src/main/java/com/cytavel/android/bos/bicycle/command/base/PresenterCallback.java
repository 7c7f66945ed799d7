package com.cytavel.android.bos.bicycle.command.base;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;

/**
 * Forwards failures and not-logged-in events to the presenter. Subclasses supply onSuccess or onApiSuccess.
 */
public abstract class PresenterCallback<T extends BaseApiResponse> implements ResultCallback<T> {
    AbstractMustLoginPresenterImpl presenter;

    public PresenterCallback(AbstractMustLoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Releasing only dismisses the presenter's loading state.
     */
    public void release() {
        presenter.dismissLoading();
    }

    /**
     * Callers of the other form name their success onApiSuccess; the rest override onSuccess itself.
     */
    @Override
    public void onSuccess(T response) {
        onApiSuccess(response);
    }

    public void onApiSuccess(T response) {
    }

    @Override
    public void onNotLoggedIn() {
        presenter.onNotLoggedIn();
    }

    @Override
    public void onFailed(int errCode, String msg) {
        presenter.onFailed(errCode, msg);
    }
}
