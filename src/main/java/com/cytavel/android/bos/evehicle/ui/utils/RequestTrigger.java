/*
 * Sends one request into a LiveDataProvider pipeline and is implemented by its proxy.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

public interface RequestTrigger<Request> {
    void trigger(Request request);
}
