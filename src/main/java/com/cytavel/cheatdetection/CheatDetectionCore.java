package com.cytavel.cheatdetection;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.cytavel.cheatdetection.emulator.EmulatorDetectInfo;
import com.cytavel.cheatdetection.listener.MockLocationListener;
import com.cytavel.cheatdetection.virtual.VirtualDetectInfo;
import com.cytavel.cheatdetection.virtual.VirtualDetectUtils;

/**
 * 反作弊检测：模拟器、虚拟环境（多开）、模拟定位
 */
public class CheatDetectionCore {

    private static final CheatDetectionCore INSTANCE = new CheatDetectionCore();

    private volatile boolean mockLocationDetected;

    private MockLocationListener mockLocationListener;

    public static CheatDetectionCore getInstance() {
        return INSTANCE;
    }

    /**
     * 定位是否来自模拟位置提供者；第一次发现时记下并通知监听者
     */
    public boolean checkMockLocation(Location location) {
        if (location == null || !location.isFromMockProvider()) {
            return false;
        }
        boolean firstDetection = !mockLocationDetected;
        mockLocationDetected = true;
        MockLocationListener listener = mockLocationListener;
        if (listener != null && firstDetection) {
            listener.onMockLocationDetected();
        }
        return true;
    }

    public boolean isMockLocationDetected() {
        return mockLocationDetected;
    }

    public void setMockLocationListener(MockLocationListener listener) {
        this.mockLocationListener = listener;
    }

    public void clearMockLocationListener() {
        this.mockLocationListener = null;
    }

    public EmulatorDetectInfo getEmulatorDetectInfo() {
        EmulatorDetectInfo info = new EmulatorDetectInfo();
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")) {
            info.addSuspect("fingerprint:" + Build.FINGERPRINT);
        }
        if (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
            info.addSuspect("model:" + Build.MODEL);
        }
        if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
            info.addSuspect("hardware:" + Build.HARDWARE);
        }
        if (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")) {
            info.addSuspect("product:" + Build.PRODUCT);
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            info.addSuspect("manufacturer:" + Build.MANUFACTURER);
        }
        return info;
    }

    public VirtualDetectInfo getVirtualDetectInfo() {
        VirtualDetectInfo info = new VirtualDetectInfo();
        Context context = currentApplication();
        if (context != null) {
            String path = VirtualDetectUtils.getFilesDirPath(context);
            info.setPrivatePath(path);
            info.setPrivatePathAbnormal(VirtualDetectUtils.hasRepeatedUserPath(path));
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        info.setStackTraceElements(stackTrace);
        info.setStackTraceAbnormal(VirtualDetectUtils.hasUnexpectedFrame(stackTrace));
        return info;
    }

    /**
     * 本进程的 Application（ActivityThread.currentApplication），取不到时为 null
     */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
