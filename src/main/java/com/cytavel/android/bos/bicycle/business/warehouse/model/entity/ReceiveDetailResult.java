/*
 * Carries the result of a receive-back detail: accessory count, operation date as text, operator
 * name and receive-back type. The count and the type are primitive ints, so they default to 0 and
 * cannot be null, while the two strings are nullable. equals and hashCode therefore compare the
 * ints directly and the strings null-safely, in the order count, date, name, type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveDetailResult {
    /**
     *  附件数量
     */
   private int accessoryAmount;
   /**
    * 操作日期
    */
   private String operateDate;
   /**
    * 操作人
    */
   private String operatorName;
   /**
    * 收回类型
    */
   private int receiveBackType;

    public boolean canEqual(Object other) {
        return other instanceof ReceiveDetailResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85654);
        if (obj == this) {AppMethodBeat.o(85654);return true;}
        if (!(obj instanceof ReceiveDetailResult)) {AppMethodBeat.o(85654);return false;}
        ReceiveDetailResult other = (ReceiveDetailResult) obj;
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85654);return false;}
        // Compared with != because int cannot be null; an amount that was never set and an
        // explicit 0 cannot be told apart.
        if (this.getAccessoryAmount() != other.getAccessoryAmount()) {AppMethodBeat.o(85654);return false;}
        String this$operateDate = this.getOperateDate();
        String other$operateDate = other.getOperateDate();
        // operateDate is plain text, so the same moment written in two different formats counts as
        // different.
        if (this$operateDate == null ? other$operateDate != null : !this$operateDate.equals(other$operateDate)) {AppMethodBeat.o(85654);return false;}
        String this$operatorName = this.getOperatorName();
        String other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) {AppMethodBeat.o(85654);return false;}
        // Like the amount, a type that was never set reads as 0.
        if (this.getReceiveBackType() != other.getReceiveBackType()) {AppMethodBeat.o(85654);return false;}
        AppMethodBeat.o(85654);
        return true;
    }
    /**
     *  附件数量
     */
    public int getAccessoryAmount() {
        return accessoryAmount;
    }

    /**
     *  操作日期
     */
    public String getOperateDate() {
        return operateDate;
    }

    /**
     *  操作人
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     *  收回类型
     */
    public int getReceiveBackType() {
        return receiveBackType;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85655);
        final int PRIME = 59;
        int result = 1;
        // The int is added as it is, negative values included. Example: amount 3, both strings
        // null and type 1 give (((1 * 59 + 3) * 59 + 0) * 59 + 0) * 59 + 1 = 12733499.
        result = result * PRIME + getAccessoryAmount();
        String $operateDate = this.getOperateDate();
        result = result * PRIME + ($operateDate == null ? 0 : $operateDate.hashCode());
        String $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 0 : $operatorName.hashCode());
        result = result * PRIME + getReceiveBackType();
        AppMethodBeat.o(85655);
        return result;
    }
    /**
     *  附件数量
     */
    public void setAccessoryAmount(int accessoryAmount) {
        this.accessoryAmount = accessoryAmount;
    }

    /**
     *  操作日期
     */
    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    /**
     *  操作人
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     *  收回类型
     */
    public void setReceiveBackType(int receiveBackType) {
        this.receiveBackType = receiveBackType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85656);
        // The int fields always print as numbers, while null strings print as the text null.
        String string = "ReceiveDetailResult(accessoryAmount=" + this.getAccessoryAmount() + ", operateDate=" + this.getOperateDate() + ", operatorName=" + this.getOperatorName() + ", receiveBackType=" + this.getReceiveBackType() + ")";
        AppMethodBeat.o(85656);
        return string;
    }
}
