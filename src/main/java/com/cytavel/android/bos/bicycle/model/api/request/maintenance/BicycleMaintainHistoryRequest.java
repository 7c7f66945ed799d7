/*
 * Asks for one page of a bike's maintenance history under the action
 * "maint.user.getBikeMaintainList". The request holds the bike number, a page index, a page size
 * and a list of status codes to filter by. The void setters fill the fields one at a time, and
 * toString, equals and hashCode read them back in that same order. The filter list is held by
 * reference, so its contents at the time of use decide both the printed form and equality.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.MaintainHistoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BicycleMaintainHistoryRequest extends BaseApiRequest<MaintainHistoryResponse> {

    private String bikeNo;

    /**
     * Stored with no range check, and it reads as 0 until set; a negative or zero value is kept as
     * given.
     */
    private int pageIndex;

    private int pageSize;

    /**
     * List.equals compares the boxed codes pairwise in order, so [1, 2] and [2, 1] are different
     * filters.
     */
    private List<Integer> manageStatus;

    public BicycleMaintainHistoryRequest() {
        // The action name is fixed at construction and is not changed by any setter.
        super("maint.user.getBikeMaintainList");
    }

    @Override
    public Class<MaintainHistoryResponse> getResponseClazz() {
        return MaintainHistoryResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to it change toString, equals and
     * hashCode.
     */
    public void setManageStatus(List<Integer> manageStatus) {
        this.manageStatus = manageStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88177);
        // A null filter list prints as "manageStatus=null" and an empty one as "manageStatus=[]",
        // so the two cases stay distinct in logs.
        String string = "BicycleMaintainHistoryRequest(bikeNo=" + this.getBikeNo() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ", manageStatus=" + this.getManageStatus() + ")";
        AppMethodBeat.o(88177);
        return string;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof BicycleMaintainHistoryRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88178);
        if (o == this) {
            AppMethodBeat.o(88178);
            return true;
        }
        if (!(o instanceof BicycleMaintainHistoryRequest)) {
            AppMethodBeat.o(88178);
            return false;
        }
        final BicycleMaintainHistoryRequest other = (BicycleMaintainHistoryRequest) o;
        // Asking the other object keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88178);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88178);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88178);
            return false;
        }
        // The two paging ints are compared directly; requests for the same bike but different
        // pages are unequal.
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88178);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88178);
            return false;
        }
        final Object this$manageStatus = this.getManageStatus();
        final Object other$manageStatus = other.getManageStatus();
        if (this$manageStatus == null ? other$manageStatus != null : !this$manageStatus.equals(other$manageStatus)) {
            AppMethodBeat.o(88178);
            return false;
        }
        AppMethodBeat.o(88178);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88179);
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        // Ints add their raw values after the multiply by 59; with pageIndex 1 and pageSize 20,
        // the running value r becomes (r * 59 + 1) * 59 + 20 before the list hash is folded in.
        result = result * PRIME + this.getPageIndex();
        result = result * PRIME + this.getPageSize();
        final Object $manageStatus = this.getManageStatus();
        result = result * PRIME + ($manageStatus == null ? 0 : $manageStatus.hashCode());
        AppMethodBeat.o(88179);
        return result;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getManageStatus() {
        return manageStatus;
    }
}
