/*
 * Holds one step of a work order detail: whether it is a remark, its date as a long, an order
 * value, its name and its subsidiary items. Equality and hashing cover all five fields, so two
 * steps are equal only when every field matches, with the subsidiary lists compared by their own
 * equals.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EBikeNewWorkOrderDetailStepNameBean {
    private boolean isRemark;
    private long stepDate;
    private int orderBy;
    private String stepName;
    private List<EBikeNewWorkOrderDetailSubsidiaryItemBean> subsidiaryItemList;

    /**
     * Checks identity, type and canEqual first, then the three primitive fields, then the name and
     * the list. For the name and the list, two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(50502);
        if (o == this) {
            AppMethodBeat.o(50502);
            return true;
        }
        if (!(o instanceof EBikeNewWorkOrderDetailStepNameBean)) {
            AppMethodBeat.o(50502);
            return false;
        }
        final EBikeNewWorkOrderDetailStepNameBean other = (EBikeNewWorkOrderDetailStepNameBean) o;
        // Asks the other object's canEqual, so a subclass that overrides it refuses equality in
        // both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(50502);
            return false;
        }
        if (this.isRemark() != other.isRemark()) {
            AppMethodBeat.o(50502);
            return false;
        }
        if (this.getStepDate() != other.getStepDate()) {
            AppMethodBeat.o(50502);
            return false;
        }
        if (this.getOrderBy() != other.getOrderBy()) {
            AppMethodBeat.o(50502);
            return false;
        }
        final Object this$stepName = this.getStepName();
        final Object other$stepName = other.getStepName();
        // The labelled block is left by break when the names match, either both null or equal.
        // Falling out of it returns false.
        checkStepName: {
            if (this$stepName == null) {
                if (other$stepName == null) {
                    break checkStepName;
                }
            } else if (this$stepName.equals(other$stepName)) {
                break checkStepName;
            }
            AppMethodBeat.o(50502);
            return false;
        }
        final Object this$subsidiaryItemList = this.getSubsidiaryItemList();
        final Object other$subsidiaryItemList = other.getSubsidiaryItemList();
        // The last field decides the result directly: true when both lists are null or equal,
        // false otherwise.
        if (this$subsidiaryItemList == null) {
            if (other$subsidiaryItemList == null) {
                AppMethodBeat.o(50502);
                return true;
            }
        } else if (this$subsidiaryItemList.equals(other$subsidiaryItemList)) {
            AppMethodBeat.o(50502);
            return true;
        }
        AppMethodBeat.o(50502);
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof EBikeNewWorkOrderDetailStepNameBean;
    }

    /**
     * Starts at 1 and multiplies by 59 before adding each field, using the same fields as equals
     * so that equal beans hash alike. true adds 79, false adds 97, and null adds 0. Example:
     * isRemark true with the other fields zero or null gives 59+79=138, 8142, 480378, 28342302 and
     * finally 1672195818.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(50503);
        int result = 1;
        result = result * 59 + (this.isRemark() ? 79 : 97);
        final long $stepDate = this.getStepDate();
        // Folds the high 32 bits into the low ones before the cast drops the high half. For
        // example, stepDate 1L<<32 gives 1 ^ 4294967296, which casts to 1.
        result = result * 59 + (int) ($stepDate >>> 32 ^ $stepDate);
        result = result * 59 + this.getOrderBy();
        final Object $stepName = this.getStepName();
        result = result * 59 + (($stepName == null) ? 0 : $stepName.hashCode());
        final Object $subsidiaryItemList = this.getSubsidiaryItemList();
        result = result * 59 + (($subsidiaryItemList == null) ? 0 : $subsidiaryItemList.hashCode());
        AppMethodBeat.o(50503);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50504);
        // Fields appear in declaration order, and the subsidiary list prints through its own
        // toString.
        final String string = "EBikeNewWorkOrderDetailStepNameBean(isRemark=" + this.isRemark() + ", stepDate=" + this.getStepDate() + ", orderBy=" + this.getOrderBy() + ", stepName=" + this.getStepName() + ", subsidiaryItemList=" + this.getSubsidiaryItemList() + ")";
        AppMethodBeat.o(50504);
        return string;
    }

    public boolean isRemark() {
        return this.isRemark;
    }

    public long getStepDate() {
        return this.stepDate;
    }

    public int getOrderBy() {
        return this.orderBy;
    }

    public String getStepName() {
        return this.stepName;
    }

    public List<EBikeNewWorkOrderDetailSubsidiaryItemBean> getSubsidiaryItemList() {
        return this.subsidiaryItemList;
    }

    public void setIsRemark(final boolean isRemark) {
        this.isRemark = isRemark;
    }

    public void setStepDate(final long stepDate) {
        this.stepDate = stepDate;
    }

    public void setOrderBy(final int orderBy) {
        this.orderBy = orderBy;
    }

    public void setStepName(final String stepName) {
        this.stepName = stepName;
    }

    public void setSubsidiaryItemList(final List<EBikeNewWorkOrderDetailSubsidiaryItemBean> subsidiaryItemList) {
        this.subsidiaryItemList = subsidiaryItemList;
    }
}
