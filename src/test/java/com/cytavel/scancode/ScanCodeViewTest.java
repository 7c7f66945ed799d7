package com.cytavel.scancode;

import static com.cytavel.scancodev2.ScanCodeViewTest.awaitMain;
import static com.cytavel.scancodev2.ScanCodeViewTest.frameShowing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.cytavel.scancodev2.camera.CameraManager;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The first scan view: a QR code in a camera frame reaches ScanCodeListener as code 0 and its text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCodeViewTest {

    @Test
    public void qrCodeInFrameReachesListener() throws Exception {
        TraceHost.attach();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCodeView view = new ScanCodeView(activity);
        activity.setContentView(view);
        final List<String> results = new ArrayList<>();
        view.setOnScanCodeListener((code, data) -> results.add(code + ":" + data));

        view.onResume();
        view.surfaceCreated(((SurfaceView) view.findViewById(R.id.scanner_view)).getHolder());
        Camera camera = CameraManager.getInstance().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (int i = 0; i < 5 && results.isEmpty(); i++) {
            shadowOf(camera).invokePreviewCallback(frameShowing("https://bos.example/bike?no=88", size.width, size.height));
            awaitMain(results);
        }

        assertEquals("[0:https://bos.example/bike?no=88]", results.toString());
        view.onPause();
        assertEquals(null, CameraManager.getInstance().getCamera());
    }
}
