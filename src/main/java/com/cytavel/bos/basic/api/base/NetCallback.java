/*
 * Receives the transport-level outcome of a request: an error code and message, a cancellation, or
 * a typed response.
 */
package com.cytavel.bos.basic.api.base;

public interface NetCallback<T> {

    void onFail(int errCode, String msg);

    void onCancel();

    void onSuccess(T response);

}
