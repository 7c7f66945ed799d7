package com.cytavel.android.bos.evehicle.ui.common;

/**
 * The outcome of a request that a LiveDataProvider hands out: the UI-side {@link Resource} it
 * builds is one. Status 1 is success, 2 error and 4 loading.
 */
public interface RequestResult<T> {
    int getStatus();

    CharSequence getMessage();

    T getData();
}
