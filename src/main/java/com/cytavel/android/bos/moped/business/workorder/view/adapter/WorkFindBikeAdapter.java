/*
 * Binds find-bike work-order entries to the rows of a single-layout recycler list and passes row
 * clicks to an optional listener. Each row shows the bike number, the find type, the result text
 * from FindBikeTextFormatter, the operation time in the format given by a string resource, and the
 * validity text.
 */
package com.cytavel.android.bos.moped.business.workorder.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.workorder.display.FindBikeTextFormatter;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkFindBikeAdapter extends SingleTypeRecycleAdapter<WorkOrderDetailItem> {

    public WorkFindBikeAdapter(Context context, int resId, onItemClickListener listener) {
        super(context, resId);
        mListener = listener;
    }

    /**
     * Callback the host implements to react to a tapped entry; it receives the entry only, not its
     * position.
     */
    public interface onItemClickListener {
        void onItemClick(WorkOrderDetailItem item);
    }

    private onItemClickListener mListener;

    @Override
    public void onBind(CommonViewHolder holder, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50838);
        String time = DateTimeUtils.formatTime(data.getOperationTime(), ResourceUtils.getString(R.string.time_format_hhmmss));
        holder.setText(R.id.tv_bike_no, data.getBikeNo())
                .setText(R.id.tv_find_bike_type, data.getFindBikeType())
                .setText(R.id.tv_find_bike_result, FindBikeTextFormatter.getFindBikeText(data.getFindBikeResult()))
                .setText(R.id.tv_find_time, time)
                .setText(R.id.tv_work_valid, data.getValidityString());
        AppMethodBeat.o(50838);
    }

    @Override
    public boolean onItemClick(View view, WorkOrderDetailItem data, int position) {
        AppMethodBeat.i(50837);
        // A null listener is allowed; the tap is then ignored but still reported as handled.
        if (mListener != null) {
            mListener.onItemClick(data);
        }
        AppMethodBeat.o(50837);
        // Returning true reports the click as handled whether or not a listener was set.
        return true;
    }
}
