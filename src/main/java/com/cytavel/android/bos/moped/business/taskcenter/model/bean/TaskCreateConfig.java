/*
 * Integer codes that tell station-out (0) apart from station-in (1).
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

public class TaskCreateConfig {
    public static final int STATION_OUT_TYPE = 0;

    public static final int STATION_IN_TYPE = 1;
}
