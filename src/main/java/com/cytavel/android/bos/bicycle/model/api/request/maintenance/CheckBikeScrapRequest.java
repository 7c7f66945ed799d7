/*
 * Describes one call tied to a fixed maintenance operation string, carrying a bike number, an
 * input type, a longitude/latitude pair and a cityGuid, and answered with a
 * CheckBikeScrapResponse. Callers fill it through the chaining setters, each of which returns the
 * same instance. toString, equals and hashCode read the values back through the getters. equals
 * and hashCode consult the base class first and then take the five fields in one shared order, so
 * equal instances always hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.CheckBikeScrapResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeScrapRequest extends BaseApiRequest<CheckBikeScrapResponse> {
    private String bikeNo;
    private int inputType;
    private double lng;
    private double lat;
    private String cityGuid;

    public CheckBikeScrapRequest() {
        // The key is fixed for the class, so instances differ only in their field values, which
        // stay 0, 0.0 or null until set.
        super("maint.operation.jugdeScrappedFix");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getInputType() {
        return inputType;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public CheckBikeScrapRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public CheckBikeScrapRequest setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public CheckBikeScrapRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public CheckBikeScrapRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public CheckBikeScrapRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public Class<CheckBikeScrapResponse> getResponseClazz() {
        // The returned class token matches the type argument given to BaseApiRequest.
        return CheckBikeScrapResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88180);
        // Unset strings print as "null" and unset numbers as 0 or 0.0, for example
        // "CheckBikeScrapRequest(bikeNo=null, inputType=0, lng=0.0, lat=0.0, cityGuid=null)".
        String str = "CheckBikeScrapRequest(bikeNo=" + getBikeNo() + ", inputType=" + getInputType() + ", lng=" + getLng() + ", lat=" + getLat() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88180);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CheckBikeScrapRequest;
    }

    @Override
    public boolean equals(Object o) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same number, and every
        // return path below calls o before leaving.
        AppMethodBeat.i(88181);
        if (o == this) {
            AppMethodBeat.o(88181);
            return true;
        }
        if (!(o instanceof CheckBikeScrapRequest)) {
            AppMethodBeat.o(88181);
            return false;
        }
        CheckBikeScrapRequest request = (CheckBikeScrapRequest) o;
        // Asking the other object's canEqual(this) means a subclass that narrows canEqual is never
        // equal to a plain instance, which keeps equality symmetric.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88181);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88181);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = request.getBikeNo();
        // Null-safe: two null bike numbers match, while a null against a non-null does not.
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88181);
            return false;
        }
        if (getInputType() != request.getInputType()) {
            AppMethodBeat.o(88181);
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with the
        // bit patterns hashed in hashCode.
        if (Double.compare(getLng(), request.getLng()) != 0) {
            AppMethodBeat.o(88181);
            return false;
        }
        if (Double.compare(getLat(), request.getLat()) != 0) {
            AppMethodBeat.o(88181);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = request.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(88181);
            return false;
        }
        AppMethodBeat.o(88181);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88182);
        // The hash starts at the base hash plus 59, and each field is then folded in as i * 59 +
        // term. A null string adds 0, and int overflow simply wraps.
        int i = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        i = (i * 59 + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59 + getInputType();
        long l1 = Double.doubleToLongBits(getLng());
        long l2 = Double.doubleToLongBits(getLat());
        String cityGuid = getCityGuid();
        // l ^ l >>> 32 parses as l ^ (l >>> 32), the XOR of the high and low 32 bits. For lng 1.0,
        // the bits 0x3FF0000000000000 give 0x3FF00000, and for 0.0 the term is 0.
        i = ((i * 59 + (int) (l1 ^ l1 >>> 32)) * 59 + (int) (l2 ^ l2 >>> 32)) * 59
                + (cityGuid != null ? cityGuid.hashCode() : 0);
        AppMethodBeat.o(88182);
        return i;
    }
}
