/*
 * Carries a child number and an sno, together with an integer status. The constructor sets only
 * the first two, so status is 0 until setStatus is called.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean;

public class NFCOutEvent {
    private String childNo;
    /**
     * Defaults to 0 because the constructor never assigns it.
     */
    private int status;
    private String sno;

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
