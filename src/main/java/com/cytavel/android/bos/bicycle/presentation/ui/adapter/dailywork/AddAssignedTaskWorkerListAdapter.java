/*
 * Lists one row per StaffOrRoleItem, titled with the staff name, with yesterday's target,
 * yesterday's finished count and yesterday's completion rate in three sub-item views. It uses the
 * same row layout and the same create-then-update split as the other assigned-task adapters.
 * onCreateHolder inflates and binds a holder and sets text sizes once; onViewHolderUpdate fills it
 * from the item at that position. No click handling is set up, so rows are display only.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.StaffOrRoleItem;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.AssignedTaskSubItemView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerListAdapter extends SimpleListAdapter {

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
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94915);
        // One holder type serves every row, so onViewHolderUpdate can cast without a check.
        ViewHolder viewHolder = createViewHolder(position, parent);
        AppMethodBeat.o(94915);
        return viewHolder;
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94912);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_assigned_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Binding must come before the size calls, which dereference the bound sub-item views.
        ButterKnife.bind(viewHolder, view);

        // Sizes are resource ids fixed per holder, so later binds only replace text.
        viewHolder.subItemView1.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView1.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView2.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView2.setSubTitleTextSize(R.dimen.text_size_9);

        viewHolder.subItemView3.setTitleTextSize(R.dimen.text_size_H6);
        viewHolder.subItemView3.setSubTitleTextSize(R.dimen.text_size_9);

        AppMethodBeat.o(94912);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94914);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94914);
    }

    protected void bindViewHolder(ViewHolder viewHolder, int position) {
        AppMethodBeat.i(94913);

        // The list data must contain StaffOrRoleItem entries; any other type fails this cast.
        final StaffOrRoleItem item = (StaffOrRoleItem) getItem(position);
        viewHolder.itemTitleTV.setText(item.getStaffName());
        //昨日目标
        viewHolder.subItemView1.setTitle(viewHolder.getString(R.string.item_assigned_task_target_yesterday));
        // String.valueOf turns the count into text, so a target of 12 appears as "12" with no
        // grouping or padding.
        viewHolder.subItemView1.setCount(String.valueOf(item.getPreAllNum()));
        viewHolder.subItemView1.setSubTitle(viewHolder.getString(R.string.item_assigned_task_target_info));
        //昨日完成
        viewHolder.subItemView2.setTitle(viewHolder.getString(R.string.item_assigned_done_task_yesterday));
        viewHolder.subItemView2.setCount(String.valueOf(item.getPreFinishNum()));
        viewHolder.subItemView2.setSubTitle(viewHolder.getString(R.string.item_assigned_done_task_yesterday_num));
        //昨日完成率
        viewHolder.subItemView3.setTitle(viewHolder.getString(R.string.item_assigned_percent_yesterday));
        // The rate is turned into a string and passed as the format argument of the percent
        // resource, so a value of 85 is inserted as "85" in that template.
        viewHolder.subItemView3.setCount(viewHolder.getString(R.string.percent, String.valueOf(item.getPreDayPercent())));
        viewHolder.subItemView3.setSubTitle(viewHolder.getString(R.string.item_assigned_percent_yesterday_info));

        AppMethodBeat.o(94913);
    }
}
