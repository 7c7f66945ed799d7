package com.cytavel.scancodev2.decode;

import android.graphics.Bitmap;

import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.view.ViewfinderResultPointCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫二维码/条码：识别结果交给 ScanCodeView.handleDecode
 */
public final class CytaVelHandler extends ScanHandler {

    private final ScanCodeView scanCodeView;

    public CytaVelHandler(ScanCodeView scanCodeView, Vector<BarcodeFormat> decodeFormats,
                          String characterSet, boolean needScan) {
        super(decodeFormats, characterSet, new ViewfinderResultPointCallback(scanCodeView.getViewfinderView()),
                true, needScan);
        this.scanCodeView = scanCodeView;
    }

    @Override
    protected void onDecoded(Result result, Bitmap barcode) {
        scanCodeView.handleDecode(result, barcode);
    }
}
