package com.cytavel.scancodev2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;

import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancodev2.model.ScanResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

/** A camera frame that shows a QR code reaches the scan listener as its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCodeViewTest {

    /**
     * An NV21 preview frame (landscape, width x height) whose picture, turned upright as the
     * scanner turns it, shows the code in the middle of the scan box.
     */
    public static byte[] frameShowing(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, 0, width * height, (byte) 0xff);
        // upright picture: height wide, width tall; upright (px, py) is landscape (py, height - 1 - px)
        android.graphics.Rect box = CameraManager.getInstance().getFramingRectInPreview();
        int left = box.centerX() - 100;
        int top = box.centerY() - 100;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (code.get(x, y)) {
                    int px = left + x;
                    int py = top + y;
                    frame[py + (height - 1 - px) * width] = 0;
                }
            }
        }
        return frame;
    }

    public static void awaitMain(List<?> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void qrCodeInFrameReachesListener() throws Exception {
        TraceHost.attach();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCodeView view = new ScanCodeView(activity);
        activity.setContentView(view);
        final List<ScanResult> results = new ArrayList<>();
        view.setOnScanCodeListener(results::add);

        view.onScanResume();
        SurfaceView surface = view.findViewById(R.id.scanner_view);
        view.surfaceCreated(surface.getHolder());
        Camera camera = CameraManager.getInstance().getCamera();
        assertNotNull(camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadowCamera = shadowOf(camera);
        for (int i = 0; i < 5 && results.isEmpty(); i++) {
            shadowCamera.invokePreviewCallback(frameShowing("HB123456789", size.width, size.height));
            awaitMain(results);
        }

        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getType());
        assertEquals("HB123456789", results.get(0).getText());
        assertEquals(2, results.get(0).getFormat());
        view.onScanPause();
    }
}
