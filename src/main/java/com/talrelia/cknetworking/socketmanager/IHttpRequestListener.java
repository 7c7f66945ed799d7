package com.talrelia.cknetworking.socketmanager;

/**
 * Told of each API call's outcome, on the main thread, before its callback.
 */
public interface IHttpRequestListener {

    void onApiSuccess();

    void onApiFail();
}
