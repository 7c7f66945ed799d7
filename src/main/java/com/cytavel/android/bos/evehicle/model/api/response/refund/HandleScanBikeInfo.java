/*
 * Serializable holder for a bike number and a boolean sign, which toMap turns into a string-keyed
 * map.
 */
package com.cytavel.android.bos.evehicle.model.api.response.refund;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HandleScanBikeInfo implements Serializable {

    private String bikeNo;

    private boolean sign;

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean getSign() {
        return sign;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public Map<String, Object> toMap() {
        AppMethodBeat.i(123096);
        // The boolean is stored as the string "true" or "false", while bikeNo goes in unchanged,
        // null included, since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("bikeNo", bikeNo);
        map.put("sign", String.valueOf(sign));
        AppMethodBeat.o(123096);
        return map;
    }
}
