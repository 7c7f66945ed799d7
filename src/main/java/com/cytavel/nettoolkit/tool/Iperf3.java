/*
 * Runs an iperf test against host and port through a native library that writes its output to a
 * file, then reads that file back as one string. The static initializer loads the library on first
 * use of the class, before testHost can call nativeTestHost. Each call works on its own
 * timestamped file in the app cache directory and deletes it after a normal read.
 */
package com.cytavel.nettoolkit.tool;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Iperf3 {
    /**
     * testHost opens outputFile as soon as this returns, so the output must be fully written by
     * then.
     */
    private static native void nativeTestHost(String host, int port, String outputFile);

    public static String testHost(Context context, String host, int port) {
        BufferedReader bufferedReader = null;
        AppMethodBeat.i(26965);
        File file = new File(context.getCacheDir(), "iperf_tmp_" + System.currentTimeMillis());
        if (file.exists()) {
            file.delete();
        }
        nativeTestHost(host, port, file.getAbsolutePath());
        StringBuilder builder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are trimmed and joined with no separator, so "  a \n b" becomes "ab".
                builder.append(readLine.trim());
            }
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            AppMethodBeat.o(26965);
            throw th;
        }
        // Only reached on the normal and IOException paths; the Throwable branch rethrows before
        // this delete.
        if (file.exists()) {
            file.delete();
        }
        String builder2 = builder.toString();
        AppMethodBeat.o(26965);
        return builder2;
    }

    static {
        AppMethodBeat.i(26966);
        // If the native library cannot be found, UnsatisfiedLinkError fails class initialization
        // and no method of this class can be used.
        System.loadLibrary("iperf_android");
        AppMethodBeat.o(26966);
    }
}
