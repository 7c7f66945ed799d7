/*
 * Binds work-order entries to the rows of a single-layout recycler list, showing the bike number,
 * the operation time in the order-detail date-time format and the address. Row clicks go to a
 * WorkMarkRecyclerListListener, the same callback type WorkMarkAdapter uses, and only the first
 * row shows the top section.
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

public class WorkRecyclerAdapter extends SingleTypeRecycleAdapter<WorkOrderDetailItem> {
    private WorkMarkRecyclerListListener mListener;

    public WorkRecyclerAdapter(Context context, int resId, WorkMarkRecyclerListListener listener) {
        super(context, resId);
        mListener = listener;
    }

    @Override
    public void onBind(CommonViewHolder holder, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50846);
        String time = DateTimeUtils.formatTime(data.getOperationTime(), ResourceUtils.getString(R.string.order_detail_item_date_time_format));
        holder.setText(R.id.tv_bike_no, data.getBikeNo())
                .setText(R.id.tv_recycle_time, time)
                .setText(R.id.tv_address, data.getAddress());

        // Set on every bind because rows are recycled: position 0 shows layout_top, and every
        // other row hides it with GONE so a reused header view does not show up lower in the list.
        holder.getConvertView().findViewById(R.id.layout_top).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(50846);
    }

    @Override
    public boolean onItemClick(View view, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50845);
        // The listener is called without a null check, so a non-null listener is required; the
        // click is always reported as handled.
        mListener.onItemClicked(data);
        AppMethodBeat.o(50845);
        return true;
    }
}
