/*
 * Carries one decoded scan from GroupScanCodeView to its ScanListener. It holds the decoded text,
 * the point strings, a bitmap and two integer codes copied from the scanner's type and format.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview;

import android.graphics.Bitmap;

public class ScanCodeResult {
    /**
     * Integer tags for the three scan kinds; the setters accept any int, so the fields are not
     * limited to these.
     */
    public static final int SCAN_TYPE_BAR_CODE = 2;
    public static final int SCAN_TYPE_QR_CODE = 1;
    public static final int SCAN_TYPE_WORD = 3;
    private Bitmap bitmap;
    private int code;
    private String result;
    private int resultType;
    private String[] results;

    public String getResult() {
        return this.result;
    }

    public String[] getResults() {
        return this.results;
    }

    public int getCode() {
        return this.code;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResults(String[] results) {
        this.results = results;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getResultType() {
        return this.resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
