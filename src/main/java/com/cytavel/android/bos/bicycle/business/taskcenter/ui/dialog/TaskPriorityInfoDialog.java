package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskBoardResult;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/** The task board: for each task level, how many of its tasks are not finished and finished. */
public class TaskPriorityInfoDialog extends Dialog {

    private final LinearLayout rows;

    public TaskPriorityInfoDialog(Context context) {
        super(context);
        setContentView(R.layout.business_bicycle_dialog_task_priority_info);
        rows = findViewById(R.id.ll_task_priority_rows);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    public void setData(List<TaskBoardResult> results) {
        rows.removeAllViews();
        if (results == null) {
            return;
        }
        for (TaskBoardResult result : results) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_item_task_priority_info, rows, false);
            ((TextView) row.findViewById(R.id.tv_task_level)).setText(result.getTaskLevelDesc());
            ((TextView) row.findViewById(R.id.tv_not_finish_count)).setText(String.valueOf(result.getNotFinishCount()));
            ((TextView) row.findViewById(R.id.tv_finish_count)).setText(String.valueOf(result.getFinishCount()));
            rows.addView(row);
        }
    }
}
