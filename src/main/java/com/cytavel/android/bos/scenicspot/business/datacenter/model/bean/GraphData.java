/*
 * Holds one chart point as a pair of double coordinates, created either empty (both 0.0) or from x
 * and y. equals and hashCode stay consistent because both work on the bit patterns of the doubles
 * rather than on ==.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GraphData {
    private double pointX;
    private double pointY;

    public GraphData() {
    }

    public GraphData(double pointX, double pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    public boolean canEqual(Object other) {
        return other instanceof GraphData;
    }

    /**
     * Double.compare is used instead of ==, so NaN equals NaN and 0.0 does not equal -0.0. There
     * is no tolerance, so 0.1 + 0.2 and 0.3 are different points.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2214);
        if (o == this) {
            AppMethodBeat.o(2214);
            return true;
        } else if (!(o instanceof GraphData)) {
            AppMethodBeat.o(2214);
            return false;
        } else {
            GraphData other = (GraphData)o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2214);
                return false;
            } else if (Double.compare(this.getPointX(), other.getPointX()) != 0) {
                AppMethodBeat.o(2214);
                return false;
            } else if (Double.compare(this.getPointY(), other.getPointY()) != 0) {
                AppMethodBeat.o(2214);
                return false;
            } else {
                AppMethodBeat.o(2214);
                return true;
            }
        }
    }

    public double getPointX() {
        return this.pointX;
    }

    public double getPointY() {
        return this.pointY;
    }

    public int hashCode() {
        AppMethodBeat.i(2215);
        long xBits = Double.doubleToLongBits(this.getPointX());
        long yBits = Double.doubleToLongBits(this.getPointY());
        AppMethodBeat.o(2215);
        // Matches equals by hashing doubleToLongBits, folding each 64-bit pattern to 32 bits by
        // xoring its halves. Example: point (0.0, 0.0) has all-zero bits, giving (0 + 59) * 59 + 0
        // = 3481.
        return ((int) (xBits ^ xBits >>> 32) + 59) * 59 + (int) (yBits >>> 32 ^ yBits);
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public String toString() {
        AppMethodBeat.i(2216);
        String text = "GraphData(pointX=" + this.getPointX() + ", pointY=" + this.getPointY() + ")";
        AppMethodBeat.o(2216);
        return text;
    }
}
