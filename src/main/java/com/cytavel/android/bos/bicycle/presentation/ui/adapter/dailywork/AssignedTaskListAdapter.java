/*
 * Shows assigned-task summary rows whose content depends on two settings held in the adapter.
 * processTypeConfig decides whether the row title is the staff name or the task type name, and
 * whether the second slot may appear. taskConfig decides whether the third slot shows unfinished
 * or finished tasks. A count below zero means the value is absent and hides its slot with
 * INVISIBLE, which keeps its space so the other slots do not shift. Both settings are read on
 * every bind, so they should be set before rows are bound.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.dailywork.AssignedProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.AssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.AssignedTaskSubItemView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskListAdapter extends SimpleListAdapter {

    /**
     * 任务配置
     */
    private AssignedProcessTypeConfig processTypeConfig;

    /**
     * 任务显示
     */
    private AssignedTaskConfig taskConfig;

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.item_title)
        TextView itemTitleTV;
        @BindView(R.id.sut_item_1)
        AssignedTaskSubItemView subItemView1;
        @BindView(R.id.sut_item_2)
        AssignedTaskSubItemView subItemView2;
        @BindView(R.id.sut_item_3)
        AssignedTaskSubItemView subItemView3;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94921);
        // Every row gets this same holder type, which the cast in onViewHolderUpdate relies on.
        ViewHolder viewHolder = createViewHolder(position, parent);
        AppMethodBeat.o(94921);
        return viewHolder;
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94918);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_assigned_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Fills the annotated fields before the text-size calls below use them.
        ButterKnife.bind(viewHolder, view);

        viewHolder.subItemView1.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView1.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView2.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView2.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView3.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView3.setSubTitleTextSize(R.dimen.text_size_9);

        AppMethodBeat.o(94918);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94920);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94920);
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94919);

        // The adapter's data must hold AssignedTaskItem entries; other types fail this cast.
        final AssignedTaskItem item = (AssignedTaskItem) getItem(position);
        // The constant is the receiver of equals, so a null processTypeConfig yields false rather
        // than a NullPointerException. In that case, or for any other value, neither branch sets
        // the title text.
        if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(processTypeConfig)) {
            //维修工姓名
            viewHolder.itemTitleTV.setText(item.getStaffName());
        } else if (AssignedProcessTypeConfig.TASK_TYPE.equals(processTypeConfig)) {
            viewHolder.itemTitleTV.setText(item.getTaskTypeName());
        }

        //为负值代表该数据项没有值
        if (item.getIncreaseAllCount() >= 0) {
            // This slot is shown only when increaseAllCount is zero or more, but the count shown
            // is allNum. With increaseAllCount -1 the slot is hidden whatever allNum holds; with 0
            // it shows allNum.
            viewHolder.subItemView1.setTitle(viewHolder.getString(R.string.item_assigned_target));
            viewHolder.subItemView1.setCount(String.valueOf(item.getAllNum()));
            viewHolder.subItemView1.setSubTitle(viewHolder.getString(R.string.item_assigned_task_target_info));
            // Set explicitly because an earlier bind of this holder may have hidden the slot.
            viewHolder.subItemView1.setVisibility(View.VISIBLE);
        } else {
            //不显示该项
            viewHolder.subItemView1.setVisibility(View.INVISIBLE);
        }

        //新增数为负值同样代表该数据项没有值
        if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(processTypeConfig) || item.getIncreaseNum() < 0) {
            // In staff-name mode the second slot is always hidden. Otherwise an increaseNum of 3
            // shows 3 and -1 hides it.
            viewHolder.subItemView2.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.subItemView2.setTitle(viewHolder.getString(R.string.item_assigned_increase));
            viewHolder.subItemView2.setCount(String.valueOf(item.getIncreaseNum()));
            viewHolder.subItemView2.setSubTitle(viewHolder.getString(R.string.item_assigned_increase_today));
            viewHolder.subItemView2.setVisibility(View.VISIBLE);
        }

        // If taskConfig is null or matches neither constant, no branch runs and the third slot
        // keeps whatever text and visibility it already had.
        if (AssignedTaskConfig.UNDO_TASK.equals(taskConfig)) {
            //第三个是未完成任务
            if (item.getNotFinishNum() < 0) {
                viewHolder.subItemView3.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.subItemView3.setTitle(viewHolder.getString(R.string.item_task_undo));
                // Zero counts are shown; only values below zero hide the slot.
                viewHolder.subItemView3.setCount(String.valueOf(item.getNotFinishNum()));
                viewHolder.subItemView3.setSubTitle(viewHolder.getString(R.string.item_assigned_undo_task));
                viewHolder.subItemView3.setVisibility(View.VISIBLE);
            }
        } else if (AssignedTaskConfig.DONE_TASK.equals(taskConfig)) {
            //第三个是已完成任务
            if (item.getFinishNum() < 0) {
                viewHolder.subItemView3.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.subItemView3.setTitle(viewHolder.getString(R.string.item_task_done));
                viewHolder.subItemView3.setCount(String.valueOf(item.getFinishNum()));
                viewHolder.subItemView3.setSubTitle(viewHolder.getString(R.string.item_assigned_done_task));
                viewHolder.subItemView3.setVisibility(View.VISIBLE);
            }
        }

        AppMethodBeat.o(94919);
    }

    /**
     * Read on every bind: staff-name mode titles rows with the staff name and hides the second
     * slot. This setter alone does not redraw rows already bound.
     */
    public void setProcessTypeConfig(AssignedProcessTypeConfig processTypeConfig) {
        this.processTypeConfig = processTypeConfig;
    }

    /**
     * Chooses which count the third slot shows; like processTypeConfig, it applies from the next
     * bind.
     */
    public void setTaskConfig(AssignedTaskConfig taskConfig) {
        this.taskConfig = taskConfig;
    }
}
