package com.cytavel.android.component.logger.core;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A logger whose lines carry its name as a prefix: to logcat while output is enabled, and to the
 * log file while writing to file is enabled; nothing while logging is disabled.
 */
public class NamedStorage implements LogListener {

    private final String name;
    private volatile boolean logEnable = true;
    private volatile boolean outputEnable = true;
    private volatile boolean writeToFile;
    private volatile boolean detailEnable;
    private volatile String logFilePath;

    public NamedStorage() {
        this("");
    }

    public NamedStorage(String name) {
        this.name = name;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setOutputEnable(boolean enable) {
        outputEnable = enable;
    }

    public void setWriteToFile(boolean writeToFile) {
        this.writeToFile = writeToFile;
    }

    /**
     * With details on, a line also names the thread that logged it.
     */
    public void setDetailEnable(boolean enable) {
        detailEnable = enable;
    }

    public void setLogFilePath(String path) {
        logFilePath = path;
    }

    @Override
    public void setEnabled(boolean enabled) {
        setLogEnable(enabled);
    }

    public void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    @Override
    public void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public void debug(String tag, String message, Throwable throwable) {
        log(Log.DEBUG, tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    @Override
    public void infoWithError(String tag, String message, Throwable throwable) {
        log(Log.INFO, tag, message, throwable);
    }

    @Override
    public void infoError(String tag, Throwable throwable) {
        log(Log.INFO, tag, "", throwable);
    }

    @Override
    public void warn(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    public void warn(String tag, String message, Throwable throwable) {
        log(Log.WARN, tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public void error(String tag, String message, Throwable throwable) {
        log(Log.ERROR, tag, message, throwable);
    }

    private void log(int priority, String tag, String message, Throwable throwable) {
        if (!logEnable) {
            return;
        }
        String line = name + (detailEnable ? "[" + Thread.currentThread().getName() + "] " : "") + message
                + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : "");
        if (outputEnable) {
            Log.println(priority, tag, line);
        }
        String path = logFilePath;
        if (writeToFile && path != null) {
            synchronized (this) {
                try (PrintWriter writer = new PrintWriter(new FileWriter(path, true))) {
                    writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date())
                            + " " + tag + " " + line);
                } catch (IOException e) {
                    Log.w(tag, "cannot write the log file " + path, e);
                }
            }
        }
    }
}
