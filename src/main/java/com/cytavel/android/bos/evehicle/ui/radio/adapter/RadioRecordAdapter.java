/*
 * Binds rows of the shared record list for radio records so they show only the old and new radio
 * numbers as formatted text. onBindViewHolder sends every holder through bindRecordViewHolder.
 * That method lets the base class bind the row first, then adjusts the views for this record type.
 */
package com.cytavel.android.bos.evehicle.ui.radio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.contract.record.OperationValue;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioRecordAdapter
  extends RecordAdapter
{
  public RadioRecordAdapter() {}
  
  @Override
  public void bindRecordViewHolder(RecordAdapter.RecordViewHolder paramRecordViewHolder, int paramInt)
  {
    AppMethodBeat.i(126817);
    // The base binding runs first, so the visibility and text set below are applied after it and
    // are the values these views end with.
    super.bindRecordViewHolder(paramRecordViewHolder, paramInt);
    Context localContext = paramRecordViewHolder.itemView.getContext();
    OperationRecord localOperationRecord = getRecord(paramInt);
    // View.GONE hides the secondary operator and the raw value views, so only the two
    // formatted texts remain visible.
    paramRecordViewHolder.operatorSecondary.setVisibility(View.GONE);
    paramRecordViewHolder.beforeValue.setVisibility(View.GONE);
    paramRecordViewHolder.afterValue.setVisibility(View.GONE);
    OperationValue localBeforeValue = localOperationRecord.getBeforeValue();
    OperationValue localAfterValue = localOperationRecord.getAfterValue();
    // A null old value shows the no-bind text instead, while the new value is passed unchanged.
    // Both value objects are dereferenced without checks, so every record needs non-null before
    // and after values.
    paramRecordViewHolder.beforeValueText.setText(localContext.getString(R.string.evehicle_radio_record_old_radio_no, new Object[] { localBeforeValue.getValue() == null ? localContext.getString(R.string.evehicle_no_bind_info) : localBeforeValue.getValue() }));
    paramRecordViewHolder.afterValueText.setText(localContext.getString(R.string.evehicle_radio_record_new_radio_no, new Object[] { localAfterValue.getValue() }));
    AppMethodBeat.o(126817);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    AppMethodBeat.i(126818);
    // Every holder is cast to RecordViewHolder, so this adapter must only create holders of that
    // type or binding throws ClassCastException.
    bindRecordViewHolder((RecordAdapter.RecordViewHolder)paramViewHolder, paramInt);
    AppMethodBeat.o(126818);
  }
}
