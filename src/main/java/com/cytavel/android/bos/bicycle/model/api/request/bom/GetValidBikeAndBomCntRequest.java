/*
 * Parameters for "bom.monitor.getValidBikeAndBomCnt", typed to return
 * GetValidBikeAndBomCntResponse: a factory GUID and a monitor date, both optional and set after
 * construction. On top of the base request, the class adds value semantics. Two instances are
 * equal when the base state and both fields match, and equal instances give equal hashes because
 * hashCode folds the same fields in the same order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetValidBikeAndBomCntResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetValidBikeAndBomCntRequest extends
        BaseApiRequest<GetValidBikeAndBomCntResponse> {

    private String factoryGuid;
    /**
     * A boxed Long that stays null until setMonitorDate is called; null hashes as 0 and equals
     * only null.
     */
    private Long monitorDate;

    public GetValidBikeAndBomCntRequest() {
        super("bom.monitor.getValidBikeAndBomCnt");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetValidBikeAndBomCntRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87994);
        if (o == this) {
            AppMethodBeat.o(87994);
            return true;
        }
        if (!(o instanceof GetValidBikeAndBomCntRequest)) {
            AppMethodBeat.o(87994);
            return false;
        }
        GetValidBikeAndBomCntRequest other = (GetValidBikeAndBomCntRequest) o;
        // The reverse canEqual check rejects an object whose subclass narrows canEqual, even
        // though the instanceof test above passed.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87994);
            return false;
        }
        // Stops before reading any field if the base-class comparison already fails.
        if (!super.equals(o)) {
            AppMethodBeat.o(87994);
            return false;
        }
        Object this$factoryGuid = getFactoryGuid();
        Object other$factoryGuid = other.getFactoryGuid();
        if (this$factoryGuid != null ? !this$factoryGuid.equals(other$factoryGuid)
                : other$factoryGuid != null) {
            AppMethodBeat.o(87994);
            return false;
        }
        Object this$monitorDate = getMonitorDate();
        Object other$monitorDate = other.getMonitorDate();
        if (this$monitorDate != null ? !this$monitorDate.equals(other$monitorDate)
                : other$monitorDate != null) {
            AppMethodBeat.o(87994);
            return false;
        }
        AppMethodBeat.o(87994);
        return true;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    public Long getMonitorDate() {
        return this.monitorDate;
    }

    @Override
    public Class<GetValidBikeAndBomCntResponse> getResponseClazz() {
        return GetValidBikeAndBomCntResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87995);
        int result = super.hashCode() + 59;
        Object $factoryGuid = getFactoryGuid();
        result = (result * 59) + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        Object $monitorDate = getMonitorDate();
        // Example: a base hash of 0, a null factoryGuid and a monitorDate of 2L give 59, then
        // 3481, then 3481 * 59 + 2 = 205381. Larger values can overflow int and wrap without
        // error.
        int result2 = (result * 59) + ($monitorDate == null ? 0 : $monitorDate.hashCode());
        AppMethodBeat.o(87995);
        return result2;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public void setMonitorDate(Long monitorDate) {
        this.monitorDate = monitorDate;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87993);
        // An unset field prints as "null" in the text.
        String str =
                "GetValidBikeAndBomCntRequest(factoryGuid=" + getFactoryGuid() + ", monitorDate="
                        + getMonitorDate() + ")";
        AppMethodBeat.o(87993);
        return str;
    }
}
