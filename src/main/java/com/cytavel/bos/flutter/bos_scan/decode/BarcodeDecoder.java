/*
 * Process-wide ZXing barcode decoder: one lazily created instance holds a MultiFormatReader whose
 * hint map allows product, 1D, QR and Data Matrix formats and UTF-8 text. Callers first turn a YUV
 * camera frame into a luminance source, cropped to a rectangle or covering the whole frame, then
 * pass that source to decodeLuminance. decodeLuminance binarizes the source, runs the shared
 * reader and returns a Result or null. The hints and reader are built once in the constructor, so
 * every decode on the instance uses the same configuration and the same reader object.
 */
package com.cytavel.bos.flutter.bos_scan.decode;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.RequiresApi;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

@RequiresApi(api = 21)
public final class BarcodeDecoder {

    public static final Set<BarcodeFormat> qrFormats =
            EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Set<BarcodeFormat> dataMatrixFormats =
            EnumSet.of(BarcodeFormat.DATA_MATRIX);

    public static final Set<BarcodeFormat> productFormats =
            EnumSet.of(BarcodeFormat.UPC_A,
                    BarcodeFormat.UPC_E,
                    BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8,
                    BarcodeFormat.RSS_14,
                    BarcodeFormat.RSS_EXPANDED);
    public static final Set<BarcodeFormat> oneDFormats =
            EnumSet.of(BarcodeFormat.CODE_39,
                    BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128,
                    BarcodeFormat.ITF,
                    BarcodeFormat.CODABAR);
    /**
     * Union of the product and 1D sets only; QR and Data Matrix are not in it, unlike the format
     * list given to the reader in initHints.
     */
    public static final Set<BarcodeFormat> allFormats;

    static {
        AppMethodBeat.i(58610);
        allFormats = EnumSet.copyOf(productFormats);
        allFormats.addAll(oneDFormats);
        AppMethodBeat.o(58610);
    }

    /**
     * volatile makes the fully constructed decoder visible to other threads before the non-null
     * check in getInstance can pass.
     */
    private volatile static BarcodeDecoder instance;

    private Map<DecodeHintType, Object> hints;
    private MultiFormatReader reader;
    private Point previewTopLeft;
    private Point previewBottomRight;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * a decoder.
     */
    public static BarcodeDecoder getInstance() {
        AppMethodBeat.i(58603);
        if (instance == null) {
            synchronized (BarcodeDecoder.class) {
                if (instance == null)
                    instance = new BarcodeDecoder();
            }
        }
        AppMethodBeat.o(58603);
        return instance;
    }

    /**
     * Stores both points on the singleton, creating it first if needed; the points are kept as
     * given.
     */
    public static void setPreviewBounds(Point topLeft, Point bottomRight) {
        AppMethodBeat.i(58604);
        getInstance().previewTopLeft = topLeft;
        getInstance().previewBottomRight = bottomRight;
        AppMethodBeat.o(58604);
    }

    private BarcodeDecoder() {
        AppMethodBeat.i(58605);
        // Hints must exist before initReader, which hands this map to the reader.
        initHints();
        initReader();
        AppMethodBeat.o(58605);
    }

    private void initHints() {
        AppMethodBeat.i(58606);
        hints = new EnumMap<>(DecodeHintType.class);
        EnumSet<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
        decodeFormats.addAll(productFormats);
        decodeFormats.addAll(oneDFormats);
        decodeFormats.addAll(qrFormats);
        decodeFormats.addAll(dataMatrixFormats);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        AppMethodBeat.o(58606);
    }

    private void initReader() {
        AppMethodBeat.i(58607);
        reader = new MultiFormatReader();
        reader.setHints(hints);
        AppMethodBeat.o(58607);
    }

    /**
     * With a null rectangle the crop is the whole frame, e.g. a 640x480 frame becomes
     * Rect(0,0,640,480). ZXing reads the first width*height bytes of data as the luminance plane
     * and rejects a crop that extends past width or height.
     */
    public PlanarYUVLuminanceSource createLuminanceSource(byte[] data, int width, int height, Rect previewFrame) {
        AppMethodBeat.i(58608);
        if (previewFrame == null) previewFrame = new Rect(0, 0, width, height);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                previewFrame.left,
                previewFrame.top,
                previewFrame.width(),
                previewFrame.height(),
                false);
        AppMethodBeat.o(58608);
        return source;
    }

    public Result decodeLuminance(LuminanceSource source) {
        AppMethodBeat.i(58609);
        if (source == null) {
            AppMethodBeat.o(58609);
            return null;
        }
        Result r = null;
        // Any exception, including ZXing's not-found when the frame holds no barcode, leaves r
        // null, so null means no result.
        try {
            // HybridBinarizer turns the luminance into black and white block by block;
            // decodeWithState keeps the hints set in initReader instead of replacing them.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            r = reader.decodeWithState(binaryBitmap);
        } catch (Exception e) {
        } finally {
            // reset runs whether decoding succeeded or not, clearing per-call state in the shared
            // reader before the next frame.
            reader.reset();
        }
        AppMethodBeat.o(58609);
        return r;
    }
}
