package com.syvoro.blelibrary.exception;

/**
 * Received data longer or shorter than a frame can be.
 */
public class UnPackOutOfSizeException extends Exception {
    public UnPackOutOfSizeException() {
        super("packet size out of range");
    }
}
