package com.cytavel.networking.http.exception;

import java.io.IOException;

/**
 * A response body that can't be read as the declared type.
 */
public class DataErrorException extends IOException {

    public DataErrorException(String message) {
        super(message);
    }
}
