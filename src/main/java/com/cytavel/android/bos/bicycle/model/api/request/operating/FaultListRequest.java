/*
 * Carries the filters and paging for a fault list query under the action string
 * "maint.fault.list", with FaultListResponse as the reply type. The fields hold a bike number, a
 * fault source, a list of fault types, a lat/lng position, a mine flag, an optional sort order,
 * page index and size, and an optional process status. The boxed Integer and List fields may be
 * left null, while the primitives default to 0 or false. equals, hashCode and toString all visit
 * the same ten fields in the same order, so requests that compare equal also hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.FaultListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FaultListRequest extends BaseApiRequest<FaultListResponse> {
    private String bikeNo;
    private int faultSource;
    /**
     * Compared with List.equals, so two requests match only when their lists hold the same values
     * in the same order. A null list does not equal an empty one.
     */
    private List<Integer> faultType;
    private double lat;
    private double lng;
    private boolean mine;
    /**
     * Boxed so it can stay unset. A null orderBy equals only another null, yet in hashCode it adds
     * 0, the same as Integer 0; such collisions are allowed because equals still separates them.
     */
    private Integer orderBy;
    private int pageIndex;
    private int pageSize;
    /**
     * Nullable like orderBy and treated the same way in equals and hashCode.
     */
    private Integer processStatus;

    /**
     * Lets a subclass that narrows this check refuse to equal a plain FaultListRequest. equals
     * asks the other object, not this one.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof FaultListRequest;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getFaultSource() {
        return this.faultSource;
    }

    public List<Integer> getFaultType() {
        return this.faultType;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public Integer getOrderBy() {
        return this.orderBy;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public Integer getProcessStatus() {
        return this.processStatus;
    }

    @Override
    public Class<FaultListResponse> getResponseClazz() {
        return FaultListResponse.class;
    }

    public boolean isMine() {
        return this.mine;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setFaultSource(int faultSource) {
        this.faultSource = faultSource;
    }

    public void setFaultType(List<Integer> faultType) {
        this.faultType = faultType;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    /**
     * Ties the request to its action string. Callers must set paging and filters afterwards,
     * because pageIndex and pageSize otherwise stay 0.
     */
    public FaultListRequest() {
        super("maint.fault.list");
    }

    @Override
    public boolean equals(Object o) {
        // Starts true and is cleared only by the final processStatus check; every earlier mismatch
        // returns false directly.
        boolean result = true;
        AppMethodBeat.i(88281);
        if (o == this) {
            AppMethodBeat.o(88281);
            return true;
        } else if (!(o instanceof FaultListRequest)) {
            AppMethodBeat.o(88281);
            return false;
        } else {
            FaultListRequest other = (FaultListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88281);
                return false;
            } else if (super.equals(o)) {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(88281);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(88281);
                    return false;
                }
                if (getFaultSource() != other.getFaultSource()) {
                    AppMethodBeat.o(88281);
                    return false;
                }
                List<Integer> this$faultType = getFaultType();
                List<Integer> other$faultType = other.getFaultType();
                if (this$faultType == null) {
                    if (other$faultType != null) {
                        AppMethodBeat.o(88281);
                        return false;
                    }
                } else if (!this$faultType.equals(other$faultType)) {
                    AppMethodBeat.o(88281);
                    return false;
                }
                if (isMine() != other.isMine()) {
                    AppMethodBeat.o(88281);
                    return false;
                } else if (Double.compare(getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(88281);
                    return false;
                } else if (Double.compare(getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(88281);
                    return false;
                } else {
                    Integer this$orderBy = getOrderBy();
                    Integer other$orderBy = other.getOrderBy();
                    if (this$orderBy == null) {
                        if (other$orderBy != null) {
                            AppMethodBeat.o(88281);
                            return false;
                        }
                    } else if (!this$orderBy.equals(other$orderBy)) {
                        AppMethodBeat.o(88281);
                        return false;
                    }
                    if (getPageIndex() != other.getPageIndex()) {
                        AppMethodBeat.o(88281);
                        return false;
                    } else if (getPageSize() != other.getPageSize()) {
                        AppMethodBeat.o(88281);
                        return false;
                    } else {
                        Integer this$processStatus = getProcessStatus();
                        Integer other$processStatus = other.getProcessStatus();
                        if (this$processStatus == null) {
                            if (other$processStatus != null) {
                                result = false;
                            }
                        } else if (!this$processStatus.equals(other$processStatus)) {
                            result = false;
                        }
                        AppMethodBeat.o(88281);
                        return result;
                    }
                }
            } else {
                AppMethodBeat.o(88281);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88282);
        // Each field is folded in as result*59 plus that field's hash, starting from the base hash
        // plus 59. Int overflow wraps silently, which a hash tolerates.
        int result = (super.hashCode() + 59);
        String $bikeNo = getBikeNo();
        result = (((result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode())) * 59) + getFaultSource();
        List<Integer> $faultType = getFaultType();
        // The mine flag adds 79 when true and 97 when false, so false still moves the hash instead
        // of adding 0.
        result = (((result * 59) + ($faultType == null ? 0 : $faultType.hashCode())) * 59) + (isMine() ? 79 : 97);
        long $lat = Double.doubleToLongBits(getLat());
        // Folds the 64-bit pattern into 32 bits by XOR of its halves. 0.0 has all bits clear and
        // adds 0, while -0.0 has only the top bit set and adds Integer.MIN_VALUE, matching how
        // equals treats the two.
        result = (result * 59) + ((int) (($lat >>> 32) ^ $lat));
        long $lng = Double.doubleToLongBits(getLng());
        result = (result * 59) + ((int) (($lng >>> 32) ^ $lng));
        Integer $orderBy = getOrderBy();
        // orderBy, pageIndex and pageSize chain in one expression, each step multiplying by 59
        // first; a null orderBy adds 0 here.
        int hashCode = (((((result * 59) + ($orderBy == null ? 0 : $orderBy.hashCode())) * 59) + getPageIndex()) * 59) + getPageSize();
        Integer $processStatus = getProcessStatus();
        int hashCode2 = (hashCode * 59) + ($processStatus == null ? 0 : $processStatus.hashCode());
        AppMethodBeat.o(88282);
        return hashCode2;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88280);
        // Lists the fields in the same order equals checks them, with null values printed as null.
        String str = "FaultListRequest(bikeNo=" + getBikeNo() + ", faultSource=" + getFaultSource() + ", faultType=" + getFaultType() + ", mine=" + isMine() + ", lat=" + getLat() + ", lng=" + getLng() + ", orderBy=" + getOrderBy() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", processStatus=" + getProcessStatus() + ")";
        AppMethodBeat.o(88280);
        return str;
    }
}
