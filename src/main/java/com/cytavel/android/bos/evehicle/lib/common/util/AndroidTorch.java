/*
 * Drives the device flashlight through the legacy android.hardware.Camera API and ties it to
 * lifecycle events when registered as an observer. setTorch opens the camera lazily and switches
 * the flash mode; when turning on, it also starts a preview on an off-screen SurfaceTexture. The
 * camera, texture and context are shared fields that releaseCamera clears. ON_STOP records whether
 * the torch was lit and releases everything, the next ON_RESUME relights it if so, and
 * clearTorchOnResume cancels that pending relight.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AndroidTorch implements LifecycleObserver {
    private Context context;
    private android.hardware.Camera camera;
    /**
     * Written in onStop from isTorchOn and read in onResume; clearing it means a resume leaves the
     * light off.
     */
    private boolean torchOnResume;
    private SurfaceTexture previewTexture;

    public AndroidTorch(Context context) {
        this.context = context;
    }

    private void openCamera() {
        AppMethodBeat.i(101180);
        if (camera != null) {
            AppMethodBeat.o(101180);
            return;
        }
        // Camera.open() opens the first back-facing camera and returns null when the device has
        // none, which is why setTorch checks for null after calling this.
        camera = android.hardware.Camera.open();
        AppMethodBeat.o(101180);
    }

    private void releaseCamera() {
        AppMethodBeat.i(101185);
        if (camera != null) {
            // The torch is switched off while the camera is still open, because setTorch needs a
            // live camera to change the flash mode.
            if (isTorchOn()) {
                setTorch(false);
            }
            camera.release();
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
        // After a stop the instance holds no context; the next setTorch reopens the camera lazily.
        context = null;
        camera = null;
        AppMethodBeat.o(101185);
    }

    public void setTorch(boolean on) {
        AppMethodBeat.i(101181);
        try {
            openCamera();
            if (camera == null) {
                AppMethodBeat.o(101181);
                return;
            }
            if (on) {
                android.hardware.Camera.Parameters params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                // The preview target is created once and reused on later calls until releaseCamera
                // releases it and sets it to null.
                if (previewTexture == null) {
                    previewTexture = new SurfaceTexture(0);
                }
                camera.setPreviewTexture(previewTexture);
                camera.startPreview();
            } else {
                android.hardware.Camera.Parameters params = camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            }
        } catch (Exception e) {
            // Camera failures are printed and swallowed, so the caller gets no error; isTorchOn
            // can be used to read the resulting state.
            e.printStackTrace();
        }
        AppMethodBeat.o(101181);
    }

    /**
     * Reads the flash mode back from the camera instead of tracking a flag, and returns false when
     * no camera is open or the parameters cannot be read.
     */
    public boolean isTorchOn() {
        AppMethodBeat.i(101182);
        if (camera == null) {
            AppMethodBeat.o(101182);
            return false;
        }
        try {
            android.hardware.Camera.Parameters params = camera.getParameters();
            boolean isTorchOn = Camera.Parameters.FLASH_MODE_TORCH.equals(params.getFlashMode());
            AppMethodBeat.o(101182);
            return isTorchOn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(101182);
        return false;
    }

    public void clearTorchOnResume() {
        torchOnResume = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppMethodBeat.i(101183);
        if (torchOnResume) {
            setTorch(true);
        }
        AppMethodBeat.o(101183);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppMethodBeat.i(101184);
        // Must run before releaseCamera, which turns the torch off and sets the camera to null,
        // after which isTorchOn would always be false.
        torchOnResume = isTorchOn();
        releaseCamera();
        AppMethodBeat.o(101184);
    }
}
