/*
 * Describes a map rectangle by its lower-left and upper-right PosLatLng corners plus a city code,
 * for the maint.power.fetchRecommendPointsByArea API, whose reply type is
 * FetchRecommendPointsByAreaResponse. The constructor fixes the API name; callers then set the
 * corners and city through setters, which store values as given with no ordering or range checks.
 * equals and hashCode cover these three fields only and do not consult BaseApiRequest. The corners
 * are compared and hashed through PosLatLng's own equals and hashCode, so equality of two requests
 * depends on how that class defines them.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.request;

import com.cytavel.android.bos.moped.business.parkpoint.model.response.FetchRecommendPointsByAreaResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取矩形区域内的推荐点列表数据
 *
 * @Api(maint.power.fetchRecommendPointsByArea)
 */
public class FetchRecommendPointsByAreaRequest extends BaseApiRequest<FetchRecommendPointsByAreaResponse> {
    /**
     * 左下点经纬度
     */
    private PosLatLng leftBottom;
    /**
     * 右上点经纬度
     */
    private PosLatLng rightTop;
    /**
     * 城市编码
     */
    private String cityGuid;

    public FetchRecommendPointsByAreaRequest() {
        // Fixes the endpoint name for every instance.
        super("maint.power.fetchRecommendPointsByArea");
    }

    @Override
    public Class<FetchRecommendPointsByAreaResponse> getResponseClazz() {
        // Must stay in step with the generic argument of BaseApiRequest.
        return FetchRecommendPointsByAreaResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // Lets equals reject objects whose own canEqual refuses this class.
        return other instanceof FetchRecommendPointsByAreaRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44864);
        if (o == this) {
            AppMethodBeat.o(44864);
            return true;
        }
        if (!(o instanceof FetchRecommendPointsByAreaRequest)) {
            AppMethodBeat.o(44864);
            return false;
        }
        final FetchRecommendPointsByAreaRequest other = (FetchRecommendPointsByAreaRequest) o;
        // Checked after the instanceof test, so a subclass that narrows canEqual is never equal to
        // a plain instance.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44864);
            return false;
        }
        final Object this$leftBottom = this.getLeftBottom();
        final Object other$leftBottom = other.getLeftBottom();
        // Corners are compared with PosLatLng.equals; two null corners match, while one null
        // corner makes the requests unequal.
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            AppMethodBeat.o(44864);
            return false;
        }
        final Object this$rightTop = this.getRightTop();
        final Object other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            AppMethodBeat.o(44864);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(44864);
            return false;
        }
        AppMethodBeat.o(44864);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(44865);
        // Folds leftBottom, rightTop and cityGuid in that order as result*59 plus hash, with null
        // adding 0; three nulls give 59, then 3481, then 205379.
        final int PRIME = 59;
        int result = 1;
        final Object $leftBottom = this.getLeftBottom();
        result = result * PRIME + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        final Object $rightTop = this.getRightTop();
        result = result * PRIME + ($rightTop == null ? 0 : $rightTop.hashCode());
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(44865);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(44863);
        // Corner text comes from PosLatLng.toString.
        String str = "FetchRecommendPointsByAreaRequest(leftBottom=" + this.getLeftBottom() + ", rightTop=" + this.getRightTop() + ", cityGuid=" + this.getCityGuid() + ")";
        AppMethodBeat.o(44863);
        return str;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    /**
     * No check that this corner really lies below and left of rightTop; swapped corners are stored
     * unchanged.
     */
    public void setLeftBottom(final PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(final PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
