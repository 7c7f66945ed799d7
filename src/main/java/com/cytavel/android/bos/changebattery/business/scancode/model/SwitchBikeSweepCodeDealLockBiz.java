/*
 * Holds the lock actions as int codes: 1 opens, 2 closes, 3 opens and closes.
 */
package com.cytavel.android.bos.changebattery.business.scancode.model;

public class SwitchBikeSweepCodeDealLockBiz {
    public static final int CLOSE_LOCK = 2;
    public static final int OPEN_AND_CLOSE_LOCK = 3;
    public static final int OPEN_LOCK = 1;
}
