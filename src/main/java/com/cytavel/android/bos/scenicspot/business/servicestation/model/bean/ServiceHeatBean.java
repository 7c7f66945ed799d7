/*
 * Jackson-mapped bean holding three type/value pairs, for heat, government and alive status. Each
 * int type is compared against the constants declared just above it.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceHeatBean {
    /**
     * Zero means unknown in each group. It is also the value an int field keeps when the JSON
     * omits it.
     */
    public static final int HEAT_UN_KNOW = 0;
    public static final int HEAT_HOT_SITE = 1;

    private int heatType;
    private String heatValue;

    public static final int GOVERNMENT_UN_KNOW = 0;
    public static final int GOVERNMENT_TAKE_OFF = 1;

    private int governmentType;
    private String governmentValue;

    public static final int ALIVE_UN_KNOW = 0;
    public static final int ALIVE_DEATH_SITE = 1;

    private int aliveType;
    private String aliveTypeValue;

    public boolean canEqual(Object o) {
        return o instanceof ServiceHeatBean;
    }
}
