/*
 * Drives the device flashlight through the legacy Camera API and ties it to a lifecycle owner.
 * setTorch opens the camera lazily and switches its flash mode, and isTorchOn reads that mode back
 * from the camera's parameters. On stop the current torch state is saved and the camera released;
 * on resume the torch is switched back on only if it was on at stop. The camera field is the
 * shared state, and null means no camera is held.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.talrelia.cknetworking.logger.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AndroidTorch implements LifecycleObserver {
    private Context context;
    private Camera camera;
    /**
     * Set in onStop from isTorchOn and read in onResume; false until the first stop.
     */
    private boolean torchOnResume;

    public AndroidTorch(Context context) {
        this.context = context;
    }

    private void openCamera() {
        AppMethodBeat.i(129293);
        // Reuses the camera already held instead of opening it a second time.
        if (camera != null) {
            AppMethodBeat.o(129293);
            return;
        }
        camera = Camera.open();
        AppMethodBeat.o(129293);
    }

    private void releaseCamera() {
        AppMethodBeat.i(129298);
        if (camera != null) {
            // The torch is switched off first, while the camera is still held, and only then
            // released.
            if (isTorchOn()) {
                setTorch(false);
            }
            camera.release();
        }
        context = null;
        camera = null;
        AppMethodBeat.o(129298);
    }

    public void setTorch(boolean on) {
        AppMethodBeat.i(129294);
        try {
            openCamera();
            // Camera.open returns null on devices without a back-facing camera, and the call then
            // does nothing.
            if (camera == null) {
                AppMethodBeat.o(129294);
                return;
            }
            if (on) {
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
                // On many devices the torch mode takes effect only with a running preview, so a
                // preview is started on a throwaway texture that is never displayed.
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
            } else {
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(129294);
    }

    public boolean isTorchOn() {
        AppMethodBeat.i(129295);
        if (camera == null) {
            AppMethodBeat.o(129295);
            return false;
        }
        try {
            String mode = camera.getParameters().getFlashMode();
            boolean isOn = Camera.Parameters.FLASH_MODE_TORCH.equals(mode);
            AppMethodBeat.o(129295);
            return isOn;
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        AppMethodBeat.o(129295);
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppMethodBeat.i(129296);
        if (torchOnResume) {
            setTorch(true);
        }
        AppMethodBeat.o(129296);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppMethodBeat.i(129297);
        // The state must be read before releaseCamera, which nulls the camera and would make
        // isTorchOn return false.
        torchOnResume = isTorchOn();
        releaseCamera();
        AppMethodBeat.o(129297);
    }
}
