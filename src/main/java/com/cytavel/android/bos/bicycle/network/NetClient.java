/*
 * Interface of the network client. init sets it up with a context and an encryption preference,
 * setVersion sets the version for later requests, and send issues a typed request whose result
 * goes to a ResultCallback.
 */
package com.cytavel.android.bos.bicycle.network;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public interface NetClient {

    /**
     * Called before sending, so that an implementation can set up any signing or encryption it
     * needs.
     */
    void init(Context context, boolean prefEncryptLaunch);

    <T extends BaseApiResponse> void send(String url, BaseApiRequest<T> request, ResultCallback<T> callback);

    /** The commands call send under these names too. */
    default <T extends BaseApiResponse> void sendRequest(String url, BaseApiRequest<T> request, ResultCallback<T> callback) {
        // Each default method only forwards to send, so an implementation has to provide send
        // alone.
        send(url, request, callback);
    }

    default <T extends BaseApiResponse> void execute(String url, BaseApiRequest<T> request, ResultCallback<T> callback) {
        send(url, request, callback);
    }

    default <T extends BaseApiResponse> void request(String url, BaseApiRequest<T> request, ResultCallback<T> callback) {
        send(url, request, callback);
    }

    void setVersion(String version);
}
