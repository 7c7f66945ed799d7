package com.syvoro.blelibrary.exception;

/**
 * A frame or block whose CRC does not match its content.
 */
public class CRCErrorException extends Exception {
    public CRCErrorException() {
        super("CRC check failed");
    }
}
