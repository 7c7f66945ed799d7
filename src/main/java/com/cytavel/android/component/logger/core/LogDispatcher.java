/*
 * Static fan-out point for log messages: each log call passes its tag and message to every
 * registered LogListener in registration order. The DefaultTag variants substitute the fixed tag
 * from getTagName. A NamedStorage listener is registered when the class loads, before any other.
 */
package com.cytavel.android.component.logger.core;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogDispatcher {

    private static boolean enabled = true;

    /**
     * Copy-on-write, so each logging loop walks a snapshot and a listener added meanwhile only
     * sees later messages; an exception thrown by one listener ends the loop for the rest.
     */
    private static final List<LogListener> listeners = new CopyOnWriteArrayList<LogListener>();

    static {
        AppMethodBeat.i(15905);
        addListener(new NamedStorage());
        AppMethodBeat.o(15905);
    }

    public static String getTagName() {
        return "HiLogger";
    }

    public static void addListener(LogListener listener) {
        AppMethodBeat.i(15898);
        // The lock makes the contains check and the add one step, so two threads adding an equal
        // listener cannot both register it; equality is by equals.
        synchronized (listeners) {
            // duplicate register
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        AppMethodBeat.o(15898);
    }

    public static void logInfoDefaultTag(String info) {
        AppMethodBeat.i(15899);
        for (LogListener listener : listeners) {
            listener.info(getTagName(), info);
        }
        AppMethodBeat.o(15899);
    }

    public static void logInfo(String tag, String message) {
        AppMethodBeat.i(15900);
        for (LogListener listener : listeners) {
            listener.info(tag, message);
        }
        AppMethodBeat.o(15900);
    }

    public static void logDebugDefaultTag(String info) {
        AppMethodBeat.i(15901);
        for (LogListener listener : listeners) {
            listener.debug(getTagName(), info);
        }
        AppMethodBeat.o(15901);
    }

    public static void logDebug(String tag, String message) {
        AppMethodBeat.i(15902);
        for (LogListener listener : listeners) {
            listener.debug(tag, message);
        }
        AppMethodBeat.o(15902);
    }

    public static void logWarn(String tag, String message) {
        AppMethodBeat.i(15903);
        for (LogListener listener : listeners) {
            listener.warn(tag, message);
        }
        AppMethodBeat.o(15903);
    }

    public static void logError(String tag, String message) {
        AppMethodBeat.i(15904);
        for (LogListener listener : listeners) {
            listener.error(tag, message);
        }
        AppMethodBeat.o(15904);
    }
}
