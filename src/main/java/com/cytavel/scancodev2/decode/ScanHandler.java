package com.cytavel.scancodev2.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.cytavel.scancodev2.R;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.scancodev2.camera.YuvLuminanceSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码页的主线程 Handler：开启预览、周期对焦，解码时在后台线程逐帧用 zxing 识别，识别到结果后交给
 * onDecoded 并停止取帧，直到收到 R.id.restart_preview
 */
public abstract class ScanHandler extends Handler {

    static final int AUTO_FOCUS = 1;
    static final int DECODE = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;

    private static final String BARCODE_BITMAP = "barcode_bitmap";

    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private boolean running;

    /**
     * @param decoding 为 false 时只预览与对焦，不取帧解码
     * @param needScan 为 true 时立即开始，否则等 R.id.restart_preview
     */
    protected ScanHandler(Vector<BarcodeFormat> decodeFormats, String characterSet,
                          ResultPointCallback pointCallback, boolean decoding, boolean needScan) {
        super(Looper.getMainLooper());
        if (decoding) {
            final MultiFormatReader reader = new MultiFormatReader();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                    ? EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.CODE_128,
                    BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A)
                    : decodeFormats);
            if (characterSet != null) {
                hints.put(DecodeHintType.CHARACTER_SET, characterSet);
            }
            if (pointCallback != null) {
                hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, pointCallback);
            }
            reader.setHints(hints);
            decodeThread = new HandlerThread("ScanDecode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == DECODE) {
                        decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                    }
                }
            };
        } else {
            decodeThread = null;
            decodeHandler = null;
        }
        CameraManager.getInstance().startPreview();
        if (needScan) {
            restartPreviewAndDecode();
        }
    }

    /**
     * 识别到结果，barcode 为扫描框内的灰度图
     */
    protected abstract void onDecoded(Result result, Bitmap barcode);

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == AUTO_FOCUS) {
            if (running) {
                CameraManager.getInstance().requestAutoFocus(this, AUTO_FOCUS);
            }
        } else if (message.what == DECODE_SUCCEEDED && running) {
            running = false;
            Bundle bundle = message.getData();
            onDecoded((Result) message.obj, bundle == null ? null : (Bitmap) bundle.getParcelable(BARCODE_BITMAP));
        } else if (message.what == DECODE_FAILED) {
            if (running) {
                requestFrame();
            }
        }
    }

    private void restartPreviewAndDecode() {
        if (!running) {
            running = true;
            CameraManager.getInstance().startPreview();
            requestFrame();
            CameraManager.getInstance().requestAutoFocus(this, AUTO_FOCUS);
        }
    }

    private void requestFrame() {
        if (decodeHandler != null) {
            CameraManager.getInstance().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * 预览帧为横向，先顺时针转 90 度成竖向，再按扫描框裁切识别
     */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        if (!ScanManager.getInstance().getOptions().isEnableScan) {
            obtainMessage(DECODE_FAILED).sendToTarget();
            return;
        }
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[x + y * width];
            }
        }
        YuvLuminanceSource source = CameraManager.getInstance().buildLuminanceSource(rotated, height, width);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 本帧未识别到
        } finally {
            reader.reset();
        }
        if (result != null) {
            Message message = obtainMessage(DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            bundle.putParcelable(BARCODE_BITMAP, source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    public void quit() {
        quit(true);
    }

    /**
     * 停止对焦与解码；stopPreview 为 false 时相机继续预览（切换扫码方式时用）
     */
    public void quit(boolean stopPreview) {
        running = false;
        if (stopPreview) {
            CameraManager.getInstance().stopPreview();
        }
        if (decodeThread != null) {
            decodeThread.quit();
        }
        removeMessages(AUTO_FOCUS);
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
