/*
 * Describes work done between a start and an end timestamp: the total salary, the valid order
 * count, a per-operation breakdown held as a list of WeekWorkOperateBean, and a third-party flag.
 * equals compares these six fields in order and hashCode folds them in the same order, so equal
 * instances hash alike. The operation list is compared and hashed through each
 * WeekWorkOperateBean's own equals and hashCode. The list is stored and returned by reference, so
 * editing it after the object has gone into a hash-based collection changes its hash. Each
 * overridden method pairs AppMethodBeat.i with AppMethodBeat.o under one id on every return path.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WeekWorkOrderDetailData {
    private long startDate;
    private long endDate;
    private float totalSalary;
    private int totalValidOrder;
    /**
     * A null list and an empty list are not equal, because equals matches null only with null.
     */
    private List<WeekWorkOperateBean> operationOrderDetails;
    private boolean thirdPartyCompany;


    /**
     * Returns true for any WeekWorkOrderDetailData, subclasses included. A subclass that narrows
     * it makes equals fail in both directions, because equals asks the other object.
     */
    public boolean canEqual(Object other) {
        return other instanceof WeekWorkOrderDetailData;
    }


    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89109);
        if (o == this) {
            AppMethodBeat.o(89109);
            return true;
        }
        if (!(o instanceof WeekWorkOrderDetailData)) {
            AppMethodBeat.o(89109);
            return false;
        }
        final WeekWorkOrderDetailData other = (WeekWorkOrderDetailData) o;
        // The check runs from the other object's side so that a subclass's canEqual can veto the
        // match, which keeps equality symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(89109);
            return false;
        }
        if (this.getStartDate() != other.getStartDate()) {
            AppMethodBeat.o(89109);
            return false;
        }
        if (this.getEndDate() != other.getEndDate()) {
            AppMethodBeat.o(89109);
            return false;
        }
        // Float.compare makes NaN equal to itself and keeps 0.0f apart from -0.0f, which agrees
        // with the floatToIntBits term in hashCode.
        if (Float.compare(this.getTotalSalary(), other.getTotalSalary()) != 0) {
            AppMethodBeat.o(89109);
            return false;
        }
        if (this.getTotalValidOrder() != other.getTotalValidOrder()) {
            AppMethodBeat.o(89109);
            return false;
        }
        final Object this$operationOrderDetails = this.getOperationOrderDetails();
        final Object other$operationOrderDetails = other.getOperationOrderDetails();
        // List.equals is order-sensitive and uses WeekWorkOperateBean.equals on each pair, so the
        // same operations in a different order compare unequal.
        if (this$operationOrderDetails == null ? other$operationOrderDetails != null : !this$operationOrderDetails.equals(other$operationOrderDetails)) {
            AppMethodBeat.o(89109);
            return false;
        }
        if (this.isThirdPartyCompany() != other.isThirdPartyCompany()) {
            AppMethodBeat.o(89109);
            return false;
        }
        AppMethodBeat.o(89109);
        return true;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public List<WeekWorkOperateBean> getOperationOrderDetails() {
        return this.operationOrderDetails;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public float getTotalSalary() {
        return this.totalSalary;
    }

    public int getTotalValidOrder() {
        return this.totalValidOrder;
    }


    @Override
    public int hashCode() {
        AppMethodBeat.i(89110);
        final int PRIME = 59;
        int result = 1;
        final long $startDate = this.getStartDate();
        // The unsigned shift brings the high 32 bits down, and the XOR merges them into the low
        // bits before the cast. A startDate of 1 adds 1, while -1L adds 0, because its two
        // all-ones halves cancel.
        result = result * PRIME + (int) ($startDate >>> 32 ^ $startDate);
        final long $endDate = this.getEndDate();
        result = result * PRIME + (int) ($endDate >>> 32 ^ $endDate);
        result = result * PRIME + Float.floatToIntBits(this.getTotalSalary());
        result = result * PRIME + this.getTotalValidOrder();
        final Object $operationOrderDetails = this.getOperationOrderDetails();
        // A null list contributes 0 and an empty list contributes 1, its List hash, so the two
        // states hash differently, as equals requires.
        result = result * PRIME + ($operationOrderDetails == null ? 0 : $operationOrderDetails.hashCode());
        // The flag adds 79 when true and 97 when false.
        result = result * PRIME + (this.isThirdPartyCompany() ? 79 : 97);
        AppMethodBeat.o(89110);
        return result;
    }

    public boolean isThirdPartyCompany() {
        return this.thirdPartyCompany;
    }

    public void setEndDate(final long endDate) {
        this.endDate = endDate;
    }

    public void setOperationOrderDetails(final List<WeekWorkOperateBean> operationOrderDetails) {
        this.operationOrderDetails = operationOrderDetails;
    }

    public void setStartDate(final long startDate) {
        this.startDate = startDate;
    }

    public void setThirdPartyCompany(final boolean thirdPartyCompany) {
        this.thirdPartyCompany = thirdPartyCompany;
    }

    public void setTotalSalary(final float totalSalary) {
        this.totalSalary = totalSalary;
    }

    public void setTotalValidOrder(final int totalValidOrder) {
        this.totalValidOrder = totalValidOrder;
    }


    @Override
    public String toString() {
        AppMethodBeat.i(89111);
        // Each operation is printed through WeekWorkOperateBean.toString inside the list's
        // brackets, and a null list prints as "null".
        String string = "WeekWorkOrderDetailData(startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", totalSalary=" + this
                .getTotalSalary() + ", totalValidOrder=" + this.getTotalValidOrder() + ", operationOrderDetails=" + this
                .getOperationOrderDetails() + ", thirdPartyCompany=" + this.isThirdPartyCompany() + ")";
        AppMethodBeat.o(89111);
        return string;
    }
}
