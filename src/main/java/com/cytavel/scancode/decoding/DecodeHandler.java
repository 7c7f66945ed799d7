package com.cytavel.scancode.decoding;

import android.graphics.Bitmap;

import com.cytavel.scancode.ScanCodeView;
import com.cytavel.scancodev2.decode.ScanHandler;
import com.cytavel.scancodev2.view.ViewfinderResultPointCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫码：开始预览并逐帧识别，识别结果交给 ScanCodeView.handleDecode
 */
public final class DecodeHandler extends ScanHandler {

    private final ScanCodeView scanCodeView;

    public DecodeHandler(ScanCodeView scanCodeView, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(decodeFormats, characterSet, new ViewfinderResultPointCallback(scanCodeView.getViewfinderView()),
                true, true);
        this.scanCodeView = scanCodeView;
    }

    @Override
    protected void onDecoded(Result result, Bitmap barcode) {
        scanCodeView.handleDecode(result, barcode);
    }
}
