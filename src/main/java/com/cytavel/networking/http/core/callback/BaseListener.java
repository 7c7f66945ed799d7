package com.cytavel.networking.http.core.callback;

/**
 * What a request's outcome is handed to; DataCallback, StatusListener and CompleteListener say
 * which outcomes a listener takes.
 */
public interface BaseListener {
}
