/*
 * Jackson-mapped pair of an hour and a bike count, both doubles. Unknown JSON fields are ignored,
 * and Lombok generates accessors and equality.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineBikeBean {
    private double hour;
    private double bikeNums;

    public boolean canEqual(Object o) {
        return o instanceof LineBikeBean;
    }
}
