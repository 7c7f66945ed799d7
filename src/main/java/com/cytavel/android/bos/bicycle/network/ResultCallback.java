/*
 * Result contract for one API call: onFailure with a status code and message, or onSuccess with
 * the parsed response.
 */
package com.cytavel.android.bos.bicycle.network;

public interface ResultCallback<T> {
    void onFailure(int statusCode, String errMsg);

    void onSuccess(T response);
}
