/*
 * Callback pairing a typed onResult delivery with a separate onComplete signal.
 */
package com.cytavel.android.bos.evehicle.ui.order;

public interface ResultCallback<T>{
    void onResult(T result);
    void onComplete();
}
