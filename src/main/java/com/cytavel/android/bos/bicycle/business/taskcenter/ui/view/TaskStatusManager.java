/*
 * Maps a task status code to a display color and text by comparing it with status values read once
 * from the status and result enums in the static block.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskResultEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 描述 运维任务变脸状态管理
 */

public class TaskStatusManager {
    /**
     * Filled in the static block, so these are runtime values rather than compile-time constants
     * and cannot serve as switch case labels.
     */
    public static final int DONE;
    public static final int CANCEL;
    public static final int NOT_FOUND;

    static {
        AppMethodBeat.i(85376);
        DONE = TaskStatusEntity.STATUS_DONE.getValue();
        CANCEL = TaskStatusEntity.STATUS_CANCELED.getValue();
        NOT_FOUND = TaskResultEntity.TASK_RESULT_NOT_FOUND.getValue();
        AppMethodBeat.o(85376);
    }

    /**
     * DONE gives color_08BB5C, or color_RED when status also equals NOT_FOUND. CANCEL gives
     * color_666666, and every other value, including unknown codes, gives color_ff8000. Colors are
     * read from the passed context's resources.
     */
    public static int getStatusColor(Context mContext, int status) {
        AppMethodBeat.i(85375);
        int colorValue;
        if (DONE == status) {
            colorValue = NOT_FOUND == status ? mContext.getResources().getColor(R.color.color_RED) : mContext.getResources().getColor(R.color.color_08BB5C);
        } else if (CANCEL == status) {
            colorValue = mContext.getResources().getColor(R.color.color_666666);
        } else {
            colorValue = mContext.getResources().getColor(R.color.color_ff8000);
        }
        AppMethodBeat.o(85375);
        return colorValue;
    }

    public static String getStatusText(int status, String statusText, String doneText) {
        // Only DONE swaps in doneText; any other status returns statusText as given, null
        // included.
        return DONE == status ? doneText : statusText;
    }
}
