package com.cytavel.networking.http.core;

import android.support.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Every method is a no-op. The long overloads forward to the short ones, so a subclass that
 * overrides only a short overload still receives every event.
 */
public abstract class HttpEventListener {

    public void onException(String target, long took, Throwable throwable) {
    }

    // Delegates to the short overload, dropping request, response and tag.
    public void onException(Request request,@Nullable Response response, String tag, String target, long took, Throwable throwable) {
        onException(target, took, throwable);
    }

    public void onResponse(Response response, String target, String action, String errCode, long took) {
    }

    // Delegates to the short overload, dropping the tag.
    public void onResponse(Response response, String tag, String target, String action, String errCode,  long took) {
        onResponse(response, target, action, errCode, took);
    }
}
