/*
 * Asks the maint.power.getParkingsNearByRecommendPoint API for parking points around one
 * recommended point, given by its code, latitude and longitude plus a city code; the reply type is
 * ParkingsNearByRecommendPointResponse. The constructor fixes the API name, and setters fill the
 * fields. Latitude and longitude are primitive doubles, so when they are never set they stay 0.0
 * rather than null. Unlike the area and abandon requests, equals and hashCode here also take in
 * BaseApiRequest's equals and hashCode, while toString prints only this class's four fields.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.request;

import com.cytavel.android.bos.moped.business.parkpoint.model.response.ParkingsNearByRecommendPointResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取推荐点周边停车点详情
 *
 * @Api(maint.power.getParkingsNearByRecommendPoint)
 */
public class ParkingsNearByPointRequest extends BaseApiRequest<ParkingsNearByRecommendPointResponse> {
    /**
     * 城市编码
     */
    private String cityGuid;
    /**
     * 推荐点编号
     */
    private String pointGuid;
    /**
     * 推荐点纬度
     */
    private double pointLat;
    /**
     * 推荐点经度
     */
    private double pointLng;

    public ParkingsNearByPointRequest() {
        // Every instance targets the same API name.
        super("maint.power.getParkingsNearByRecommendPoint");
    }

    @Override
    public Class<ParkingsNearByRecommendPointResponse> getResponseClazz() {
        // Must match the generic argument passed to BaseApiRequest.
        return ParkingsNearByRecommendPointResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // Used by equals to keep equality symmetric with subclasses.
        return other instanceof ParkingsNearByPointRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44867);
        if (o == this) {
            AppMethodBeat.o(44867);
            return true;
        }
        if (!(o instanceof ParkingsNearByPointRequest)) {
            AppMethodBeat.o(44867);
            return false;
        }
        final ParkingsNearByPointRequest other = (ParkingsNearByPointRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44867);
            return false;
        }
        // After the type checks, equality also requires BaseApiRequest.equals(o) to hold, so any
        // state the base class compares must match too.
        if (!super.equals(o)) {
            AppMethodBeat.o(44867);
            return false;
        }
        final Object this$pointGuid = this.getPointGuid();
        final Object other$pointGuid = other.getPointGuid();
        if (this$pointGuid == null ? other$pointGuid != null : !this$pointGuid.equals(other$pointGuid)) {
            AppMethodBeat.o(44867);
            return false;
        }
        // Double.compare is used instead of ==, so two NaN values count as equal while 0.0 and
        // -0.0 count as different.
        if (Double.compare(this.getPointLat(), other.getPointLat()) != 0) {
            AppMethodBeat.o(44867);
            return false;
        }
        if (Double.compare(this.getPointLng(), other.getPointLng()) != 0) {
            AppMethodBeat.o(44867);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(44867);
            return false;
        }
        AppMethodBeat.o(44867);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(44868);
        final int PRIME = 59;
        int result = 1;
        // The base class hash goes in first, mirroring the super.equals check so equal objects
        // still hash the same.
        result = result * PRIME + super.hashCode();
        final Object $pointGuid = this.getPointGuid();
        result = result * PRIME + ($pointGuid == null ? 0 : $pointGuid.hashCode());
        final long $pointLat = Double.doubleToLongBits(this.getPointLat());
        // The 64-bit pattern is folded into an int by XOR-ing its high and low halves; for 1.0 the
        // bits are 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248.
        result = result * PRIME + (int) ($pointLat >>> 32 ^ $pointLat);
        final long $pointLng = Double.doubleToLongBits(this.getPointLng());
        result = result * PRIME + (int) ($pointLng >>> 32 ^ $pointLng);
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(44868);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(44866);
        // Base class state is not printed, even though equals compares it.
        String str = "ParkingsNearByPointRequest(pointGuid=" + this.getPointGuid() + ", pointLat=" + this.getPointLat() + ", pointLng=" + this.getPointLng() + ", cityGuid=" + this.getCityGuid() + ")";
        AppMethodBeat.o(44866);
        return str;
    }

    public String getPointGuid() {
        return this.pointGuid;
    }

    public double getPointLat() {
        return this.pointLat;
    }

    public double getPointLng() {
        return this.pointLng;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public void setPointGuid(final String pointGuid) {
        this.pointGuid = pointGuid;
    }

    /**
     * No range check; values are stored exactly as passed.
     */
    public void setPointLat(final double pointLat) {
        this.pointLat = pointLat;
    }

    public void setPointLng(final double pointLng) {
        this.pointLng = pointLng;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
