/*
 * Default bounds, 0 to 100, that the electricity range filter starts with.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

public class ElectricityRangeConfig {

    public static final int DEFAULT_SELECT_MAX_ELECTRICITY = 100;
    public static final int DEFAULT_SELECT_MIN_ELECTRICITY = 0;
}
