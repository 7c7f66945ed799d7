/*
 * Plain data holder for an int overdue value, an overdue fee and a rent end date, the last two
 * kept as unparsed strings; each field has only a getter and a setter.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike;

public class ReturnBikeOverDueData {

    private int overdue;
    private String overdueFee;
    private String rentEnddateStr;

    public int getOverdue() {
        return overdue;
    }

    public String getOverdueFee() {
        return overdueFee;
    }

    public String getRentEnddateStr() {
        return rentEnddateStr;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setRentEnddateStr(String rentEnddateStr) {
        this.rentEnddateStr = rentEnddateStr;
    }
}
