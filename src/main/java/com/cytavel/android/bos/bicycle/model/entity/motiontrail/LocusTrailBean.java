/*
 * One trail point with coordinates, a long time and an int type; Jackson skips unknown JSON
 * properties instead of failing.
 */
package com.cytavel.android.bos.bicycle.model.entity.motiontrail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LocusTrailBean
{
    private double lat;
    private double lng;
    private long   time;
    private int    type;
}
