/*
 * Jackson-mapped wrapper that holds one ServiceHeatBean in its services field. Unknown JSON fields
 * are ignored, and Lombok generates accessors and equality.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParkHeatBean {
    private ServiceHeatBean services;

    public boolean canEqual(Object o) {
        return o instanceof ParkHeatBean;
    }
}
