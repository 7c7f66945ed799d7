/*
 * Unchecked exception signalling that a lock failed to close; every constructor just forwards to
 * RuntimeException, so callers need no throws clause and may attach a message or cause.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.exception;

public class CloseLockException extends RuntimeException {
    public CloseLockException() {
    }

    public CloseLockException(String message) {
        super(message);
    }

    public CloseLockException(String message, Throwable cause) {
        super(message, cause);
    }

    public CloseLockException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public CloseLockException(Throwable cause) {
        super(cause);
    }
}
