package com.cytavel.cheatdetection.antidebug;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 反调试检测
 */
public class AntiDebugDetector {

    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AntiDebugDetector.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static DebugInfo detect(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new DebugInfo(debuggable, Debug.isDebuggerConnected(), readTracerPid());
    }

    /**
     * /proc/self/status 中的 TracerPid，读不到时为 0
     */
    private static int readTracerPid() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    return Integer.parseInt(line.substring("TracerPid:".length()).trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
