package com.cytavel.networking.http.core.callback;

/**
 * A screen's presenter that takes the failures and token errors of the requests it starts.
 */
public interface CallbackHost extends StatusListener, CompleteListener {
}
