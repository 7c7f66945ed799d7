package com.cytavel.android.component.logger.core;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A logger whose tags all start with its name (for example "HLStorage::"). While logging is
 * enabled, output goes to logcat if output is enabled, and is also appended to the log file once a
 * path is set and writing to file is on. Calls without a tag use the dispatcher's tag.
 */
public class NamedStorage extends DefaultLogListener {

    private final String name;

    private boolean outputEnable = true;

    private boolean writeToFile;

    private boolean detailEnable;

    private String logFilePath;

    public NamedStorage() {
        this("");
    }

    public NamedStorage(String name) {
        this.name = name == null ? "" : name;
    }

    @Override
    protected void print(int priority, String tag, String message, Throwable throwable) {
        log(outputEnable, writeToFile, detailEnable, false, priority, tag, message, throwable);
    }

    private void log(boolean console, boolean file, boolean detail, boolean stack, int priority, String tag,
            String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        String fullTag = name + (tag == null || tag.isEmpty() ? LogDispatcher.getTagName() : tag);
        String text = message == null ? "" : message;
        if (detail) {
            text = "[" + Thread.currentThread().getName() + "] " + text;
        }
        if (stack) {
            text = text + '\n' + Log.getStackTraceString(new Throwable());
        }
        if (console) {
            super.print(priority, fullTag, text, throwable);
        }
        if (file && logFilePath != null) {
            appendToFile(fullTag, text, throwable);
        }
    }

    private synchronized void appendToFile(String tag, String text, Throwable throwable) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(logFilePath, true)) {
            writer.write(time + ' ' + tag + ": " + text + '\n');
            if (throwable != null) {
                writer.write(Log.getStackTraceString(throwable) + '\n');
            }
        } catch (IOException e) {
            Log.w(name + LogDispatcher.getTagName(), "write log file failed", e);
        }
    }

    public void log(boolean console, boolean file, boolean detail, boolean stack, String message) {
        log(console, file, detail, stack, Log.INFO, null, message, null);
    }

    public void info(String message) {
        info(null, message);
    }

    public void debug(String message) {
        debug(null, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        print(Log.DEBUG, tag, message, throwable);
    }

    public void verbose(String tag, String message) {
        print(Log.VERBOSE, tag, message, null);
    }

    public void warn(String message) {
        warn(null, message);
    }

    public void warn(String tag, String message, Throwable throwable) {
        print(Log.WARN, tag, message, throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        print(Log.ERROR, tag, message, throwable);
    }

    public void exception(String message, Throwable throwable) {
        error(null, message, throwable);
    }

    public void exception(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public void setLogEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setOutputEnable(boolean enable) {
        outputEnable = enable;
    }

    public void setWriteToFile(boolean enable) {
        writeToFile = enable;
    }

    public void setDetailEnable(boolean enable) {
        detailEnable = enable;
    }

    public void setLogFilePath(String path) {
        logFilePath = path;
    }
}
