package com.cytavel.android.bos.moped.checkcheat.detector;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the app runs on an emulator: isSuspected reads the build's names, isConfirmed
 * looks for the emulator's own device files. The cheat check counts a run only when both agree.
 */
public class EnvironmentChecker {

    public static boolean isSuspected() {
        return contains(Build.FINGERPRINT, "generic") || contains(Build.MODEL, "Emulator")
                || contains(Build.MODEL, "Android SDK built for") || contains(Build.HARDWARE, "goldfish")
                || contains(Build.HARDWARE, "ranchu");
    }

    public static boolean isConfirmed() {
        return new File("/dev/qemu_pipe").exists() || new File("/system/bin/qemu-props").exists();
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }
}
