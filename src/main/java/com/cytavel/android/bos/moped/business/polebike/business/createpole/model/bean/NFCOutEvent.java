/*
 * Mutable event that carries a child number, a serial number and an integer status, all exposed
 * through plain getters and setters.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

public class NFCOutEvent {
    private String childNo;
    private String sno;
    /**
     * The constructor does not set this, so it reads 0 until setStatus assigns a value.
     */
    private int status;

    public NFCOutEvent(String childNo, String sno) {
        this.childNo = childNo;
        this.sno = sno;
    }

    public String getChildNo() {
        return childNo;
    }

    public String getSno() {
        return sno;
    }

    public int getStatus() {
        return status;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
