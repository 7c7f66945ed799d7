/*
 * Binds marking work-order entries to the rows of a single-layout recycler list and forwards row
 * clicks to a WorkMarkRecyclerListListener. Each row shows the bike number, the operation time in
 * the order-detail date-time format, the type name and the address. Only the first row shows the
 * top section.
 */
package com.cytavel.android.bos.moped.business.workorder.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.view.callback.WorkMarkRecyclerListListener;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkMarkAdapter extends SingleTypeRecycleAdapter<WorkOrderDetailItem> {
    private WorkMarkRecyclerListListener mListener;

    public WorkMarkAdapter(Context context, int resId, WorkMarkRecyclerListListener listener) {
        super(context, resId);
        mListener = listener;
    }

    @Override
    public void onBind(CommonViewHolder holder, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50842);
        String time = DateTimeUtils.formatTime(data.getOperationTime(), ResourceUtils.getString(R.string.order_detail_item_date_time_format));
        holder.setText(R.id.tv_bike_no, data.getBikeNo())
                .setText(R.id.tv_mark_time, time)
                .setText(R.id.tv_mark_type, data.getTypeName())
                .setText(R.id.tv_mark_name, data.getAddress());
        // Only position 0 shows layout_top, and every other row hides it with GONE. Rows are
        // recycled, so the visibility must be set again on every bind; otherwise a reused
        // first-row view would carry its header lower down.
        holder.getConvertView().findViewById(R.id.layout_top).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(50842);
    }

    @Override
    public boolean onItemClick(View view, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50841);
        // The listener is called without a null check, so this adapter must be built with a
        // non-null listener; returning true marks the click as handled.
        mListener.onItemClicked(data);
        AppMethodBeat.o(50841);
        return true;
    }
}
