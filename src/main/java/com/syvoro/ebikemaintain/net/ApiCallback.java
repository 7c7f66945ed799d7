package com.syvoro.ebikemaintain.net;

/**
 * api 请求回调
 */
public interface ApiCallback<T> {

    /**
     * 成功回调
     */
    void onSuccess(T result);

    /**
     * 错误回调
     */
    void onError(int code, String msg);
}
