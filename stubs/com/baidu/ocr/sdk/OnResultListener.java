/*
 * Plain stand-in for part of the Baidu OCR SDK, which no registry serves; the recognition is a cloud service that can't be had here.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
