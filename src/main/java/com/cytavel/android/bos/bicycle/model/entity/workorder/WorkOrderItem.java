/*
 * Holds one row of work order figures: a long dateTime, an orderCount as text and a validityPer as
 * text, with getters, setters and value-based toString, equals and hashCode. equals compares
 * dateTime first and then the two strings with null-safe matching. hashCode folds the same three
 * fields with the multiply-by-59 scheme. Those three methods bracket their work with
 * AppMethodBeat.i and AppMethodBeat.o calls sharing one id.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderItem {
    private long dateTime;
    /**
     * orderCount and validityPer are kept as Strings, so equality is textual: "5" and "05" are
     * different values.
     */
    private String orderCount;
    private String validityPer;

    public long getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getOrderCount() {
        return this.orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getValidityPer() {
        return this.validityPer;
    }

    public void setValidityPer(String validityPer) {
        this.validityPer = validityPer;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89180);
        String string = "WorkOrderItem(dateTime=" + this.getDateTime() + ", orderCount=" + this.getOrderCount() + ", validityPer=" + this.getValidityPer() + ")";
        AppMethodBeat.o(89180);
        return string;
    }

    public boolean canEqual(Object o) {
        return o instanceof WorkOrderItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89178);
        if (o == this) {
            AppMethodBeat.o(89178);
            return true;
        } else if (!(o instanceof WorkOrderItem)) {
            AppMethodBeat.o(89178);
            return false;
        } else {
            WorkOrderItem item = (WorkOrderItem) o;
            if (!item.canEqual(this)) {
                AppMethodBeat.o(89178);
                return false;
            } else if (this.getDateTime() != item.getDateTime()) {
                AppMethodBeat.o(89178);
                return false;
            } else {
                // break leaves the block when the counts match (both null, or equal text);
                // otherwise the return false at its end runs.
                orderCountCheck:
                {
                    String orderCount = this.getOrderCount();
                    String otherOrderCount = item.getOrderCount();
                    if (orderCount == null) {
                        if (otherOrderCount == null) {
                            break orderCountCheck;
                        }
                    } else if (orderCount.equals(otherOrderCount)) {
                        break orderCountCheck;
                    }

                    AppMethodBeat.o(89178);
                    return false;
                }

                // The last field decides the outcome directly: a match returns true, and anything
                // else falls through to return false.
                String validityPer = this.getValidityPer();
                String otherValidityPer = item.getValidityPer();
                if (validityPer == null) {
                    if (otherValidityPer == null) {
                        AppMethodBeat.o(89178);
                        return true;
                    }
                } else if (validityPer.equals(otherValidityPer)) {
                    AppMethodBeat.o(89178);
                    return true;
                }

                AppMethodBeat.o(89178);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89179);
        long dateTime = this.getDateTime();
        String orderCount = this.getOrderCount();
        // Folds the long to 32 bits as dateTime ^ (dateTime >>> 32), adds the seed 59, then
        // continues with result*59 + part. For dateTime 0 and both strings null: (0+59)*59 = 3481,
        // then 3481*59 = 205379.
        int result = ((int) (dateTime ^ dateTime >>> 32) + 59) * 59 + (orderCount == null ? 0 : orderCount.hashCode());
        String validityPer = this.getValidityPer();
        result = result * 59 + (validityPer == null ? 0 : validityPer.hashCode());
        AppMethodBeat.o(89179);
        return result;
    }
}
