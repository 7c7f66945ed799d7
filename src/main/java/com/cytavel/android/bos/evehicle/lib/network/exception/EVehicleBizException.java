/*
 * Unchecked exception for a server business error. It carries the code, the server message as the
 * exception message, and the raw data text, which may be null.
 */
package com.cytavel.android.bos.evehicle.lib.network.exception;

import android.support.annotation.Nullable;

/**
 * 业务服务器错误异常。
 */
public class EVehicleBizException extends RuntimeException {
    
    private final int code;
    
    @Nullable
    private final String data;
    
    public EVehicleBizException(int code, String message, @Nullable String data) {
        super(message);
        this.code = code;
        this.data = data;
    }
    
    public int getCode() {
        return code;
    }
    
    @Nullable
    public String getData() {
        return data;
    }
}
