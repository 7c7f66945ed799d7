/*
 * Holds one point of a motion trail (coordinates, a timestamp and a type code), read from JSON
 * with unknown fields ignored; Lombok supplies accessors, equality and toString.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity.motiontrail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class LocusTrailBean {
    private double lat;
    private double lng;
    private long time;
    private int type;

    public boolean canEqual(Object o) {
        return o instanceof LocusTrailBean;
    }
}
