/*
 * Reply channel through which handlers report success, a message string and response data.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.jsbridge;

public interface CallBackFunction {
    /**
     * 回调
     */
    void onCallBack(boolean success, String message, Object responseData);
}
