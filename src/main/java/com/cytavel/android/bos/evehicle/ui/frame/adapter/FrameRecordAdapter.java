/*
 * Formats each frame-replacement record row. The parent adapter binds the shared row fields first.
 * This override then hides the secondary operator line and the raw before and after value views,
 * and shows the old and new frame numbers through formatted strings instead.
 */
package com.cytavel.android.bos.evehicle.ui.frame.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.contract.record.OperationValue;
import com.cytavel.android.bos.evehicle.ui.record.adapter.RecordAdapter;
import com.cytavel.evehicle.R;

/**
 * 修换车架记录适配器
 *
 */

public class FrameRecordAdapter extends RecordAdapter {

    @Override
    public void bindRecordViewHolder(RecordViewHolder viewHolder, int i) {
        // The parent binding runs first so the common fields are filled before this method hides
        // or rewrites parts of the row.
        super.bindRecordViewHolder(viewHolder, i);

        Context context = viewHolder.itemView.getContext();
        OperationRecord record = getRecord(i);

        viewHolder.operatorSecondary.setVisibility(View.GONE);

        OperationValue beforeValue = record.getBeforeValue();
        OperationValue afterValue = record.getAfterValue();

        // A record with a null before value shows the no-bind-info string as the old frame number.
        // The after value is passed through unchecked.
        viewHolder.beforeValueText.setText(context.getString(R.string.evehicle_frame_record_old_frame_no,
            beforeValue.getValue() == null ? context.getString(R.string.evehicle_no_bind_info) :
                beforeValue.getValue()));
        viewHolder.afterValueText.setText(context.getString(R.string.evehicle_frame_record_new_frame_no,
            afterValue.getValue()));

        // These views are hidden because the frame numbers already appear in the text views above.
        viewHolder.beforeValue.setVisibility(View.GONE);
        viewHolder.afterValue.setVisibility(View.GONE);
    }
}
