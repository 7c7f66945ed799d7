/*
 * Fills rows of a bike scrap-application list from BikeScrapListResult items: an approval-step
 * label, the frame number and a formatted time. The whole tapped item is passed to the listener.
 * The untyped base-class overrides cast each item and delegate to the typed methods.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.warehouseoperation.common.ApplyScrapStatus;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapListResult;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapApplyListAdapter extends SingleTypeRecycleAdapter {
    private OnItemClickListener mListener;

    public ScrapApplyListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onBind(CommonViewHolder holder, BikeScrapListResult data, int position) {
        AppMethodBeat.i(50261);
        View viewConvert = holder.getConvertView();
        TextView tvExamineDetail = (TextView) viewConvert.findViewById(R.id.tv_examine_detail);
        // The label text comes from ApplyScrapStatus.getInfoById for the step, and the color is
        // chosen separately. APPLY uses color_4384f7, the city, region and head pass steps use
        // color_2ed1b7, and the three matching refuse steps use color_C0362E. Any other step sets
        // no color, so the view keeps the color it already had.
        tvExamineDetail.setText(ApplyScrapStatus.getInfoById(data.getApproveStep()));
        if (ApplyScrapStatus.APPLY.id == data.getApproveStep()) {
            tvExamineDetail.setTextColor(ResourceUtils.getColor(R.color.color_4384f7));

        } else if (ApplyScrapStatus.CITY_PASS.id == data.getApproveStep()
                || ApplyScrapStatus.REGION_PASS.id == data.getApproveStep()
                || ApplyScrapStatus.HEAD_PASS.id == data.getApproveStep()) {
            tvExamineDetail.setTextColor(ResourceUtils.getColor(R.color.color_2ed1b7));
        } else if (ApplyScrapStatus.CITY_REFUSE.id == data.getApproveStep()
                || ApplyScrapStatus.REGION_REFUSE.id == data.getApproveStep()
                || ApplyScrapStatus.HEAD_REFUSE.id == data.getApproveStep())
            tvExamineDetail.setTextColor(ResourceUtils.getColor(R.color.color_C0362E));

        // The time is formatted with the same date pattern resource the examine list uses, then
        // inserted into the apply-time template next to the frame-number template.
        String string = DateTimeUtils.formatDate(data.getTime(), ResourceUtils.getString(R.string.scrap_apply_item_date_time_format_yymmdd));
        holder.setText(R.id.tv_bike_body_no, ResourceUtils.getString(R.string.bike_scrap_detail_bike_body_number, data.getFrameNo()))
                .setText(R.id.tv_apply_time, ResourceUtils.getString(R.string.bike_scrap_apply_time, string));
        AppMethodBeat.o(50261);
    }

    /**
     * Passes the full item rather than an id, and reports the tap as handled even when no listener
     * is set.
     */
    public boolean onItemClick(View view, BikeScrapListResult data, int position) {
        AppMethodBeat.i(50260);
        if(this.mListener != null) {
            this.mListener.onItemClick(data);
        }
        AppMethodBeat.o(50260);
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Assumes every item is a BikeScrapListResult; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onBind(CommonViewHolder holder, Object data, int position) {
        AppMethodBeat.i(50262);
        onBind(holder, (BikeScrapListResult) data, position);
        AppMethodBeat.o(50262);
    }

    @Override
    public boolean onItemClick(View v, Object data, int position) {
        AppMethodBeat.i(50263);
        boolean b = onItemClick(v, (BikeScrapListResult) data, position);
        AppMethodBeat.o(50263);
        return b;
    }

    public interface OnItemClickListener {
        void onItemClick(BikeScrapListResult data);
    }
}
