/*
 * Listener that receives a decoded payload; BaseResponseObserver forwards success data to it.
 */
package com.cytavel.networking.http.core.callback;

public interface DataCallback<T> extends BaseListener {

    void onData(T object);

}
