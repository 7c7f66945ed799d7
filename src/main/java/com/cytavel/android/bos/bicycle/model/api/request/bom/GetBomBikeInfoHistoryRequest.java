/*
 * Holds the filters for the "bom.monitor.getBomBikeInfoHistoty" call, whose reply is typed as
 * GetBomBikeInfoHistoryResponse: a BOM GUID, a bike number or phone string, a factory GUID and a
 * monitor date. Every filter starts null and is set on its own through its setter. equals compares
 * the base state first and then the four fields in declaration order. hashCode mixes the same
 * fields in the same order, so requests with equal values give equal hashes.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetBomBikeInfoHistoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBomBikeInfoHistoryRequest extends BaseApiRequest<GetBomBikeInfoHistoryResponse> {

    private String bomGuid;
    /**
     * One string holds either a bike number or a phone, and nothing in this class tells the two
     * apart.
     */
    private String bikeNoOrPhone;
    private String factoryGuid;
    /**
     * A boxed Long, so it can stay null; equality uses Long.equals, so a null date matches only
     * another null date.
     */
    private Long monitorDate;

    public GetBomBikeInfoHistoryRequest() {
        super("bom.monitor.getBomBikeInfoHistoty");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetBomBikeInfoHistoryRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87988);
        if (o == this) {
            AppMethodBeat.o(87988);
            return true;
        }
        if (!(o instanceof GetBomBikeInfoHistoryRequest)) {
            AppMethodBeat.o(87988);
            return false;
        }
        GetBomBikeInfoHistoryRequest other = (GetBomBikeInfoHistoryRequest) o;
        // canEqual is called on the other object, not on this one, so equality holds only when
        // both sides accept each other's type.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87988);
            return false;
        }
        // Base-class state is compared before any field here, and if it differs the field checks
        // are skipped.
        if (!super.equals(o)) {
            AppMethodBeat.o(87988);
            return false;
        }
        Object this$bomGuid = getBomGuid();
        Object other$bomGuid = other.getBomGuid();
        if (this$bomGuid != null ? !this$bomGuid.equals(other$bomGuid) : other$bomGuid != null) {
            AppMethodBeat.o(87988);
            return false;
        }
        Object this$bikeNoOrPhone = getBikeNoOrPhone();
        Object other$bikeNoOrPhone = other.getBikeNoOrPhone();
        if (this$bikeNoOrPhone != null ? !this$bikeNoOrPhone
                .equals(other$bikeNoOrPhone) : other$bikeNoOrPhone != null) {
            AppMethodBeat.o(87988);
            return false;
        }
        Object this$factoryGuid = getFactoryGuid();
        Object other$factoryGuid = other.getFactoryGuid();
        if (this$factoryGuid != null ? !this$factoryGuid.equals(other$factoryGuid)
                : other$factoryGuid != null) {
            AppMethodBeat.o(87988);
            return false;
        }
        Object this$monitorDate = getMonitorDate();
        Object other$monitorDate = other.getMonitorDate();
        if (this$monitorDate != null ? !this$monitorDate.equals(other$monitorDate)
                : other$monitorDate != null) {
            AppMethodBeat.o(87988);
            return false;
        }
        AppMethodBeat.o(87988);
        return true;
    }

    public String getBikeNoOrPhone() {
        return this.bikeNoOrPhone;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    public Long getMonitorDate() {
        return this.monitorDate;
    }

    @Override
    public Class<GetBomBikeInfoHistoryResponse> getResponseClazz() {
        return GetBomBikeInfoHistoryResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87989);
        int result = super.hashCode() + 59;
        Object $bomGuid = getBomGuid();
        // Each step multiplies the running value by 59 and adds the field's hash, or 0 for null,
        // in the order bomGuid, bikeNoOrPhone, factoryGuid, monitorDate. Because of this order,
        // swapping two field values usually changes the hash. Example: a base hash of 0 with every
        // field null gives 59, then 3481, 205379, 12117361 and finally 714924299.
        result = (result * 59) + ($bomGuid == null ? 0 : $bomGuid.hashCode());
        Object $bikeNoOrPhone = getBikeNoOrPhone();
        result = (result * 59) + ($bikeNoOrPhone == null ? 0 : $bikeNoOrPhone.hashCode());
        Object $factoryGuid = getFactoryGuid();
        result = (result * 59) + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        Object $monitorDate = getMonitorDate();
        int result2 = (result * 59) + ($monitorDate == null ? 0 : $monitorDate.hashCode());
        AppMethodBeat.o(87989);
        return result2;
    }

    public void setBikeNoOrPhone(String bikeNoOrPhone) {
        this.bikeNoOrPhone = bikeNoOrPhone;
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public void setMonitorDate(Long monitorDate) {
        this.monitorDate = monitorDate;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87987);
        String str =
                "GetBomBikeInfoHistoryRequest(bomGuid=" + getBomGuid() + ", bikeNoOrPhone="
                        + getBikeNoOrPhone()
                        + ", factoryGuid=" + getFactoryGuid() + ", monitorDate="
                        + getMonitorDate() + ")";
        AppMethodBeat.o(87987);
        return str;
    }
}
