/*
 * Integer codes for the map look mode; -1 means no mode has been chosen yet.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

public class FilterMode {

    public static final int UNDEFINED = -1;

    /**
     * 普通车
     */
    public static final int ELECTRIC_BIKE = 0;
    /**
     * 停车点
     */
    public static final int PARKING_POINT = 1;

}
