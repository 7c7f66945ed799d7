/*
 * Binds the OperationItem rows of a list to the take-bike task item layout. onCreateHolder
 * inflates the layout and wraps it in a TaskViewHolder, which looks up its five text views once.
 * onViewHolderUpdate then casts the holder back and fills those views from the item at the given
 * position. The cast holds because onCreateHolder only ever returns TaskViewHolder instances.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskListAdapter extends SimpleListAdapter {
    protected TaskListAdapter.TaskViewHolder inflateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(3539);
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the list itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.business_scenic_item_take_bike_task_list, parent, false);
        TaskListAdapter.TaskViewHolder viewHolder = new TaskListAdapter.TaskViewHolder(rootView);
        AppMethodBeat.o(3539);
        return viewHolder;
    }

    protected void bindHolder(TaskListAdapter.TaskViewHolder holder, int position) {
        AppMethodBeat.i(3540);
        // getItem is cast to OperationItem, so the adapter's source must hold only OperationItem
        // values.
        OperationItem task = (OperationItem)this.getItem(position);
        // Each label is a formatted resource string that takes the item's value as its single
        // argument. The batch id is passed as it is; the other values go through String.valueOf.
        holder.cityNameView.setText(holder.getString(AppResources.string.business_scenic_take_bike_take_p_city, new Object[]{String.valueOf(task.getCityName())}));
        holder.bikeNumView.setText(holder.getString(AppResources.string.business_scenic_scenic_take_bike_num_p_city, new Object[]{String.valueOf(task.getOperationBikeNumber())}));
        holder.carNoView.setText(holder.getString(AppResources.string.business_scenic_take_bike_take_car_no, new Object[]{String.valueOf(task.getLicensePlate())}));
        holder.taskNameView.setText(holder.getString(AppResources.string.business_scenic_take_bike_take_batch, new Object[]{task.getOperationBatchId()}));
        long estimatedTime = task.getArrivalTimeEstimated();
        String activeTimeStr = "";
        // A time of zero or less stays an empty string, so the arrival label still appears but
        // with no time in it. A positive time is formatted with the date pattern taken from
        // resources.
        if (estimatedTime > 0L) {
            activeTimeStr = DateTimeUtils.formatTime(estimatedTime, holder.getString(AppResources.string.business_scenic_date_show_str_pattern_2));
        }

        holder.activeTimeView.setText(holder.getString(AppResources.string.business_scenic_take_bike_list_future_arrive_time_str, new Object[]{activeTimeStr}));
        AppMethodBeat.o(3540);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(3541);
        this.bindHolder((TaskListAdapter.TaskViewHolder)holder, position);
        AppMethodBeat.o(3541);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int type, ViewGroup parent) {
        AppMethodBeat.i(3542);
        TaskListAdapter.TaskViewHolder viewHolder = this.inflateHolder(type, parent);
        AppMethodBeat.o(3542);
        return viewHolder;
    }

    static class TaskViewHolder extends SimpleListAdapter.ItemHolder {
        private TextView taskNameView;
        private TextView cityNameView;
        private TextView bikeNumView;
        private TextView carNoView;
        private TextView activeTimeView;

        /**
         * The view lookups happen once here, so binding a recycled row does not search the view
         * tree again.
         */
        public TaskViewHolder(View view) {
            super(view);
            AppMethodBeat.i(3538);
            this.taskNameView = (TextView)view.findViewById(AppResources.id2.task_name);
            this.cityNameView = (TextView)view.findViewById(AppResources.id2.city_name);
            this.bikeNumView = (TextView)view.findViewById(AppResources.id2.op_bike_num_tv);
            this.carNoView = (TextView)view.findViewById(AppResources.id2.car_no);
            this.activeTimeView = (TextView)view.findViewById(AppResources.id2.active_time_tv);
            AppMethodBeat.o(3538);
        }
    }
}
