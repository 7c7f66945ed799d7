/*
 * Pairs a repair number string with an int change type, and can be written with Java serialization
 * because it implements Serializable. equals and hashCode cover both fields, comparing the string
 * in a null-safe way, and toString prints both.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import java.io.Serializable;

public class PoleBikeBoardBean implements Serializable {
    private String repairNo;
    private int changeType;

    public String getRepairNo() {
        return repairNo;
    }

    public void setRepairNo(String repairNo) {
        this.repairNo = repairNo;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public boolean canEqual(Object o) {
        return o instanceof PoleBikeBoardBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoleBikeBoardBean)) {
            return false;
        }
        PoleBikeBoardBean bean = (PoleBikeBoardBean) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows the
        // accepted type.
        if (!bean.canEqual(this)) {
            return false;
        }
        String repairNo = getRepairNo();
        String otherRepairNo = bean.getRepairNo();
        // Two null repair numbers are equal; a null against a non-null value is not.
        if (repairNo == null ? otherRepairNo != null : !repairNo.equals(otherRepairNo)) {
            return false;
        }
        if (getChangeType() != bean.getChangeType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String repairNo = getRepairNo();
        // For example, with repairNo null and changeType 2 this gives (0 + 59) * 59 + 2 = 3483.
        return ((repairNo == null ? 0 : repairNo.hashCode()) + 59) * 59 + getChangeType();
    }

    @Override
    public String toString() {
        return "PoleBikeBoardBean(repairNo=" + getRepairNo() + ", changeType=" + getChangeType() + ")";
    }
}
