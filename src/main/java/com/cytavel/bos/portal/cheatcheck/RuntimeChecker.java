package com.cytavel.bos.portal.cheatcheck;

/**
 * Tells whether a hooking framework is loaded into this process.
 */
public class RuntimeChecker {

    private static final String HOOK_BRIDGE = "de.robv.android.xposed.XposedBridge";

    /** The check needs only this process's class loader, so it can always run. */
    public static boolean isCheckAvailable() {
        return true;
    }

    public static boolean isTampered() {
        try {
            Class.forName(HOOK_BRIDGE, false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
