/*
 * Binds one row of the lock history list. The base class binds the row first; this method then
 * sets the action label and its colour from the record's operation type, shows the bike number as
 * the title and hides the equipment-info block.
 */
package com.cytavel.android.bos.evehicle.ui.lock.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LockRecordAdapter extends RecordAdapter {

	@Override
	public void bindRecordViewHolder(RecordViewHolder holder, int position) {
		AppMethodBeat.i(125205);
		// The base binding runs first, so the label, colour and title set below take precedence
		// over anything it wrote to the same views.
		super.bindRecordViewHolder(holder, position);

		Context context = holder.itemView.getContext();

		OperationRecord record = getRecord(position);

		// Record types 1 and 2 both count as an open. Any other value is shown as a close, with
		// the close label and the other colour.
		boolean isOpenLock = 2 == record.getOperationType() || 1 == record.getOperationType();

		boolean isCushionLock = record.getOperationType() == 2;

		TextView operator = holder.operator;
		int textRes;
		// The cushion check must come first because type 2 also passes isOpenLock. For example,
		// type 2 gets the cushion label and type 1 gets the plain open label.
		if (isCushionLock) {
			textRes = R.string.evehicle_qr_lock_and_unlock_history_open_cushion_lock;
		} else if (isOpenLock) {
			textRes = R.string.evehicle_qr_lock_and_unlock_history_open_lock;
		} else {
			textRes = R.string.evehicle_qr_lock_and_unlock_history_close_lock;
		}
		operator.setText(textRes);

		holder.operator.setTextColor(ContextCompat.getColor(context, isOpenLock ? R.color.color_1dba11 : R.color.color_f4333C));

		holder.title.setText(context.getString(R.string.evehicle_qr_lock_and_unlock_history_identifier, record.getBikeNo()));

		holder.equipmentInfoContainer.setVisibility(View.GONE);
		AppMethodBeat.o(125205);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		AppMethodBeat.i(125206);
		// Every holder is cast to RecordViewHolder, so each holder this adapter receives must be
		// of that type.
		bindRecordViewHolder((RecordViewHolder) viewHolder, i);
		AppMethodBeat.o(125206);
	}
}
