/*
 * Shows battery order filter entries as query-result rows, each with a name and, for person
 * entries only, a masked phone line. getViewHolder inflates a row and caches its two text views in
 * FilterQueryViewHolder. bindShowViewHolder then casts the holder back to that type, so it relies
 * on the holders this adapter creates.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.adapter;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BaseQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryPersonItem;
import com.cytavel.android.bos.evehicle.utils.PhoneNumberMasker;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@Keep
public class EVehicleBatteryFilterQueryAdapter extends BaseQueryResultAdapter<EVehicleBatteryOrderQueryInfoItem> {

    /**
     * The raw list goes straight to the base adapter. Its elements must be
     * EVehicleBatteryOrderQueryInfoItem, since binding receives them as that type and any other
     * element type would fail the cast.
     */
    public EVehicleBatteryFilterQueryAdapter(List dataList) {
        super(dataList);
    }

    public EVehicleBatteryFilterQueryAdapter(List dataList, String keyWords) {
        super(dataList, keyWords);
    }

    @Override
    protected void bindShowViewHolder(EVehicleBatteryOrderQueryInfoItem data, RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(128285);
        EVehicleBatteryOrderQueryItem filterItem = data.getFilterItem();
        FilterQueryViewHolder viewHolder = (FilterQueryViewHolder) holder;
        viewHolder.nameView.setText(filterItem.getName());
        Context ctx = holder.itemView.getContext();
        // Only person entries fill the second line; every other entry, such as a park point,
        // clears it.
        if (filterItem instanceof EVehicleBatteryOrderQueryPersonItem) {
            // TextUtils.isEmpty treats null and "" alike, so a person with no mobile shows "-"
            // instead of a formatted, masked number.
            String valueText = !TextUtils.isEmpty(filterItem.getValue())
                    ? ctx.getString(R.string.business_evehicle_task_order_replace_battery_filter_query_phone, PhoneNumberMasker.maskPhoneNumber(filterItem.getValue()))
                    : "-";
            viewHolder.valueView.setText(valueText);
        } else {
            // Clearing matters because holders are recycled; without it a reused row would keep
            // the phone line of the person it last showed.
            viewHolder.valueView.setText(null);
        }
        AppMethodBeat.o(128285);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(128284);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FilterQueryViewHolder viewHolder = new FilterQueryViewHolder(inflater.inflate(R.layout.business_evehicle_battery_order_query_item, parent, false));
        AppMethodBeat.o(128284);
        return viewHolder;
    }

    public static final class FilterQueryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView valueView;

        public FilterQueryViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(128283);
            // The first text view carries the entry name and the second carries the value line.
            nameView = itemView.findViewById(R.id.evehicle_query_value1);
            valueView = itemView.findViewById(R.id.evehicle_query_value2);
            AppMethodBeat.o(128283);
        }
    }
}
