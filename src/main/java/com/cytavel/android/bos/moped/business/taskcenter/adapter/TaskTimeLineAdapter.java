/*
 * Renders a vertical timeline of TaskDetailTimeLinesBean entries in a recycler list. onBind passes
 * each entry to bindTimeLine, which fills the status and time text and hides the connector above
 * the first entry and below the last. It then picks a status icon from the timeline type and fills
 * or hides two detail lines, tv_top and tv_bottom, according to that type, using payload fields
 * formatted through string resources. A null payload is read as empty fields. Clicks go through
 * handleItemClick, which returns false.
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

public class TaskTimeLineAdapter extends SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> {

    public TaskTimeLineAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * position must be the adapter position, since it is compared with 0 and getItemCount() - 1 to
     * decide the connector lines.
     */
    public void bindTimeLine(CommonViewHolder holder, TaskDetailTimeLinesBean data, int position) {
        AppMethodBeat.i(48064);
        holder.setText(R.id.tv_task_status, data.getTimeLineInfo())
                .setText(R.id.tv_task_time, data.getCommonTime());

        View topView = holder.getView(R.id.view_top);
        View bottomView = holder.getView(R.id.view_bottom);
        ImageView ivStatus = (ImageView) holder.getView(R.id.iv_status);
        TextView tvTop = (TextView) holder.getView(R.id.tv_top);
        TextView tvBottom = (TextView) holder.getView(R.id.tv_bottom);

        // Connector lines join neighbouring entries, so the first entry hides the one above its
        // icon and the last hides the one below; INVISIBLE keeps their space so icons stay
        // aligned. With getItemCount() 3, position 0 hides the top, position 2 hides the bottom
        // and position 1 shows both; a single entry hides both.
        if (position == 0) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }

        if (position == getItemCount() - 1) {
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }

        // Type 5 gets the status_complete icon, type 6 gets the time_line_cancel icon, and every
        // other value, including unknown ones, gets the dark circle.
        ivStatus.setImageResource(data.getTimeLineType() ==
                5 ? R.drawable.business_moped_icon_status_complete : data.getTimeLineType() ==
                6 ? R.drawable.business_moped_icon_time_line_cancel : R.drawable.business_moped_icon_circle_dark);


        // Each branch sets the visibility of both detail lines because rows are recycled and would
        // otherwise keep the state left by an earlier entry of another type.
        if (data.getTimeLineType() == 1) {
            String taskSourceName = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getTaskSourceName());
            if (TextUtils.isEmpty(taskSourceName)) {
                tvTop.setVisibility(View.GONE);
            } else {
                tvTop.setVisibility(View.VISIBLE);
                tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_source, taskSourceName));
            }

            // With a null payload the name comes from the empty literal, so tvBottom is hidden and
            // the unguarded getPayLoad() call below is reached only when a payload exists.
            String commonUserInfo = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonUserName());
            if (TextUtils.isEmpty(commonUserInfo)) {
                tvBottom.setVisibility(View.GONE);
            } else {
                tvBottom.setVisibility(View.VISIBLE);
                String userPhone = StringPadUtils.emptyIfNull(data.getPayLoad().getCommonUserPhone());
                String formattedString = ResourceUtils.getFormattedString(R.string.business_moped_create_person, commonUserInfo, userPhone);
                tvBottom.setText(formattedString);
            }
        } else if (data.getTimeLineType() == 2) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);

            String commonUserInfo = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonUserName());
            String userPhone = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonUserPhone());
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_to, commonUserInfo, userPhone));
        } else if (data.getTimeLineType() == 3) {
            tvTop.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        } else if (data.getTimeLineType() == 5) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);

            String commonResult = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonResult());
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_schedule_result_detail, commonResult));
            String commonUserInfo = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonUserName());
            String userPhone = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonUserPhone());
            String formattedString = ResourceUtils.getFormattedString(R.string.business_moped_operation_person, commonUserInfo, userPhone);
            tvBottom.setText(formattedString);
        } else if (data.getTimeLineType() == 4) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);

            String operationUserName = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getOpertionUserName());
            String operationUserPhone = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getOpertionUserPhone());
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person_and_phone, operationUserName, operationUserPhone));

            String dispatcherName = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getTransferUserName());
            String dispatcherPhone = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getTransferUserPhone());
            String formattedString = ResourceUtils.getFormattedString(R.string.business_moped_dispatch_person_and_phone, dispatcherName, dispatcherPhone);
            tvBottom.setText(formattedString);
        } else if (data.getTimeLineType() == 6) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);

            String commonResult = StringPadUtils.emptyIfNull(data.getPayLoad() == null ? "" : data.getPayLoad().getCommonResult());
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_cancel_reason, commonResult));
        } else {
            tvTop.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        }

        AppMethodBeat.o(48064);
    }

    /**
     * Nothing is handled here; overriding this changes what onItemClick returns.
     */
    public boolean handleItemClick(View view, TaskDetailTimeLinesBean data, int position) {
        return false;
    }

    @Override
    public void onBind(CommonViewHolder holder, TaskDetailTimeLinesBean data, int position) {
        AppMethodBeat.i(48065);
        bindTimeLine(holder, data, position);
        AppMethodBeat.o(48065);
    }

    @Override
    public boolean onItemClick(View view, TaskDetailTimeLinesBean data, int position) {
        AppMethodBeat.i(48066);
        boolean handleItemClick = handleItemClick(view, data, position);
        AppMethodBeat.o(48066);
        return handleItemClick;
    }
}
