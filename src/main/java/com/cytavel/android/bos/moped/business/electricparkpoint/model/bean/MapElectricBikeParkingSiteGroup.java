/*
 * Describes one rectangular map cell of parking points: its lower-left and upper-right PosLatLng
 * corners and a count of points inside, as read by Jackson. getCenter and getId derive a map
 * position and a string key from the two corners alone, while equals and hashCode also include the
 * count. Both derived methods dereference the corners directly, so both corners must be set before
 * either is called. AppMethodBeat.i/o trace calls bracket every method with logic in its body.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 地图界面 电子车停车点根据范围分组
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapElectricBikeParkingSiteGroup {

    /**
     * Lower-left corner. getCenter and getId throw NullPointerException while this is null.
     */
    private PosLatLng leftBottom;

    /**
     * Upper-right corner, under the same non-null rule as leftBottom for getCenter and getId.
     */
    private PosLatLng rightTop;

    /**
     * 该范围的总停车点数
     */
    private int totalParkSerivce;

    public boolean canEqual(Object other) {
        return other instanceof MapElectricBikeParkingSiteGroup;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44129);
        if (o == this) {
            AppMethodBeat.o(44129);
            return true;
        }
        if (!(o instanceof MapElectricBikeParkingSiteGroup)) {
            AppMethodBeat.o(44129);
            return false;
        }
        MapElectricBikeParkingSiteGroup other = (MapElectricBikeParkingSiteGroup) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44129);
            return false;
        }
        Object this$leftBottom = getLeftBottom();
        Object other$leftBottom = other.getLeftBottom();
        // Corners are compared with PosLatLng.equals, and a null corner matches only another null
        // corner.
        if (!(this$leftBottom == null ? other$leftBottom == null
                : this$leftBottom.equals(other$leftBottom))) {
            AppMethodBeat.o(44129);
            return false;
        }
        Object this$rightTop = getRightTop();
        Object other$rightTop = other.getRightTop();
        if (!(this$rightTop == null ? other$rightTop == null
                : this$rightTop.equals(other$rightTop))) {
            AppMethodBeat.o(44129);
            return false;
        }
        // The count is checked after both corners, so two groups covering the same cell with
        // different counts are not equal.
        if (getTotalParkSerivce() != other.getTotalParkSerivce()) {
            AppMethodBeat.o(44129);
            return false;
        }
        AppMethodBeat.o(44129);
        return true;
    }

    /**
     * Returns the arithmetic midpoint of the two corners as an AMap LatLng. For corners (30.0,
     * 120.0) and (30.2, 120.4) the center is (30.1, 120.2). Nothing is cached, so every call
     * builds a new LatLng from the current corner values.
     */
    public LatLng getCenter() {
        AppMethodBeat.i(44128);
        double dLat = (leftBottom.getLat() + rightTop.getLat()) / 2.0;
        double dLng = (leftBottom.getLng() + rightTop.getLng()) / 2.0;

        LatLng center = new LatLng(dLat, dLng);
        AppMethodBeat.o(44128);
        return center;
    }

    /**
     * Joins the two corners' toString output with "_" into a key. Groups whose corners print the
     * same share an id whatever their counts, and the exact text depends on PosLatLng.toString.
     */
    public String getId() {
        AppMethodBeat.i(44127);
        String id = leftBottom.toString() + "_" + rightTop.toString();
        AppMethodBeat.o(44127);
        return id;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public int getTotalParkSerivce() {
        return this.totalParkSerivce;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44130);
        // Folds leftBottom, rightTop and the count in with multiplier 59, where null corners add
        // 0. These are the same fields equals checks, so equal groups hash alike.
        int result = 1;
        Object $leftBottom = getLeftBottom();
        result = result * 59 + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        Object $rightTop = getRightTop();
        result = result * 59 + ($rightTop == null ? 0 : $rightTop.hashCode());
        result = result * 59 + getTotalParkSerivce();
        AppMethodBeat.o(44130);
        return result;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setTotalParkSerivce(int totalParkSerivce) {
        this.totalParkSerivce = totalParkSerivce;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44131);
        String str = "MapElectricBikeParkingSiteGroup(leftBottom=" + getLeftBottom()
                + ", rightTop=" + getRightTop()
                + ", totalParkSerivce=" + getTotalParkSerivce() + ")";
        AppMethodBeat.o(44131);
        return str;
    }
}
