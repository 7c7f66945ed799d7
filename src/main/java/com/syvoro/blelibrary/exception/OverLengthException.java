package com.syvoro.blelibrary.exception;

/**
 * Data longer than the named part of a frame holds.
 */
public class OverLengthException extends RuntimeException {
    public OverLengthException(String part, int maxLength) {
        super(part + " holds at most " + maxLength + " bytes");
    }
}
