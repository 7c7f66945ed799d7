/*
 * Static facade that forwards verbose, debug, info, warn and error messages to a single
 * NamedStorage instance. Its static initializer runs on first use of any method, enables logging
 * and output, and sets the log file to log.txt in a CKNetworking folder under external storage.
 * Overloads without a tag use the class's TAG. The set methods change flags on the same shared
 * instance, so they affect all later calls from every caller.
 */
package com.talrelia.cknetworking.logger;

import android.os.Environment;

import com.cytavel.android.component.logger.core.NamedStorage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public final class Logger {
    private static final String TAG = "easybike";
    /**
     * Shared by all methods and assigned once in the static block.
     */
    private static NamedStorage logger;

    static {
        AppMethodBeat.i(80805);
        logger = new NamedStorage();
        logger.setLogEnable(true);
        logger.setOutputEnable(true);
        // getRootPath runs here, during class initialization, so the file path is fixed by the
        // external storage directory at first use.
        logger.setLogFilePath(new File(getRootPath(), "log.txt").getAbsolutePath());
        AppMethodBeat.o(80805);
    }

    /**
     * No instances; all state is static.
     */
    private Logger() {
    }

    public static void d(String msg) {
        AppMethodBeat.i(80788);
        logger.debug(TAG, msg);
        AppMethodBeat.o(80788);
    }

    public static void d(String tag, String msg) {
        AppMethodBeat.i(80789);
        logger.debug(tag, msg);
        AppMethodBeat.o(80789);
    }

    public static void d(String tag, String msg, Throwable tr) {
        AppMethodBeat.i(80790);
        logger.debug(tag, msg, tr);
        AppMethodBeat.o(80790);
    }

    public static void e(String msg) {
        AppMethodBeat.i(80797);
        logger.error(TAG, msg);
        AppMethodBeat.o(80797);
    }

    public static void e(String tag, String msg) {
        AppMethodBeat.i(80798);
        logger.error(tag, msg);
        AppMethodBeat.o(80798);
    }

    public static void e(String tag, String msg, Throwable tr) {
        AppMethodBeat.i(80800);
        logger.error(tag, msg, tr);
        AppMethodBeat.o(80800);
    }

    /**
     * Argument order differs from e(tag, msg): here the String is the message and TAG is used as
     * the tag.
     */
    public static void e(String msg, Throwable tr) {
        AppMethodBeat.i(80799);
        logger.error(TAG, msg, tr);
        AppMethodBeat.o(80799);
    }

    /**
     * Resolves to the external storage directory plus CKNetworking; this method only builds the
     * path and creates no folder.
     */
    private static String getRootPath() {
        AppMethodBeat.i(80804);
        String path = new File(Environment.getExternalStorageDirectory(), "CKNetworking").getPath();
        AppMethodBeat.o(80804);
        return path;
    }

    public static void i(String msg) {
        AppMethodBeat.i(80791);
        logger.info(TAG, msg);
        AppMethodBeat.o(80791);
    }

    public static void i(String tag, String msg) {
        AppMethodBeat.i(80792);
        logger.info(tag, msg);
        AppMethodBeat.o(80792);
    }

    public static void setDetailEnable(boolean z) {
        AppMethodBeat.i(80802);
        logger.setDetailEnable(z);
        AppMethodBeat.o(80802);
    }

    /**
     * Overrides the true set in the static block, for every caller.
     */
    public static void setLogEnable(boolean z) {
        AppMethodBeat.i(80801);
        logger.setLogEnable(z);
        AppMethodBeat.o(80801);
    }

    /**
     * Switches file writing only; the file path stays the one set during class initialization.
     */
    public static void setWriteToFile(boolean z) {
        AppMethodBeat.i(80803);
        logger.setWriteToFile(z);
        AppMethodBeat.o(80803);
    }

    public static void v(String msg) {
        AppMethodBeat.i(80786);
        logger.verbose(TAG, msg);
        AppMethodBeat.o(80786);
    }

    public static void v(String tag, String msg) {
        AppMethodBeat.i(80787);
        logger.verbose(tag, msg);
        AppMethodBeat.o(80787);
    }

    public static void w(String msg) {
        AppMethodBeat.i(80793);
        logger.warn(TAG, msg);
        AppMethodBeat.o(80793);
    }

    public static void w(String tag, String msg) {
        AppMethodBeat.i(80794);
        logger.warn(tag, msg);
        AppMethodBeat.o(80794);
    }

    public static void w(String tag, String msg, Throwable tr) {
        AppMethodBeat.i(80796);
        logger.warn(tag, msg, tr);
        AppMethodBeat.o(80796);
    }

    public static void w(String msg, Throwable tr) {
        AppMethodBeat.i(80795);
        logger.warn(TAG, msg, tr);
        AppMethodBeat.o(80795);
    }
}
