/*
 * Holds the invalid and valid order counts and the valid salary for one named operation, and
 * equality covers all four fields. equals, hashCode and toString read the fields through the
 * getters in the same order. Each wraps its body in an AppMethodBeat.i and AppMethodBeat.o pair
 * with a shared id, closed on every return path. When lists of these beans inside
 * WeekWorkOrderDetailData are compared or hashed, List.equals and List.hashCode call these methods
 * on each element.
 */
package com.cytavel.android.bos.bicycle.model.entity.salary;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WeekWorkOperateBean {
    private int operateInvalidOrder;
    private int operateValidOrder;
    private String operationName;
    private float operationValidSalary;


    /**
     * Accepts any WeekWorkOperateBean, subclasses included. equals calls it on the other object,
     * so a subclass that narrows it keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof WeekWorkOperateBean;
    }


    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89106);
        if (o == this) {
            AppMethodBeat.o(89106);
            return true;
        }
        if (!(o instanceof WeekWorkOperateBean)) {
            AppMethodBeat.o(89106);
            return false;
        }
        final WeekWorkOperateBean other = (WeekWorkOperateBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(89106);
            return false;
        }
        if (this.getOperateInvalidOrder() != other.getOperateInvalidOrder()) {
            AppMethodBeat.o(89106);
            return false;
        }
        if (this.getOperateValidOrder() != other.getOperateValidOrder()) {
            AppMethodBeat.o(89106);
            return false;
        }
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        // A null name matches only another null name. Otherwise String.equals compares the two
        // names exactly, case included.
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            AppMethodBeat.o(89106);
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, in step
        // with the floatToIntBits value used in hashCode.
        if (Float.compare(this.getOperationValidSalary(), other.getOperationValidSalary()) != 0) {
            AppMethodBeat.o(89106);
            return false;
        }
        AppMethodBeat.o(89106);
        return true;
    }

    public int getOperateInvalidOrder() {
        return this.operateInvalidOrder;
    }

    public int getOperateValidOrder() {
        return this.operateValidOrder;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public float getOperationValidSalary() {
        return this.operationValidSalary;
    }


    @Override
    public int hashCode() {
        AppMethodBeat.i(89107);
        final int PRIME = 59;
        int result = 1;
        // Worked example with invalid 0, valid 2, a null name and salary 0.0f: 1*59+0 is 59,
        // 59*59+2 is 3483, 3483*59+0 is 205497, and 205497*59+0 is 12124323.
        result = result * PRIME + this.getOperateInvalidOrder();
        result = result * PRIME + this.getOperateValidOrder();
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 0 : $operationName.hashCode());
        result = result * PRIME + Float.floatToIntBits(this.getOperationValidSalary());
        AppMethodBeat.o(89107);
        return result;
    }

    public void setOperateInvalidOrder(final int operateInvalidOrder) {
        this.operateInvalidOrder = operateInvalidOrder;
    }

    public void setOperateValidOrder(final int operateValidOrder) {
        this.operateValidOrder = operateValidOrder;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperationValidSalary(final float operationValidSalary) {
        this.operationValidSalary = operationValidSalary;
    }


    @Override
    public String toString() {
        AppMethodBeat.i(89108);
        // A null name prints as "null", and the salary prints in Java's float form, such as 0.0.
        String string = "WeekWorkOperateBean(operateInvalidOrder=" + this.getOperateInvalidOrder() + ", operateValidOrder=" + this
                .getOperateValidOrder() + ", operationName=" + this.getOperationName() + ", operationValidSalary=" + this
                .getOperationValidSalary() + ")";
        AppMethodBeat.o(89108);
        return string;
    }
}
