/*
 * Defines the fixed task result filter options, each pairing a string resource with a result code
 * through FilterData. getValues builds the display list, and getStatus searches it to map a code
 * to its string resource.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务处理结果
 */
public class TaskResultEntity extends FilterData{

    public static final TaskResultEntity TASK_RESULT_ALL = new TaskResultEntity(R.string.all, 0);

    public static final TaskResultEntity TASK_RESULT_NOT_FOUND = new TaskResultEntity(R.string.task_not_found, 1);

    public static final TaskResultEntity TASK_RESULT_PROCESSED = new TaskResultEntity(R.string.task_processed, 2);

    public static final TaskResultEntity TASK_RESULT_VERIFY_MISTAKEN = new TaskResultEntity(R.string.task_verify_mistaken, 51);

    public static final TaskResultEntity TASK_RESULT_MARKED_RECYELE = new TaskResultEntity(R.string.task_marked_recycle, 52);

    public static final TaskResultEntity TASK_RESULT_SITE_MAINTENANCE = new TaskResultEntity(R.string.task_site_maintenance, 53);

    protected TaskResultEntity(int nameRes, int value) {
        super(nameRes, value);
    }

    /**
     * Builds a new list on every call, in display order rather than code order, so callers can
     * change it without affecting others.
     */
    public static List<TaskResultEntity> getValues() {
        List<TaskResultEntity> list = new ArrayList<>();
        list.add(TASK_RESULT_ALL);
        list.add(TASK_RESULT_SITE_MAINTENANCE);
        list.add(TASK_RESULT_NOT_FOUND);
        list.add(TASK_RESULT_MARKED_RECYELE);
        list.add(TASK_RESULT_PROCESSED);
        list.add(TASK_RESULT_VERIFY_MISTAKEN);
        return list;
    }

    /**
     * Searches getValues by code. For example, 53 yields R.string.task_site_maintenance, while 81
     * (TaskResult.RESULT_TO_HANDLE) matches no entry and falls back to R.string.unknow.
     */
    public static int getStatus(int maintainResult) {
        for (TaskResultEntity item : getValues()) {
            if (item.value == maintainResult) {
                return item.nameRes;
            }
        }
        return R.string.unknow;
    }

}
