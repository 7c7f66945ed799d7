/*
 * Single method through which commands report a failure code and message.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

public interface FailureCallback {
    void onFailed(int code, String errMsg);
}
