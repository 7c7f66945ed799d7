/*
 * Unchecked exception thrown when a lock key cannot be resolved; its constructors forward to
 * RuntimeException.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.key;

public class ResolveKeyException extends RuntimeException {
    public ResolveKeyException() {
    }

    public ResolveKeyException(String message) {
        super(message);
    }

    public ResolveKeyException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Only this constructor is protected, so control over suppression and writable stack traces is
     * available to subclasses alone.
     */
    protected ResolveKeyException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ResolveKeyException(Throwable cause) {
        super(cause);
    }
}
