/*
 * Integer codes for pile power actions: 0 powers on, 1 powers off and 2 restarts.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

public class PileActionConfig {
    public static final int POWER_ON = 0;
    public static final int POWER_OFF = 1;
    public static final int RESTART = 2;
}
