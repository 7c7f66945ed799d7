/*
 * Request tied to a fixed local bike operation key, carrying a bike number, a cityGuid and a
 * latitude/longitude pair, with EmptyApiResponse as its response class. Its setters return void,
 * so it is filled by separate statements rather than a chain. toString, equals and hashCode walk
 * the fields in the order bikeNo, cityGuid, lat, lng after the base class. That shared order keeps
 * equal instances hashing alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateLocalBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String cityGuid;
    private double lat;
    /**
     * lat and lng are plain doubles, so an unset coordinate is 0.0 rather than absent, and it
     * compares equal to an explicit 0.0.
     */
    private double lng;

    public OperateLocalBikeRequest() {
        super("maint.operation.operateLocalBike");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Returns void, so each field is set with its own statement.
     */
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88192);
        // Fields appear in the same order that equals and hashCode use them.
        String str = "OperateLocalBikeRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(88192);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OperateLocalBikeRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88193);
        if (o == this) {
            AppMethodBeat.o(88193);
            return true;
        }
        if (!(o instanceof OperateLocalBikeRequest)) {
            AppMethodBeat.o(88193);
            return false;
        }
        OperateLocalBikeRequest request = (OperateLocalBikeRequest) o;
        // The reverse canEqual call stops a subclass that narrows canEqual from being equal to a
        // plain instance.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88193);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88193);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = request.getBikeNo();
        // Null-safe: two null values match, while a null against a non-null does not; the cityGuid
        // check below works the same way.
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88193);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = request.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(88193);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, consistent
        // with hashing by doubleToLongBits.
        if (Double.compare(getLat(), request.getLat()) != 0) {
            AppMethodBeat.o(88193);
            return false;
        }
        if (Double.compare(getLng(), request.getLng()) != 0) {
            AppMethodBeat.o(88193);
            return false;
        }
        AppMethodBeat.o(88193);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88194);
        // The hash starts from the base hash plus 59, then each field is folded in as i * 59 +
        // term, with null strings adding 0.
        int i = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        i = i * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        String cityGuid = getCityGuid();
        i = i * 59 + (cityGuid != null ? cityGuid.hashCode() : 0);
        long l1 = Double.doubleToLongBits(getLat());
        long l2 = Double.doubleToLongBits(getLng());
        AppMethodBeat.o(88194);
        // l2 >>> 32 ^ l2 gives the same value as l2 ^ l2 >>> 32 because XOR is commutative, so
        // both coordinates fold their high and low halves alike. A coordinate of 0.0 contributes
        // 0.
        return (i * 59 + (int) (l1 ^ l1 >>> 32)) * 59 + (int) (l2 >>> 32 ^ l2);
    }
}
