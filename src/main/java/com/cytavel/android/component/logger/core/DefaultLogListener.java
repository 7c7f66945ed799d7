package com.cytavel.android.component.logger.core;

import android.util.Log;

/**
 * Writes every call to the Android log (logcat) under the given tag, while enabled.
 */
public class DefaultLogListener implements LogListener {

    protected boolean enabled = true;

    /**
     * The one place output happens; Log.println takes the priority, so each level keeps its own.
     */
    protected void print(int priority, String tag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        String text = message == null ? "" : message;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag == null ? LogDispatcher.getTagName() : tag, text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void info(String tag, String message) {
        print(Log.INFO, tag, message, null);
    }

    @Override
    public void infoWithError(String tag, String message, Throwable throwable) {
        print(Log.INFO, tag, message, throwable);
    }

    @Override
    public void infoError(String tag, String message, Throwable throwable) {
        print(Log.ERROR, tag, message, throwable);
    }

    @Override
    public void reportException(String tag, Exception exception) {
        print(Log.ERROR, tag, "", exception);
    }

    @Override
    public void debug(String tag, String message) {
        print(Log.DEBUG, tag, message, null);
    }

    @Override
    public void warn(String tag, String message) {
        print(Log.WARN, tag, message, null);
    }

    @Override
    public void error(String tag, String message) {
        print(Log.ERROR, tag, message, null);
    }
}
