package com.cytavel.scancodev2.decode;

import android.graphics.Bitmap;

import com.cytavel.scancodev2.ScanCodeView;
import com.google.zxing.Result;

/**
 * 文字识别模式：只保持预览与对焦，由 ScanCodeView.configCurrentPreview 拍照交给第三方识别
 */
public final class ThirdPartyHandler extends ScanHandler {

    public ThirdPartyHandler(ScanCodeView scanCodeView, boolean needScan) {
        super(null, null, null, false, needScan);
    }

    @Override
    protected void onDecoded(Result result, Bitmap barcode) {
    }
}
