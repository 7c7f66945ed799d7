package com.cytavel.android.bos.evehicle.lib.scanview.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * The barcode formats that DecodeThread decodes when its caller names none: one-dimensional codes,
 * QR codes and Data Matrix codes.
 */
final class DecodeFormats {

    static final Collection<BarcodeFormat> PRIMARY_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF));
    static final Collection<BarcodeFormat> SECONDARY_FORMATS = Collections.singletonList(BarcodeFormat.QR_CODE);
    static final Collection<BarcodeFormat> TERTIARY_FORMATS = Collections.singletonList(BarcodeFormat.DATA_MATRIX);

    private DecodeFormats() {
    }
}
