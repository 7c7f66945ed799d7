/*
 * Receiver for log output from LogDispatcher, with one method per level, variants carrying a
 * Throwable or an Exception, and a switch to enable or disable it.
 */
package com.cytavel.android.component.logger.core;

public interface LogListener {

    void setEnabled(boolean enabled);

    void info(String tag, String message);

    void infoWithError(String tag, String message, Throwable throwable);

    void infoError(String tag, String message, Throwable throwable);

    void reportException(String tag, Exception exception);

    void debug(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);

}
