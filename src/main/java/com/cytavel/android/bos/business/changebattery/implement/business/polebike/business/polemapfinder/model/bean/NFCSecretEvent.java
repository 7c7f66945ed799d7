/*
 * Carries a key, a child number and an sno. The constructor sets all three, and any of them can be
 * replaced through its setter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean;

public class NFCSecretEvent {
    private String key;
    private String childNo;
    private String sno;

    public NFCSecretEvent(String key, String childNo, String sno) {
        this.key = key;
        this.childNo = childNo;
        this.sno = sno;
    }

    public String getChildNo() {
        return childNo;
    }

    public String getKey() {
        return key;
    }

    public String getSno() {
        return sno;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }
}
