/*
 * Pairs an int type with a String value. Lombok @Data adds accessors and equality, and canEqual
 * accepts only EBikePointTag instances.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.bean;

import lombok.Data;

@Data
public class EBikePointTag {
    public EBikePointTag(int type, String value) {
        this.type = type;
        this.value = value;
    }

    private int type;
    private String value;

    public boolean canEqual(Object o) {
        return o instanceof EBikePointTag;
    }
}
