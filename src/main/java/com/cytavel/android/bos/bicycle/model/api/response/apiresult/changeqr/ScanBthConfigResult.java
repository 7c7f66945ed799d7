/*
 * Holds a scan configuration reply as a Serializable Lombok bean. Lombok skips any method already
 * written by hand, so the explicit accessors below are the ones used, and Lombok adds only equals,
 * hashCode and toString over all five fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScanBthConfigResult implements Serializable {
    private int limit;
    private int loadSec;
    private String descL;
    private String descM;
    private int jumpBeginnings;

    /**
     * Lombok's generated equals calls this on the other object, so a subclass that overrides it
     * can keep itself from equalling a plain instance.
     */
    public boolean canEqual(Object o) {
        return o instanceof ScanBthConfigResult;
    }

    public String getDescL() {
        return descL;
    }

    public void setDescL(String descL) {
        this.descL = descL;
    }

    public String getDescM() {
        return descM;
    }

    public void setDescM(String descM) {
        this.descM = descM;
    }

    public int getJumpBeginnings() {
        return jumpBeginnings;
    }

    public void setJumpBeginnings(int jumpBeginnings) {
        this.jumpBeginnings = jumpBeginnings;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLoadSec() {
        return loadSec;
    }

    public void setLoadSec(int loadSec) {
        this.loadSec = loadSec;
    }
}
