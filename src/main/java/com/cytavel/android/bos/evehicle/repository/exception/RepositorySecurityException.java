/*
 * Unchecked exception for repository data-permission failures; each constructor only forwards its
 * arguments to the matching RuntimeException constructor, so callers need not declare or catch it.
 */
package com.cytavel.android.bos.evehicle.repository.exception;

/**
 * repository 数据权限的异常
 */
public class RepositorySecurityException extends RuntimeException {
    public RepositorySecurityException() {
        super();
    }

    public RepositorySecurityException(String message) {
        super(message);
    }

    public RepositorySecurityException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Both flags pass through unchanged: enableSuppression decides whether suppressed exceptions
     * are recorded, writableStackTrace whether a stack trace is filled in.
     */
    public RepositorySecurityException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public RepositorySecurityException(Throwable cause) {
        super(cause);
    }
}
