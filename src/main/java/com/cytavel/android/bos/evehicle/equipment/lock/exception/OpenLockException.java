/*
 * Unchecked exception for a lock that failed to open, built like the close-lock exception: each
 * constructor passes its arguments straight to RuntimeException, so no throws declaration is
 * needed.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.exception;

public class OpenLockException extends RuntimeException {
    public OpenLockException() {
    }

    public OpenLockException(String message) {
        super(message);
    }

    public OpenLockException(String message, Throwable cause) {
        super(message, cause);
    }

    public OpenLockException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public OpenLockException(Throwable cause) {
        super(cause);
    }
}
