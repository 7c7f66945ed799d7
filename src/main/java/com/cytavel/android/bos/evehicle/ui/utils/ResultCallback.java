/*
 * Generic single-method callback that receives one result of type T.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

public interface ResultCallback<T> {

    void onResult(T result);

}
