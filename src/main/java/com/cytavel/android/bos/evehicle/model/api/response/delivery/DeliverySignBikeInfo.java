/*
 * Holds the bike number, an integer code and a spec name for one bike, and can turn the two text
 * fields into a map.
 */
package com.cytavel.android.bos.evehicle.model.api.response.delivery;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Serializable, so every field must stay serializable for instances to be written out.
 */
public class DeliverySignBikeInfo implements Serializable {
    private String bikeNo;
    /**
     * Stays 0 until setCode is called, because int fields default to zero.
     */
    private int code;
    private String specName;

    public DeliverySignBikeInfo() {
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getCode() {
        return this.code;
    }

    public String getSpecName() {
        return this.specName;
    }

    public void setBikeNo(String str) {
        this.bikeNo = str;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setSpecName(String str) {
        this.specName = str;
    }

    /**
     * Builds a new HashMap on each call with only bikeNo and specName, so code never appears in
     * the map; a field that was never set is stored under its key as null.
     */
    public Map<String, Object> toMap() {
        AppMethodBeat.i(123064);
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("bikeNo", this.bikeNo);
        hashMap.put("specName", this.specName);
        AppMethodBeat.o(123064);
        return hashMap;
    }
}
