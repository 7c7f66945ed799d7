/*
 * Two non-final static ints, 1 and 2, that any caller can reassign.
 */
package com.cytavel.android.bos.moped.business.taskcenter.config;

/**
 * 任务中心常量
 */
public class TaskCenterConstants {
    public static int typeFirst = 1;
    public static int typeSecond = 2;
}
