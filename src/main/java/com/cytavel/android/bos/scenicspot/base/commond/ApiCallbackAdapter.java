/*
 * Base ApiCallback that forwards login and failure reports to a LoginRequiredPresenter, leaving
 * handleSuccess to subclasses.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;

public abstract class ApiCallbackAdapter<T extends BaseApiResponse> implements ApiCallback<T> {

    private LoginRequiredPresenter callback;

    public ApiCallbackAdapter(LoginRequiredPresenter presenter) {
        callback = presenter;
    }

    @Override
    public void onNotLoggedIn() {
        callback.onNotLoggedIn();
    }

    @Override
    public boolean handleFailure(T response) {
        return false;
    }

    @Override
    public void onFailed(int code, String errMsg) {
        callback.onFailed(code, errMsg);
    }
}
