/*
 * Carries a paged fault-list query keyed by bike number under the action string
 * "maint.bike.faultList", and reuses FaultListResponse as its reply type. Its field shapes differ
 * from FaultListRequest: faultType is a single nullable Integer, fixResult is a nullable Integer,
 * and processStatus is a plain int that defaults to 0 and cannot be left unset. equals, hashCode
 * and toString all visit bikeNo, faultType, fixResult, pageIndex, pageSize and processStatus in
 * that order. In equals, any field mismatch returns false immediately.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.FaultListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetFaultListRequest extends BaseApiRequest<FaultListResponse> {
    private String bikeNo;
    /**
     * Nullable, so null can be kept apart from a set value; in equals, null matches only null.
     */
    private Integer faultType;
    /**
     * Nullable like faultType and compared the same way.
     */
    private Integer fixResult;
    private int pageIndex;
    private int pageSize;
    /**
     * A primitive, so a fresh request holds 0 here until setProcessStatus is called.
     */
    private int processStatus;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetFaultListRequest;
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

    /**
     * Ties the request to its action string; paging stays 0 until set.
     */
    public GetFaultListRequest() {
        super("maint.bike.faultList");
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88289);
        if (o == this) {
            AppMethodBeat.o(88289);
            return true;
        } else if (!(o instanceof GetFaultListRequest)) {
            AppMethodBeat.o(88289);
            return false;
        } else {
            GetFaultListRequest other = (GetFaultListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88289);
                return false;
            } else if (super.equals(o)) {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(88289);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(88289);
                    return false;
                }
                Integer this$faultType = getFaultType();
                Integer other$faultType = other.getFaultType();
                // Null-safe: both null is a match, while one null and one set value is not.
                if (this$faultType == null) {
                    if (other$faultType != null) {
                        AppMethodBeat.o(88289);
                        return false;
                    }
                } else if (!this$faultType.equals(other$faultType)) {
                    AppMethodBeat.o(88289);
                    return false;
                }
                Integer this$fixResult = getFixResult();
                Integer other$fixResult = other.getFixResult();
                if (this$fixResult == null) {
                    if (other$fixResult != null) {
                        AppMethodBeat.o(88289);
                        return false;
                    }
                } else if (!this$fixResult.equals(other$fixResult)) {
                    AppMethodBeat.o(88289);
                    return false;
                }
                // Paging and status are primitives, so a plain != comparison is enough and there
                // is no null case to handle.
                if (getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(88289);
                    return false;
                } else if (getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(88289);
                    return false;
                } else if (getProcessStatus() != other.getProcessStatus()) {
                    AppMethodBeat.o(88289);
                    return false;
                } else {
                    AppMethodBeat.o(88289);
                    return true;
                }
            } else {
                AppMethodBeat.o(88289);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88290);
        int result = (super.hashCode() + 59);
        String $bikeNo = getBikeNo();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        Integer $faultType = getFaultType();
        result = (result * 59) + ($faultType == null ? 0 : $faultType.hashCode());
        Integer $fixResult = getFixResult();
        // pageIndex is multiplied by 59 two more times, once for pageSize and once for
        // processStatus. Two requests that differ only by pageIndex 1 versus 2 therefore hash
        // 59*59 = 3481 apart, modulo int wraparound.
        int hashCode = (((((((result * 59) + ($fixResult == null ? 0 : $fixResult.hashCode())) * 59) + getPageIndex()) * 59) + getPageSize()) * 59) + getProcessStatus();
        AppMethodBeat.o(88290);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88288);
        // Nullable fields print as null, and primitives print as numbers, including their default
        // 0.
        String str = "GetFaultListRequest(bikeNo=" + getBikeNo() + ", faultType=" + getFaultType() + ", fixResult=" + getFixResult() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", processStatus=" + getProcessStatus() + ")";
        AppMethodBeat.o(88288);
        return str;
    }
}
