/*
 * Plain stand-in for part of the Baidu OCR SDK, which no registry serves; the recognition is a cloud service that can't be had here.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
