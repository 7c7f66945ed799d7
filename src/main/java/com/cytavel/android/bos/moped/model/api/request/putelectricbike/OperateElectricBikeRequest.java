/*
 * Builds a request for the server method "power.operation.operateBike", carrying a bike number, an
 * operation guid, a latitude and longitude pair and a force flag, and tells the base class to
 * parse the reply as EmptyApiResponse. Callers set the fields before sending; unset coordinates
 * stay 0.0 and force stays false. equals and hashCode treat the coordinates by their exact bit
 * patterns, so the two stay consistent with each other. toString prints all five fields.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateElectricBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    /**
     * Defaults to false, and false is still mixed into the hash as a distinct value.
     */
    private boolean force;
    private double lat;
    private double lng;
    private String operationGuid;

    public OperateElectricBikeRequest() {
        super("power.operation.operateBike");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OperateElectricBikeRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52071);
        if (o == this) {
            AppMethodBeat.o(52071);
            return true;
        } else if (o instanceof OperateElectricBikeRequest) {
            OperateElectricBikeRequest other = (OperateElectricBikeRequest) o;
            // The argument's canEqual is asked about this object, so a subclass that narrows
            // canEqual never compares equal to a plain instance.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52071);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52071);
                return false;
            } else {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                // Null-safe string comparison: two nulls match, and a null never matches a set
                // value; the guid check follows the same rule.
                if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(52071);
                    return false;
                }
                String this$operationGuid = getOperationGuid();
                String other$operationGuid = other.getOperationGuid();
                if (this$operationGuid == null ? other$operationGuid != null : !this$operationGuid.equals(other$operationGuid)) {
                    AppMethodBeat.o(52071);
                    return false;
                } else if (Double.compare(getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(52071);
                    return false;
                } else if (Double.compare(getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(52071);
                    return false;
                } else if (isForce() != other.isForce()) {
                    AppMethodBeat.o(52071);
                    return false;
                } else {
                    AppMethodBeat.o(52071);
                    return true;
                }
            }
        } else {
            AppMethodBeat.o(52071);
            return false;
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getOperationGuid() {
        return this.operationGuid;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52072);
        int result = super.hashCode() + 59;
        String $bikeNo = getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        String $operationGuid = getOperationGuid();
        result = result * 59 + ($operationGuid == null ? 0 : $operationGuid.hashCode());
        // Each 64-bit pattern is folded to an int by XORing its high and low halves; 0.0 has all
        // bits zero and contributes 0, while -0.0 has only the sign bit set and contributes
        // -2147483648.
        long $lat = Double.doubleToLongBits(getLat());
        long $lng = Double.doubleToLongBits(getLng());
        // force adds 79 when true and 97 when false, so the flag changes the hash in both states.
        result = ((result * 59 + (int) ($lat ^ ($lat >>> 32))) * 59
                + (int) ($lng ^ ($lng >>> 32))) * 59 + (isForce() ? 79 : 97);
        AppMethodBeat.o(52072);
        return result;
    }

    public boolean isForce() {
        return this.force;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52070);
        // Coordinates are printed with Java's default double formatting, for example 0.0 for an
        // unset value.
        String str = "OperateElectricBikeRequest(bikeNo=" + getBikeNo() + ", operationGuid=" + getOperationGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", force=" + isForce() + ")";
        AppMethodBeat.o(52070);
        return str;
    }
}
