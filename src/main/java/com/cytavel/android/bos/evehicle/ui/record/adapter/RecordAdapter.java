/*
 * RecyclerView adapter for operation records, all shown with one row layout. It holds its own list
 * of records. updateRecords either replaces that list or appends to it and sends the matching
 * change notification. The RecyclerView callbacks pass to createRecordViewHolder and
 * bindRecordViewHolder. Each holder looks up its child views once, when it is created.
 */
package com.cytavel.android.bos.evehicle.ui.record.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter{

    /**
     * Owned by the adapter. Incoming lists are copied in with addAll, so later changes to the
     * caller's list do not show here.
     */
    private final List<OperationRecordsContainer.OperationRecordImpl> records;

    public RecordAdapter() {
        AppMethodBeat.i(127380);
        records = new ArrayList<>();
        AppMethodBeat.o(127380);
    }

    /**
     * Returns null for any position outside 0 to size minus 1 instead of throwing.
     */
    public OperationRecordsContainer.OperationRecordImpl getRecord(int position) {
        AppMethodBeat.i(127383);
        OperationRecordsContainer.OperationRecordImpl record = null;
        if ((position >= 0) && (position < records.size())) {
            record = records.get(position);
        }
        AppMethodBeat.o(127383);
        return record;
    }

    public RecordViewHolder createRecordViewHolder(ViewGroup parent, int viewType)
    {
        AppMethodBeat.i(127381);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecordViewHolder viewHolder = new RecordViewHolder(from
            .inflate(R.layout.business_evehicle_item_operation_record, parent, false));
        AppMethodBeat.o(127381);
        return viewHolder;
    }

    public void bindRecordViewHolder(RecordViewHolder holder, int position)
    {
        AppMethodBeat.i(127382);
        Context context = holder.itemView.getContext();
        OperationRecordsContainer.OperationRecordImpl record = getRecord(position);
        // The title is a string resource formatted with the bike number as its argument.
        holder.title.setText(context.getString(R.string.evehicle_history_bike_no, record.getBikeNo()));
        holder.operator.setText(record.getOperatorName());
        // The same operator name is written to both the main and the secondary operator views.
        holder.operatorSecondary.setText(record.getOperatorName());
        holder.operationTime.setText(record.getOperationTime());
        AppMethodBeat.o(127382);
    }

    /**
     * With replace, a non-empty list takes the place of every row, and a null or empty one clears
     * the list. Without replace, a non-empty list is appended, and a null or empty one changes
     * nothing.
     */
    public void updateRecords(List<OperationRecordsContainer.OperationRecordImpl> records, boolean replace) {
        AppMethodBeat.i(127385);
        if ((records != null) && (!records.isEmpty())) {
            if (replace) {
                this.records.clear();
            }
            int start = this.records.size();
            // start is the old size, so the new rows go at the end. For example, 20 existing rows
            // plus 10 new ones land at positions 20 to 29.
            this.records.addAll(start, records);
            if (replace)
            {
                notifyDataSetChanged();
                AppMethodBeat.o(127385);
                return;
            }
            // A range insert lets RecyclerView animate only the new rows instead of rebinding the
            // whole list.
            notifyItemRangeInserted(start, records.size());
            AppMethodBeat.o(127385);
            return;
        }
        // Reached only for a null or empty list. A refresh that returns nothing still empties the
        // list.
        if (replace)
        {
            this.records.clear();
            notifyDataSetChanged();
        }
        AppMethodBeat.o(127385);
    }

    @Override
    public int getItemCount()
    {
        AppMethodBeat.i(127384);
        int count = records.size();
        AppMethodBeat.o(127384);
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AppMethodBeat.i(127386);
        bindRecordViewHolder((RecordViewHolder) holder, position);
        AppMethodBeat.o(127386);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AppMethodBeat.i(127387);
        RecordViewHolder viewHolder = createRecordViewHolder(parent, viewType);
        AppMethodBeat.o(127387);
        return viewHolder;
    }

    /**
     * Holds references to the row's child views so that binding does not repeat findViewById for
     * every row.
     */
    public static final class RecordViewHolder extends CommonViewHolder
    {
        public TextView afterValue;
        public TextView afterValueText;
        public TextView beforeValue;
        public TextView beforeValueText;
        public View equipmentInfoContainer;
        public TextView operationTime;
        public TextView operator;
        public TextView operatorSecondary;
        public TextView title;

        public RecordViewHolder(View view) {
            super(view);
            AppMethodBeat.i(127379);
            title = ((TextView)view.findViewById(R.id.evehicle_operation_record_title));
            operator = ((TextView)view.findViewById(R.id.evehicle_operation_record_operator));
            operatorSecondary = ((TextView)view.findViewById(R.id.evehicle_operation_record_operator_sec));
            operationTime = ((TextView)view.findViewById(R.id.evehicle_operation_record_operation_time));
            beforeValueText = ((TextView)view.findViewById(R.id.evehicle_operation_record_before_value_text));
            beforeValue = ((TextView)view.findViewById(R.id.evehicle_operation_record_before_value));
            afterValueText = ((TextView)view.findViewById(R.id.evehicle_operation_record_after_value_text));
            afterValue = ((TextView)view.findViewById(R.id.evehicle_operation_record_after_value));
            equipmentInfoContainer = view.findViewById(R.id.evehicle_operation_record_equipment_info_container);
            AppMethodBeat.o(127379);
        }
    }
}
