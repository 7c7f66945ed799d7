/*
 * Carries the parameters for the "maint.heatmap.getCellsByCityId" call: a city id and two
 * PosLatLng values, set through setters that each return this so they can be chained. The
 * constructor fixes the action string passed to BaseApiRequest, and getResponseClazz returns
 * HeatMapResponse's sibling HeatMapCellResponse.class to match the type argument. toString, equals
 * and hashCode read every field through its getter, and equals and hashCode also defer to the base
 * class, so two requests match only when the base state and all three fields match.
 */
package com.cytavel.android.bos.moped.model.api.request.electricparkpoint;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.electricparkpoint.HeatMapCellResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HeatMapCellRequest extends BaseApiRequest<HeatMapCellResponse> {
    /**
     * Nullable; the setters store whatever they are given, null or empty, with no validation.
     */
    private String cityId;

    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    public HeatMapCellRequest() {
        super("maint.heatmap.getCellsByCityId");
    }

    public String getCityId() {
        return this.cityId;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    /**
     * Returns the Class token for the same type that was given as BaseApiRequest's type argument.
     */
    public Class<HeatMapCellResponse> getResponseClazz() {
        return HeatMapCellResponse.class;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public HeatMapCellRequest setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public HeatMapCellRequest setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
        return this;
    }

    public HeatMapCellRequest setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
        return this;
    }

    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same id, and every exit
        // path in these methods calls o before it returns.
        AppMethodBeat.i(52037);
        String str = "HeatMapCellRequest(cityId=" + getCityId() + ", leftBottom=" + getLeftBottom() + ", rightTop=" + getRightTop() + ")";
        AppMethodBeat.o(52037);
        return str;
    }

    /**
     * Called on the other object inside equals, so a subclass that overrides canEqual can refuse
     * equality with a plain HeatMapCellRequest and keep equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof HeatMapCellRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52038);
        if (obj == this) {
            AppMethodBeat.o(52038);
            return true;
        }
        if (!(obj instanceof HeatMapCellRequest)) {
            AppMethodBeat.o(52038);
            return false;
        }
        // From here the parameter obj is reused as a scratch variable for this object's field
        // values, so only heatMapCellRequest still refers to the compared object.
        HeatMapCellRequest heatMapCellRequest = (HeatMapCellRequest) obj;
        if (!heatMapCellRequest.canEqual(this)) {
            AppMethodBeat.o(52038);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(52038);
            return false;
        } else {
            // Each field is compared null-safely: two nulls match, exactly one null fails,
            // otherwise equals is called on this side's value.
            obj = getCityId();
            Object cityId = heatMapCellRequest.getCityId();
            if (obj == null) {
                if (cityId != null) {
                    AppMethodBeat.o(52038);
                    return false;
                }
            } else if (!obj.equals(cityId)) {
                AppMethodBeat.o(52038);
                return false;
            }
            cityId = getLeftBottom();
            Object leftBottom = heatMapCellRequest.getLeftBottom();
            if (cityId == null) {
                if (leftBottom != null) {
                    AppMethodBeat.o(52038);
                    return false;
                }
            } else if (!cityId.equals(leftBottom)) {
                AppMethodBeat.o(52038);
                return false;
            }
            obj = getRightTop();
            leftBottom = heatMapCellRequest.getRightTop();
            if (obj == null) {
                if (leftBottom != null) {
                    AppMethodBeat.o(52038);
                    return false;
                }
            } else if (!obj.equals(leftBottom)) {
                AppMethodBeat.o(52038);
                return false;
            }
            AppMethodBeat.o(52038);
            return true;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52039);
        // Mixes in the base hash and each field with multiplier 59, nulls counting as 0, giving
        // (((s+59)*59+c)*59+l)*59+r with silent int wrap-around; for s = 0 and all fields null
        // that is 59^4 = 12117361.
        int hashCode = super.hashCode() + 59;
        Object cityId = getCityId();
        hashCode *= 59;
        int hashCode2 = cityId == null ? 0 : cityId.hashCode();
        cityId = getLeftBottom();
        hashCode2 = (hashCode2 + hashCode) * 59;
        int hashCode3 = cityId == null ? 0 : cityId.hashCode();
        cityId = getRightTop();
        hashCode3 = (cityId == null ? 0 : cityId.hashCode()) + (hashCode2 + hashCode3) * 59;
        AppMethodBeat.o(52039);
        return hashCode3;
    }
}
