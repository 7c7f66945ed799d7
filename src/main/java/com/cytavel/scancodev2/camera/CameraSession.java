package com.cytavel.scancodev2.camera;

/**
 * 记录相机是否被本进程打开
 */
public final class CameraSession {

    private static volatile boolean opened;

    private CameraSession() {
    }

    static void onCameraOpened() {
        opened = true;
    }

    static void onCameraReleased() {
        opened = false;
    }

    public static boolean isCameraOpened() {
        return opened;
    }
}
