/*
 * Mutable holder for one scan outcome: text, integer type and format, a bitmap and a string array
 * of points, set and read with no checks.
 */
package com.cytavel.scancodev2.model;

import android.graphics.Bitmap;

public class ScanResult {

    private int type;
    private String text;
    private Bitmap bitmap;
    private int format;
    private String[] points;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The array reference is stored as given, so later changes by the caller show through
     * getPoints.
     */
    public void setPoints(String[] points) {
        this.points = points;
    }

    public String getText() {
        return text;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String[] getPoints() {
        return points;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getFormat() {
        return format;
    }
}
