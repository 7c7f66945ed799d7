/*
 * Shows one row per OperationItem in a task list. onCreateHolder inflates the row and binds its
 * six text views through ButterKnife. onViewHolderUpdate writes the item's city, batch id, licence
 * plate, success count, operation type and estimated arrival time into them. The last three are
 * inserted into formatted string resources.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.OperationItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 取车任务列表
 */
public class TakeBikeTaskListAdapter extends SimpleListAdapter {

    /**
     * Six text views filled by the generated ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ItemHolder {
        @BindView(R.id.task_name) TextView taskNameTV;
        @BindView(R.id.city_name) TextView cityNameTV;
        @BindView(R.id.car_no) TextView carNoTV;
        @BindView(R.id.take_bike_num) TextView takeBikeNumTV;
        @BindView(R.id.take_type_tv) TextView takeTypeTV;
        @BindView(R.id.active_time_tv) TextView takeFutureActiveTimeTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53872);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_take_bike_task_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53872);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53873);
        // Each item must be an OperationItem; any other type fails at this cast.
        final OperationItem item = (OperationItem) getItem(position);
        holder.cityNameTV.setText(item.getCityName());
        holder.taskNameTV.setText(item.getOperationBatchId());
        holder.carNoTV.setText(item.getLicensePlate());
        // The success count is turned into a String before it goes into the format resource.
        holder.takeBikeNumTV.setText(holder.getString(R.string.item_take_bike_num_2, String.valueOf(item.getSuccessCount())));
        holder.takeTypeTV.setText(holder.getString(R.string.take_bike_list_type_item, item.getOperationTypeStr()));
        final long arrivalTimeEstimated = item.getArrivalTimeEstimated();
        // A time of zero or less counts as unknown and puts an empty string into the label.
        // Otherwise the timestamp is formatted with the date_show_str_pattern_2 pattern string.
        final String futureArriveTimeStr =
                arrivalTimeEstimated > 0 ? DateTimeUtils.formatTime(arrivalTimeEstimated, holder.getString(R.string.date_show_str_pattern_2)) : "";
        holder.takeFutureActiveTimeTV.setText(holder.getString(R.string.take_bike_list_future_arrive_time_str, futureArriveTimeStr));
        AppMethodBeat.o(53873);
    }

    @Override
    protected ItemHolder onCreateHolder(int type, ViewGroup container) {
        AppMethodBeat.i(53875);
        ViewHolder viewHolder = inflateViewHolder(type, container);
        AppMethodBeat.o(53875);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53874);
        // The cast holds because onCreateHolder creates only this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53874);
    }
}
