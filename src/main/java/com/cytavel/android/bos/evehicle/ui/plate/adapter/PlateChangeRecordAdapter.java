/*
 * Shows a plate-change record as a pair of formatted old and new plate numbers. The base row
 * binding runs first. This class then hides the secondary operator view and the raw before/after
 * value views, and writes both plate numbers into the text views.
 */
package com.cytavel.android.bos.evehicle.ui.plate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.contract.record.OperationValue;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlateChangeRecordAdapter extends RecordAdapter {

  @Override
  public void bindRecordViewHolder(RecordAdapter.RecordViewHolder holder, int position) {
    AppMethodBeat.i(126752);
    // The base binding has to run first. The visibility and text set below are applied after it,
    // so they replace whatever the base class put in those views.
    super.bindRecordViewHolder(holder, position);
    Context context = holder.itemView.getContext();
    OperationRecord record = getRecord(position);
    holder.operatorSecondary.setVisibility(View.GONE);
    OperationValue beforeValue = record.getBeforeValue();
    OperationValue afterValue = record.getAfterValue();
    // TextUtils.isEmpty is true for both null and "", so a record with no old plate shows the
    // no-binding placeholder. The new plate value is passed to the format string unchanged.
    holder.beforeValueText.setText(context.getString(R.string.evehicle_plate_record_old_plate_no,
        TextUtils.isEmpty(beforeValue.getValue()) ? context.getString(R.string.evehicle_no_bind_info)
            : beforeValue.getValue()));
    holder.afterValueText.setText(
        context.getString(R.string.evehicle_plate_record_new_plate_no, afterValue.getValue()));
    holder.beforeValue.setVisibility(View.GONE);
    holder.afterValue.setVisibility(View.GONE);
    AppMethodBeat.o(126752);
  }
}
