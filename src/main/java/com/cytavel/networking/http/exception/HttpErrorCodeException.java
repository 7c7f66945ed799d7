package com.cytavel.networking.http.exception;

/**
 * A request that the server answered with an error code.
 */
public class HttpErrorCodeException extends Exception {

    private final int code;

    public HttpErrorCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
