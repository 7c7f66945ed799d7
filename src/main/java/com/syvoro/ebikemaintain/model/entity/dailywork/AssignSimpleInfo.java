/*
 * Groups four int counters as two finished/total pairs, one for assign and one for beAssigned.
 * There is no JSON annotation and no validation, so counts may be negative and a finished count
 * may exceed its total; nothing here keeps any order between them. equals compares all four
 * counters, and hashCode mixes the same four in the same order, so equal objects get equal hashes.
 */
package com.syvoro.ebikemaintain.model.entity.dailywork;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 功能：任务概述和派出任务概述
 */

public class AssignSimpleInfo {
    /**
     * assignFinishNum :  int		派出消息处理完成数量
     * assignNum :  	int	 	派出消息处理数量
     * beAssignedFinishNum :  	int	 	被派消息处理完成数量
     * beAssignedNum : 	int			被派消息处理数量
     */

    private int assignFinishNum;
    private int assignNum;
    private int beAssignedFinishNum;
    private int beAssignedNum;

    /**
     * equals calls this on the other object, so a subclass overriding it can refuse equality with
     * this type.
     */
    public boolean canEqual(Object other) {
        return other instanceof AssignSimpleInfo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134723);
        if (o == this) {
            AppMethodBeat.o(134723);
            return true;
        }
        if (!(o instanceof AssignSimpleInfo)) {
            AppMethodBeat.o(134723);
            return false;
        }
        final AssignSimpleInfo other = (AssignSimpleInfo) o;
        // The (Object) cast has no effect, since canEqual already takes Object.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134723);
            return false;
        }
        // Counters are compared in declaration order, and the method returns at the first
        // difference.
        if (getAssignFinishNum() != other.getAssignFinishNum()) {
            AppMethodBeat.o(134723);
            return false;
        }
        if (getAssignNum() != other.getAssignNum()) {
            AppMethodBeat.o(134723);
            return false;
        }
        if (getBeAssignedFinishNum() != other.getBeAssignedFinishNum()) {
            AppMethodBeat.o(134723);
            return false;
        }
        if (getBeAssignedNum() != other.getBeAssignedNum()) {
            AppMethodBeat.o(134723);
            return false;
        }
        AppMethodBeat.o(134723);
        return true;
    }

    public int getAssignFinishNum() {
        return this.assignFinishNum;
    }

    public int getAssignNum() {
        return this.assignNum;
    }

    public int getBeAssignedFinishNum() {
        return this.beAssignedFinishNum;
    }

    public int getBeAssignedNum() {
        return this.beAssignedNum;
    }

    public int hashCode() {
        AppMethodBeat.i(134724);
        int result = 1;
        result = result * 59 + this.getAssignFinishNum();
        result = result * 59 + this.getAssignNum();
        result = result * 59 + this.getBeAssignedFinishNum();
        result = result * 59 + this.getBeAssignedNum();
        AppMethodBeat.o(134724);
        return result;
    }

    public void setAssignFinishNum(final int assignFinishNum) {
        this.assignFinishNum = assignFinishNum;
    }

    public void setAssignNum(final int assignNum) {
        this.assignNum = assignNum;
    }

    public void setBeAssignedFinishNum(final int beAssignedFinishNum) {
        this.beAssignedFinishNum = beAssignedFinishNum;
    }

    public void setBeAssignedNum(final int beAssignedNum) {
        this.beAssignedNum = beAssignedNum;
    }

    /**
     * This also overrides Object.toString without the annotation and lists all four counters by
     * name.
     */
    public String toString() {
        AppMethodBeat.i(134725);
        String obj = "AssignSimpleInfo(assignFinishNum=" + this.getAssignFinishNum() + ", assignNum=" + this.getAssignNum() + ", beAssignedFinishNum=" + this.getBeAssignedFinishNum() + ", beAssignedNum=" + this.getBeAssignedNum() + ")";
        AppMethodBeat.o(134725);
        return obj;
    }
}
