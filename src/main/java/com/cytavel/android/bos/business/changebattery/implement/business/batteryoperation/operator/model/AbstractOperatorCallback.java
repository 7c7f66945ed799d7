/*
 * Adapts ApiResultCallback to two abstract hooks, onSuccess and onError, so a subclass only
 * handles a success payload or an error code with a message. Failures, cancellation and an invalid
 * login all end in onError, while a failed-API response ends nowhere.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback;

public abstract class AbstractOperatorCallback<T extends OperatorResponse> implements ApiResultCallback<T> {

    public abstract void onSuccess(T responseData);

    public abstract void onError(int errorCode, String errorMsg);

    @Override
    public void onApiSuccess(T responseData) {
        onSuccess(responseData);
    }

    @Override
    public boolean onApiFailed(T response) {
        // Returns false and calls neither hook, so a response passed here reaches no subclass
        // code.
        return false;
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        onError(errorCode, errorMsg);
    }

    @Override
    public void onCanceled() {
        // Cancellation reuses the -10000 code with an empty message, so subclasses see it the same
        // way as a login error, with no text.
        onError(-10000, "");
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        // Same -10000 code as cancellation, but with a fixed Chinese prompt telling the user to
        // log in again.
        onError(-10000, "登录信息异常，请重新登录");
    }
}
