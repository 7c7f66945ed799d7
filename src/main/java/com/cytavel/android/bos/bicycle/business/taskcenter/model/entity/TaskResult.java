/*
 * Integer task result codes; 1, 51 and 53 match values used in TaskResultEntity, while 81 has no
 * entry there.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

public class TaskResult {
    //未找到
    public static final int RESULT_NOT_FOUND = 1;
    //误报
    public static final int RESULT_FALSE_ALARM = 51;
    //本地修复
    public static final int RESULT_LOCAL_REPAIR = 53;
    //待处理
    public static final int RESULT_TO_HANDLE = 81;
}
