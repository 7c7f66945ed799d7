package com.cytavel.android.bos.business.changebattery.implement.business.qrcode.decoding;

import android.graphics.Bitmap;

import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.scancodev2.decode.ScanHandler;
import com.cytavel.scancodev2.view.ViewfinderResultPointCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * The battery-swap scanning screen's handler: it starts the preview and decodes frames at once,
 * and hands a decoded code to CaptureActivity.handleDecode.
 */
public final class CaptureActivityHandler extends ScanHandler {

    private final CaptureActivity activity;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(decodeFormats, characterSet, new ViewfinderResultPointCallback(activity.getViewfinderView()), true, true);
        this.activity = activity;
    }

    @Override
    protected void onDecoded(Result result, Bitmap barcode) {
        activity.handleDecode(result, barcode);
    }

    public void quitSynchronously() {
        quit();
    }
}
