/*
 * Wraps an API result as a numeric code, a message and a typed payload, plus flags for cancelled,
 * exception and cache-served responses. The code starts at the sentinel -999999, meaning no code
 * was set. The status methods classify by code: 0 is success, 103 and -10003 are token errors, the
 * sentinel counts as an exception, and any other code is an API failure.
 */
package com.cytavel.networking.http.core;

import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HiResponse<T> {
    private T data;
    private String msg;
    /**
     * Sentinel for no code received; isException reports it as true and isApiFailed excludes it.
     */
    private int code = -999999;
    private boolean isCanceled = false;
    private boolean isException = false;
    private boolean isCache = false;

    public HiResponse() {
    }

    /**
     * Sets the code directly, so every flag stays false and the sentinel is replaced.
     */
    public HiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Nullable
    public String getMsg() {
        return msg;
    }

    public boolean isApiFailed() {
        AppMethodBeat.i(60550);
        // Code 500 gives true; 0, 103, -10003 and the unset sentinel give false.
        boolean z = (code == -999999 || code == 0 || isTokenError()) ? false : true;
        AppMethodBeat.o(60550);
        return z;
    }

    public boolean isCache() {
        return this.isCache;
    }

    public boolean isCanceled() {
        return this.isCanceled;
    }

    /**
     * True when flagged or when no code was ever set, so a default-constructed response reports an
     * exception.
     */
    public boolean isException() {
        return this.isException || code == -999999;
    }

    public boolean isSuccess() {
        return this.code == 0;
    }

    public boolean isTokenError() {
        return this.code == 103 ||
                this.code == -10003;
    }

    public void setCache(boolean z) {
        this.isCache = z;
    }

    public void setCanceled(boolean z) {
        this.isCanceled = z;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T t) {
        this.data = t;
    }

    public void setException(boolean z) {
        this.isException = z;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(60549);
        String str = "HiResponse{code='" + this.code + "', msg='" + this.msg + "', data=" + this.data + '}';
        AppMethodBeat.o(60549);
        return str;
    }
}
