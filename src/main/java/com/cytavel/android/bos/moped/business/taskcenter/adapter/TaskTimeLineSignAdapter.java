/*
 * Binds task timeline entries into timeline rows, each with status text and time, and connectors
 * above and below that hide at the list ends. Each row also gets an icon by timeline type, with a
 * gray round sign icon as the default, and up to two payload detail lines. Types 3 and 5 get no
 * detail lines. Type 1 shows each of its lines only when its value is non-empty. onBind and
 * onItemClick forward to the public bindTimeLine and handleItemClick, so a subclass can override
 * them.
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

public class TaskTimeLineSignAdapter extends SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> {
    public TaskTimeLineSignAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onBind(CommonViewHolder holder, TaskDetailTimeLinesBean item, int position) {
        bindTimeLine(holder, item, position);
    }

    /**
     * Each branch sets the visibility of both tvTop and tvBottom, so a reused holder never keeps a
     * line from its earlier item. Null payloads and null fields are turned into empty strings
     * before formatting.
     */
    public void bindTimeLine(CommonViewHolder holder, TaskDetailTimeLinesBean item, int position) {
        holder.setText(R.id.tv_task_status, item.getTimeLineInfo())
                                .setText(R.id.tv_task_time, item.getCommonTime());

        View topView = holder.getView(R.id.view_top);
        View bottomView = holder.getView(R.id.view_bottom);
        ImageView circleView = (ImageView) holder.getView(R.id.iv_status);
        TextView tvTop = (TextView) holder.getView(R.id.tv_top);
        TextView tvBottom = (TextView) holder.getView(R.id.tv_bottom);
        // The first row hides the top connector and the row at getItemCount() - 1 hides the bottom
        // one; with one item both are hidden. INVISIBLE keeps the view's space in the layout,
        // unlike GONE.
        if (position == 0) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
        if (position == (getItemCount() - 1)) {
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        // Type 5 gets the complete icon, type 6 the cancel icon, and every other type the gray
        // round sign icon.
        circleView.setImageResource(item.getTimeLineType() == 5 ? R.drawable.business_moped_icon_status_complete : item.getTimeLineType() == 6 ? R.drawable.business_moped_icon_time_line_cancel : R.drawable.business_moped_sign_round_gray);
        if (item.getTimeLineType() == 1) {
            String source = StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTaskSourceName());
            // An empty source name hides the top line rather than showing the format with a blank
            // value.
            if (TextUtils.isEmpty(source)) {
                tvTop.setVisibility(View.GONE);
            } else {
                tvTop.setVisibility(View.VISIBLE);
                tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_source, source));
            }
            String createPerson = StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserName());
            if (TextUtils.isEmpty(createPerson)) {
                tvBottom.setVisibility(View.GONE);
            } else {
                tvBottom.setVisibility(View.VISIBLE);
                // The payload is read without a null check; a null payload already produced an
                // empty createPerson, so this line is not reached for it.
                tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_moped_create_person, createPerson, StringPadUtils.emptyIfNull(item.getPayLoad().getCommonUserPhone())));
            }
        } else if (item.getTimeLineType() == 3 || item.getTimeLineType() == 5) {
            tvTop.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        } else if (item.getTimeLineType() == 2) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_to, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserPhone())));
        } else if (item.getTimeLineType() == 4) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
            // For type 4 both lines stay visible even when the payload is null: the operation
            // getters fill the top line and the transfer getters the bottom one.
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person_and_phone, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getOpertionUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getOpertionUserPhone())));
            tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_person_and_phone, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTransferUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTransferUserPhone())));
        } else if (item.getTimeLineType() == 6) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
            // With a null payload the cancel format is still shown, with an empty result.
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_cancel_reason, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonResult())));
        } else {
            // Types outside 1 to 6 show no detail lines.
            tvTop.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(View childView, TaskDetailTimeLinesBean item, int position) {
        return handleItemClick(childView, item, position);
    }

    /**
     * Returns false unless a subclass overrides it; onItemClick passes this result straight back.
     */
    public boolean handleItemClick(View childView, TaskDetailTimeLinesBean item, int position) {
        return false;
    }
}
