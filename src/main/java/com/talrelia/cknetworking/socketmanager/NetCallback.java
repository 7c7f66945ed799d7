package com.talrelia.cknetworking.socketmanager;

public interface NetCallback<T> {

    void onSuccess(T result);

    void onFail(int errCode, String msg);

    void onCancel();
}
