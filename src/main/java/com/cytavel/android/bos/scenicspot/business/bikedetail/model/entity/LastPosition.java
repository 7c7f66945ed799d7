/*
 * Holds one position point of a bike, read from JSON with unknown properties ignored. Lombok
 * supplies the accessors and an equals and hashCode over all eight fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import java.io.Serializable;

import lombok.Data;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPosition implements Serializable{
    private String bikeNo;
    private double lat;
    private double lng;
    private long pointTime;
    private int posType;
    private int bikeStatus;
    private String bikeStatusName;
    private String posDesc;

    public boolean canEqual(Object o) {
        return o instanceof LastPosition;
    }
}
