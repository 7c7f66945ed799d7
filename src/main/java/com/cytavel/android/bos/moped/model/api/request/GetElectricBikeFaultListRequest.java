/*
 * Describes a paged query for electric bike fault records, filtered by an optional bike number,
 * fault type and fix result plus a process status, typed to FaultListResponse. Callers set the
 * fields through setters after construction; the String and Integer filters stay null when unset,
 * while the three int fields default to 0, so an unset processStatus is compared as 0. equals and
 * hashCode walk the same six fields in the same order, so equal requests hash alike, and toString
 * lists them in that order.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.FaultListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeFaultListRequest extends BaseApiRequest<FaultListResponse> {
    private String bikeNo;
    /**
     * Boxed Integer so the filter can be left null, which equals treats as matching only another
     * null.
     */
    private Integer faultType;
    private Integer fixResult;
    private int pageIndex;
    private int pageSize;
    /**
     * Primitive, so it can never be null and an unset value is indistinguishable from an explicit
     * 0.
     */
    private int processStatus;

    public GetElectricBikeFaultListRequest() {
        super("maint.bike.powerFaultList");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetElectricBikeFaultListRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51898);
        if (obj == this) {
            AppMethodBeat.o(51898);
            return true;
        } else if (!(obj instanceof GetElectricBikeFaultListRequest)) {
            AppMethodBeat.o(51898);
            return false;
        } else {
            GetElectricBikeFaultListRequest getElectricBikeFaultListRequest = (GetElectricBikeFaultListRequest) obj;
            if (!getElectricBikeFaultListRequest.canEqual(this)) {
                AppMethodBeat.o(51898);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51898);
                return false;
            } else {
                // The three nullable fields are checked in turn with the null-safe pattern,
                // returning false at the first mismatch.
                String bikeNo = getBikeNo();
                String otherBikeNo = getElectricBikeFaultListRequest.getBikeNo();
                if (bikeNo == null) {
                    if (otherBikeNo != null) {
                        AppMethodBeat.o(51898);
                        return false;
                    }
                } else if (!bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(51898);
                    return false;
                }
                Integer faultType = getFaultType();
                Integer otherFaultType = getElectricBikeFaultListRequest.getFaultType();
                // Integer.equals compares values, so separately boxed equal numbers still match.
                if (faultType == null) {
                    if (otherFaultType != null) {
                        AppMethodBeat.o(51898);
                        return false;
                    }
                } else if (!faultType.equals(otherFaultType)) {
                    AppMethodBeat.o(51898);
                    return false;
                }
                Integer fixResult = getFixResult();
                Integer otherFixResult = getElectricBikeFaultListRequest.getFixResult();
                if (fixResult == null) {
                    if (otherFixResult != null) {
                        AppMethodBeat.o(51898);
                        return false;
                    }
                } else if (!fixResult.equals(otherFixResult)) {
                    AppMethodBeat.o(51898);
                    return false;
                }
                // The three int fields are compared last, with plain != since they cannot be null.
                if (getPageIndex() != getElectricBikeFaultListRequest.getPageIndex()) {
                    AppMethodBeat.o(51898);
                    return false;
                } else if (getPageSize() != getElectricBikeFaultListRequest.getPageSize()) {
                    AppMethodBeat.o(51898);
                    return false;
                } else if (getProcessStatus() != getElectricBikeFaultListRequest.getProcessStatus()) {
                    AppMethodBeat.o(51898);
                    return false;
                } else {
                    AppMethodBeat.o(51898);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public Integer getFaultType() {
        return this.faultType;
    }

    public Integer getFixResult() {
        return this.fixResult;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getProcessStatus() {
        return this.processStatus;
    }

    @Override
    public Class<FaultListResponse> getResponseClazz() {
        return FaultListResponse.class;
    }

    @Override
    public int hashCode() {
        int faultTypeHash;
        // Pre-set to 0 so a null fixResult adds nothing; faultTypeHash gets the same effect
        // through the branch below.
        int fixResultHash = 0;
        AppMethodBeat.i(51899);
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        int bikeNoHash;
        if (bikeNo == null) {
            bikeNoHash = 0;
        } else {
            bikeNoHash = bikeNo.hashCode();
        }
        hashCode = (hashCode * 59) + bikeNoHash;
        Integer faultType = getFaultType();
        if (faultType == null) {
            faultTypeHash = 0;
        } else {
            faultTypeHash = faultType.hashCode();
        }
        hashCode = (hashCode * 59) + faultTypeHash;
        Integer fixResult = getFixResult();
        if (fixResult != null) {
            fixResultHash = fixResult.hashCode();
        }
        // Folds in fixResult, pageIndex and pageSize and then multiplies once more by 59, leaving
        // room for processStatus, which is added only at the return; with every field null or 0
        // and a base hash of h the method yields (h + 59) * 59^6 + processStatus, wrapping on int
        // overflow.
        hashCode = ((((((hashCode * 59) + fixResultHash) * 59) + getPageIndex()) * 59) + getPageSize()) * 59;
        // The trace exit is recorded before the final addition, but the value returned is still
        // the full hash.
        AppMethodBeat.o(51899);
        return hashCode + getProcessStatus();
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFaultType(Integer faultType) {
        this.faultType = faultType;
    }

    public void setFixResult(Integer fixResult) {
        this.fixResult = fixResult;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51897);
        // Prints null for unset Integer and String filters and 0 for unset int fields.
        String str = "GetElectricBikeFaultListRequest(bikeNo=" + getBikeNo() + ", faultType=" + getFaultType() + ", fixResult=" + getFixResult() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", processStatus=" + getProcessStatus() + ")";
        AppMethodBeat.o(51897);
        return str;
    }
}
