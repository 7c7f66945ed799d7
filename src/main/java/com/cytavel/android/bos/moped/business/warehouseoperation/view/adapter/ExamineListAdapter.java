/*
 * Fills rows of a bike-examine list from BikeExamineListResult items: the city name, a formatted
 * creation date, and two status labels whose text and color come from the item's approve status. A
 * tap sends only the item's guid to the listener. The untyped base-class overrides cast each item
 * and delegate to the typed methods.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeExamineStatus;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeExamineListResult;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ExamineListAdapter extends SingleTypeRecycleAdapter {

    private OnItemClickListener mListener;

    public ExamineListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onBind(CommonViewHolder holder, BikeExamineListResult data, int position) {
        AppMethodBeat.i(50249);
        // The date pattern is read from a string resource and passed to DateTimeUtils.formatDate,
        // and the result is inserted into the bike_scrap_apply_time template.
        String string = DateTimeUtils.formatDate(data.getCreateDate(), ResourceUtils.getString(R.string.scrap_apply_item_date_time_format_yymmdd));
        holder.setText(R.id.tv_city_name, data.getCityName())
                .setText(R.id.tv_apply_time, ResourceUtils.getString(R.string.bike_scrap_apply_time, string));

        View viewConvert = holder.getConvertView();
        // These two labels are fetched directly from the convert view so that both their text and
        // their color can be set per item.
        TextView tvStatus = (TextView) viewConvert.findViewById(R.id.tv_process_type);
        TextView tvExamineResult = (TextView) viewConvert.findViewById(R.id.tv_examine_result);

        // WAITING shows the process label in color_4384f7 and a neutral waiting result. Any other
        // status shows the same already-passed process label, and the result label is set only for
        // PASS (color_2ed1b7) or REFUSE (color_C0362E).
        if (data.getApproveStatusLog() == BikeExamineStatus.WAITING.id) {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_4384f7));
            tvStatus.setText(ResourceUtils.getString(R.string.item_bike_examine_status_waiting));

            tvExamineResult.setTextColor(ResourceUtils.getColor(R.color.color_030303));
            tvExamineResult.setText(ResourceUtils.getString(R.string.item_bike_examine_status_waiting_state));

        } else {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_030303));
            tvStatus.setText(ResourceUtils.getString(R.string.item_bike_examine_status_already_passed));

            if (data.getApproveStatusLog() == BikeExamineStatus.PASS.id) {
                tvExamineResult.setTextColor(ResourceUtils.getColor(R.color.color_2ed1b7));
                tvExamineResult.setText(ResourceUtils.getString(R.string.item_bike_scrap_status_pass));
            } else if (data.getApproveStatusLog() == BikeExamineStatus.REFUSE.id) {
                tvExamineResult.setTextColor(ResourceUtils.getColor(R.color.color_C0362E));
                tvExamineResult.setText(ResourceUtils.getString(R.string.item_bike_scrap_status_refuse));
            }
        }
        AppMethodBeat.o(50249);
    }

    /**
     * Forwards only getGuid(), not the whole item, and reports the tap as handled even without a
     * listener.
     */
    public boolean onItemClick(View view, BikeExamineListResult data, int position) {
        AppMethodBeat.i(50248);
        if(this.mListener != null) {
            this.mListener.onItemClick(data.getGuid());
        }
        AppMethodBeat.o(50248);
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The base adapter passes items as Object; this assumes every item is a BikeExamineListResult,
     * otherwise the cast throws.
     */
    @Override
    public void onBind(CommonViewHolder holder, Object data, int position) {
        AppMethodBeat.i(50250);
        this.onBind(holder, (BikeExamineListResult)data, position);
        AppMethodBeat.o(50250);
    }

    @Override
    public boolean onItemClick(View view, Object data, int position) {
        AppMethodBeat.i(50251);
        boolean handled = this.onItemClick(view, (BikeExamineListResult)data, position);
        AppMethodBeat.o(50251);
        return handled;
    }

    public interface OnItemClickListener {
        void onItemClick(String guid);
    }
}
