/*
 * Describes one rectangular map cell of user applications: its lower-left and upper-right
 * PosLatLng corners and an application count kept as a string, read by Jackson with unknown
 * properties ignored. getCenter and getId derive a map position and a string key from the corners
 * only, while equals and hashCode use all three fields. Both derived methods dereference the
 * corners without a null check, so both must be set first. AppMethodBeat.i/o trace calls bracket
 * each method with logic, and every return path closes its pair.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 用户申请建桩 分组信息
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserApplyCreateParkingSiteMapGroup {

    /**
     * 该点位申请的车数目
     */
    private String applyCount;

    /**
     * Lower-left corner. getCenter and getId throw NullPointerException while it is null.
     */
    private PosLatLng leftBottom;

    /**
     * Upper-right corner, under the same non-null rule as leftBottom.
     */
    private PosLatLng rightTop;


    /**
     * Used from the other object inside equals so that subclasses can opt out of equality
     * symmetrically.
     */
    public boolean canEqual(Object other) {
        return other instanceof UserApplyCreateParkingSiteMapGroup;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44143);
        if (o == this) {
            AppMethodBeat.o(44143);
            return true;
        }
        if (!(o instanceof UserApplyCreateParkingSiteMapGroup)) {
            AppMethodBeat.o(44143);
            return false;
        }
        UserApplyCreateParkingSiteMapGroup other = (UserApplyCreateParkingSiteMapGroup) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44143);
            return false;
        }
        Object this$applyCount = getApplyCount();
        Object other$applyCount = other.getApplyCount();
        // A null count matches only another null count. Otherwise String.equals compares the text
        // exactly.
        if (!(this$applyCount == null ? other$applyCount == null
                : this$applyCount.equals(other$applyCount))) {
            AppMethodBeat.o(44143);
            return false;
        }
        Object this$leftBottom = getLeftBottom();
        Object other$leftBottom = other.getLeftBottom();
        if (!(this$leftBottom == null ? other$leftBottom == null
                : this$leftBottom.equals(other$leftBottom))) {
            AppMethodBeat.o(44143);
            return false;
        }
        Object this$rightTop = getRightTop();
        Object other$rightTop = other.getRightTop();
        if (!(this$rightTop == null ? other$rightTop == null
                : this$rightTop.equals(other$rightTop))) {
            AppMethodBeat.o(44143);
            return false;
        }
        AppMethodBeat.o(44143);
        return true;
    }

    public String getApplyCount() {
        return this.applyCount;
    }

    /**
     * Takes the arithmetic midpoint of the corners and wraps it in a new AMap LatLng on every
     * call. For corners (22.5, 113.9) and (22.7, 114.1) the center is (22.6, 114.0).
     */
    public LatLng getCenter() {
        AppMethodBeat.i(44142);
        double dLat = (leftBottom.getLat() + rightTop.getLat()) / 2.0;
        double dLng = (leftBottom.getLng() + rightTop.getLng()) / 2.0;

        LatLng center = new LatLng(dLat, dLng);
        AppMethodBeat.o(44142);
        return center;
    }

    public String getId() {
        AppMethodBeat.i(44141);
        // Builds the key in the same corner-toString-underscore format as
        // MapElectricBikeParkingSiteGroup.getId. The applyCount is left out, so cells with the
        // same corners get the same id.
        String id = leftBottom.toString() + "_" + rightTop.toString();
        AppMethodBeat.o(44141);
        return id;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44144);
        // Starts at 1 and folds in applyCount, leftBottom and rightTop with multiplier 59, where
        // nulls add 0. With all three null the result is 1*59*59*59 = 205379.
        int result = 1;
        Object $applyCount = getApplyCount();
        result = result * 59 + ($applyCount == null ? 0 : $applyCount.hashCode());
        Object $leftBottom = getLeftBottom();
        result = result * 59 + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        Object $rightTop = getRightTop();
        result = result * 59 + ($rightTop == null ? 0 : $rightTop.hashCode());
        AppMethodBeat.o(44144);
        return result;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44145);
        String str = "UserApplyCreateParkingSiteMapGroup(applyCount=" + getApplyCount()
                + ", leftBottom=" + getLeftBottom() + ", rightTop=" + getRightTop() + ")";
        AppMethodBeat.o(44145);
        return str;
    }
}
