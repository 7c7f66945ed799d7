package com.cytavel.android.bos.warehouse.home.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.webkit.WebView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.warehouse.home.WarehouseModule;
import com.cytavel.android.bos.warehouse.home.view.activity.WarehouseSingleScanActivity;
import com.cytavel.bos.component.webview.BosWebViewAutoInit;
import com.cytavel.bos.component.webview.activity.BosWebViewActivity;
import com.cytavel.router.HelloRouter;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanCodeViewTest;
import com.dalbelio.hybrid.control.HybridControl;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The warehouse page asks for a scan: the scanner opens, and the code it reads comes back to the page. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class WarehouseScanTest {

    @Test
    public void scannedCodeComesBackToThePage() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        Bundle start = new Bundle();
        start.putString("envTag", "dev");
        start.putString("systemCode", "72");
        new BosWebViewAutoInit().initialize(RuntimeEnvironment.getApplication(), start);
        new WarehouseModule().initialize(RuntimeEnvironment.getApplication(), start);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(from, "/bos/web/container").addParam("path", "/warehouse/hybrid").open();
        BosWebViewActivity web = Robolectric.buildActivity(BosWebViewActivity.class, shadowOf(from).getNextStartedActivity()).create().get();
        WebView page = web.findViewById(com.cytavel.bos.component.webview.R.id.bos_web_view);

        HybridControl bridge = (HybridControl) shadowOf(page).getJavascriptInterface("AppFunctions");
        bridge.callNative("{\"classMap\":\"Business_warehouse\",\"method\":\"materialPickReturnQRScan\",\"params\":\"{}\",\"callbackId\":\"scan1\"}");
        ShadowActivity.IntentForResult scan = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(WarehouseSingleScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1003, scan.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<WarehouseSingleScanActivity> scanner = Robolectric.buildActivity(WarehouseSingleScanActivity.class, scan.intent).create().start().resume();
        ScanCodeView view = scanner.get().findViewById(com.cytavel.android.bos.warehouse.home.R.id.scanCodeView);
        SurfaceView surface = view.findViewById(com.cytavel.scancodev2.R.id.scanner_view);
        view.surfaceCreated(surface.getHolder());
        Camera.Size size = CameraManager.getInstance().getCamera().getParameters().getPreviewSize();
        for (int i = 0; i < 5 && !scanner.get().isFinishing(); i++) {
            shadowOf(CameraManager.getInstance().getCamera()).invokePreviewCallback(ScanCodeViewTest.frameShowing("WH-0001", size.width, size.height));
            for (int wait = 0; wait < 300 && !scanner.get().isFinishing(); wait++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
        }
        assertTrue(scanner.get().isFinishing());
        Intent result = shadowOf(scanner.get()).getResultIntent();
        assertEquals("WH-0001", result.getStringExtra("code"));

        shadowOf(web).receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(), result);
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.contains("scan1") && answer.contains("WH-0001"));
    }
}
