/*
 * Outcome of an asynchronous request: either an error code and message, or the data.
 */
package com.cytavel.android.bos.moped.net;

/**
 * @className: ResultCallback
 * @packageName: com.cytavel.android.bos.moped.net
 */
public interface ResultCallback<T> {

    void onFail(int errCode, String errMsg);

    void onSuccess(T data);
}
