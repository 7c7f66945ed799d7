/*
 * Carries one lock or battery command result as a numeric code, a message and a bike number.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import lombok.Data;

@Data
public class OpenCloseLockReceiverItem {

    /**
     * Positive codes mean success and negatives the matching failure; SUCCESS shares value 1 with
     * OPEN_LOCK_SUCCESS, so a code of 1 cannot tell them apart.
     */
    public static final int OPEN_LOCK_SUCCESS = 1;
    public static final int SUCCESS = 1;
    public static final int CLOSE_LOCK_SUCCESS = 2;
    public static final int OPEN_BATTERY_SUCCESS = 3;
    public static final int FAIL = 0;
    public static final int OPEN_LOCK_FAIL = -1;
    public static final int CLOSE_LOCK_FAIL = -2;
    public static final int OPEN_BATTERY_FAIL = -3;

    private int code;

    private String msg;

    private String bikeNo;
}
