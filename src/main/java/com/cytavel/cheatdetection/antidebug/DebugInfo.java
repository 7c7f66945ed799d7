package com.cytavel.cheatdetection.antidebug;

/**
 * 调试状态：应用是否可调试、是否连着调试器、是否被跟踪（TracerPid）
 */
public class DebugInfo {

    private boolean debuggable;

    private boolean debuggerConnected;

    private int tracerPid;

    public DebugInfo(boolean debuggable, boolean debuggerConnected, int tracerPid) {
        this.debuggable = debuggable;
        this.debuggerConnected = debuggerConnected;
        this.tracerPid = tracerPid;
    }

    /**
     * 连着调试器或被其他进程跟踪时视为处于调试状态
     */
    public static boolean isDebugging(DebugInfo info) {
        return info != null && (info.debuggerConnected || info.tracerPid > 0);
    }

    @Override
    public String toString() {
        return "{debuggable=" + debuggable + ", debuggerConnected=" + debuggerConnected
                + ", tracerPid=" + tracerPid + "}";
    }
}
