/*
 * Specializes the shared record list for battery swaps. After the parent binds a row, it hides the
 * secondary operator view, writes the before and after battery numbers into formatted text views
 * and blanks the plain value views. onBindViewHolder casts every holder to RecordViewHolder and
 * routes it through that binding.
 */
package com.cytavel.android.bos.evehicle.ui.battery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.contract.record.OperationValue;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordAdapter extends RecordAdapter {
    @Override
    public void bindRecordViewHolder(RecordViewHolder holder, int position) {
        AppMethodBeat.i(124583);
        super.bindRecordViewHolder(holder, position);

        Context context = holder.itemView.getContext();
        OperationRecord record = getRecord(position);

        holder.operatorSecondary.setVisibility(View.GONE);

        OperationValue before = record.getBeforeValue();
        OperationValue after = record.getAfterValue();

        // A null before value shows the no-bind-info string in place of a battery number; the
        // after value is passed through even when null.
        holder.beforeValueText.setText(context.getString(R.string.evehicle_battery_before_battery_no,
                (before.getValue() == null) ? context.getString(R.string.evehicle_no_bind_info) : before.getValue()));
        holder.afterValueText.setText(context.getString(R.string.evehicle_battery_after_battery_no,
                after.getValue()));

        // Runs after the super call, so it overrides whatever that call put in these views and
        // leaves the values only in the formatted texts above.
        holder.beforeValue.setText("");
        holder.afterValue.setText("");
        AppMethodBeat.o(124583);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppMethodBeat.i(124584);
        // The cast requires every holder reaching this adapter to be a RecordViewHolder; any other
        // type throws ClassCastException.
        bindRecordViewHolder((RecordViewHolder) viewHolder, i);
        AppMethodBeat.o(124584);
    }
}
