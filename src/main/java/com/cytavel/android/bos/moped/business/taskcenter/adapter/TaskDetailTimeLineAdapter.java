/*
 * Binds each timeline entry of a task detail into one row, setting its status text and time, the
 * connector lines above and below its icon, the icon itself and up to two extra info lines. onBind
 * hands every row to bindTimeLine, and onItemClick hands every click to onTimeLineClick. A
 * subclass can override either public method to change one behaviour without touching the other.
 * What the row shows comes from bean.getTimeLineType() together with the optional payload. The
 * payload is null-checked before every read, so a missing payload renders as empty text rather
 * than failing.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailTimeLineAdapter extends SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> {
    public TaskDetailTimeLineAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void bindTimeLine(CommonViewHolder holder, TaskDetailTimeLinesBean bean, int position) {
        // The paired AppMethodBeat.i/o calls with the same number bracket the method body for
        // Matrix method tracing; every exit must pass the closing call.
        AppMethodBeat.i(48103);
        // setText returns the holder, which lets the status text and the time be set in one
        // chained statement.
        holder.setText(R.id.tv_task_status, bean.getTimeLineInfo()).setText(R.id.tv_task_time, bean.getCommonTime());
        View topView = holder.getView(R.id.view_top);
        View bottomView = holder.getView(R.id.view_bottom);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_status);
        TextView topInfo = (TextView) holder.getView(R.id.tv_top);
        TextView bottomInfo = (TextView) holder.getView(R.id.tv_bottom);
        // Only the first row hides its top connector, so the line starts at the first icon.
        // INVISIBLE keeps the view's space, which keeps the icon in the same place on every row.
        // The else branch must reset the view to VISIBLE because rows are reused for other
        // positions and would otherwise keep a hidden line.
        if (position == 0) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        // With 3 items, position 2 hides its bottom connector. A one-item list hides both
        // connectors, because position 0 is then both first and last.
        if (position == getItemCount() - 1) {
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        // 5: completed, 6: cancelled, anything else: plain dot
        imageView.setImageResource(bean.getTimeLineType() == 5 ? R.drawable.business_moped_icon_status_complete : (bean.getTimeLineType() == 6 ? R.drawable.business_moped_icon_time_line_cancel : R.drawable.business_moped_icon_circle_dark));
        // For type 1 each info line appears only when its value is non-empty, so a null payload
        // hides both lines.
        if (bean.getTimeLineType() == 1) {
            // The ternary avoids calling a getter on a null payload, and emptyIfNull turns a null
            // name into "", so TextUtils.isEmpty covers both cases.
            String source = StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getTaskSourceName());
            if (TextUtils.isEmpty(source)) {
                topInfo.setVisibility(View.GONE);
            } else {
                topInfo.setVisibility(View.VISIBLE);
                topInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_source, source));
            }
            String create = StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonUserName());
            if (TextUtils.isEmpty(create)) {
                bottomInfo.setVisibility(View.GONE);
            } else {
                bottomInfo.setVisibility(View.VISIBLE);
                // getPayLoad() is read here without a null check, which is sound only because a
                // non-empty creator name is impossible when the payload is null.
                bottomInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_create_person, create, StringPadUtils.emptyIfNull(bean.getPayLoad().getCommonUserPhone())));
            }
        } else if (bean.getTimeLineType() == 2) {
            topInfo.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.GONE);
            topInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_to,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonUserName()),
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonUserPhone())));
        } else if (bean.getTimeLineType() == 4) {
            topInfo.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.VISIBLE);
            topInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person_and_phone,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getOpertionUserName()),
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getOpertionUserPhone())));
            bottomInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_person_and_phone,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getTransferUserName()),
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getTransferUserPhone())));
        } else if (bean.getTimeLineType() == 5) {
            topInfo.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.VISIBLE);
            topInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_judge_result_time_line,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonResult())));
            bottomInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonUserName()),
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonUserPhone())));
        } else if (bean.getTimeLineType() == 6) {
            topInfo.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.GONE);
            topInfo.setText(ResourceUtils.getFormattedString(R.string.business_moped_cancel_reason,
                    StringPadUtils.emptyIfNull(bean.getPayLoad() == null ? "" : bean.getPayLoad().getCommonResult())));
        } else {
            topInfo.setVisibility(View.GONE);
            bottomInfo.setVisibility(View.GONE);
        }
        AppMethodBeat.o(48103);
    }

    /**
     * Returns false for every item, so the adapter's item click returns false unless a subclass
     * overrides this method.
     */
    public boolean onTimeLineClick(View view, TaskDetailTimeLinesBean bean, int position) {
        return false;
    }

    @Override
    public void onBind(CommonViewHolder holder, TaskDetailTimeLinesBean object, int position) {
        AppMethodBeat.i(48104);
        bindTimeLine(holder, (TaskDetailTimeLinesBean) object, position);
        AppMethodBeat.o(48104);
    }

    @Override
    public boolean onItemClick(View view, TaskDetailTimeLinesBean data, int position) {
        AppMethodBeat.i(48105);
        boolean result = onTimeLineClick(view, (TaskDetailTimeLinesBean) data, position);
        AppMethodBeat.o(48105);
        return result;
    }
}
