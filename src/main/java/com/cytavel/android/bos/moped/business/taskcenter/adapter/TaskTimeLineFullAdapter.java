/*
 * Binds task timeline entries into rows of a vertical timeline. Each row gets its status text and
 * time, and connector lines above and below that hide at the ends of the list. It also gets a
 * status icon chosen by timeline type and up to two detail lines filled from the entry's payload.
 * onBind and onItemClick only forward to the public bindTimeLine and handleItemClick, so a
 * subclass can override those. The optional sourceType given at construction is read only for type
 * 3 entries.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;

public class TaskTimeLineFullAdapter extends SingleTypeRecycleAdapter<TaskDetailTimeLinesBean> {
    // decides through TaskStatusHelper whether type 3 entries show their details
    private int sourceType = -1;

    /**
     * Leaves sourceType at -1, and that value is still passed to TaskStatusHelper for type 3
     * entries.
     */
    public TaskTimeLineFullAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public TaskTimeLineFullAdapter(Context context, int sourceType, int layoutResId) {
        super(context, layoutResId);
        this.sourceType = sourceType;
    }

    @Override
    public void onBind(CommonViewHolder holder, TaskDetailTimeLinesBean item, int position) {
        bindTimeLine(holder, item, position);
    }

    /**
     * Every branch below sets the visibility of both tvTop and tvBottom, so a holder reused for
     * another row never keeps a detail line from its earlier item. A null payload is replaced by
     * an empty string and each field goes through emptyIfNull, so the formatted strings receive
     * empty values rather than null.
     */
    public void bindTimeLine(CommonViewHolder holder, TaskDetailTimeLinesBean item, int position) {
        holder.setText(R.id.tv_task_status, item.getTimeLineInfo())
                                .setText(R.id.tv_task_time, item.getCommonTime());

        View topView = holder.getView(R.id.view_top);
        View bottomView = holder.getView(R.id.view_bottom);
        ImageView circleView = (ImageView) holder.getView(R.id.iv_status);
        TextView tvTop = (TextView) holder.getView(R.id.tv_top);
        TextView tvBottom = (TextView) holder.getView(R.id.tv_bottom);
        // The first row hides the connector above its icon and the last row hides the one below;
        // INVISIBLE keeps the view's layout space, unlike GONE. With three items, position 0 hides
        // the top, position 2 (getItemCount() - 1) hides the bottom, and a single item hides both.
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
        // Type 5 gets the complete icon, type 6 the cancel icon, and every other type, unknown
        // ones included, the dark circle.
        circleView.setImageResource(item.getTimeLineType() == 5 ? R.drawable.business_moped_icon_status_complete : item.getTimeLineType() == 6 ? R.drawable.business_moped_icon_time_line_cancel : R.drawable.business_moped_icon_circle_dark);
        if (item.getTimeLineType() == 1) {
            String source = StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTaskSourceName());
            // A missing or empty source name hides the top line instead of showing the format with
            // a blank value.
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
                // The payload is read here without a null check; a null payload has already made
                // createPerson empty, so this branch is not reached for it.
                tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_moped_create_person, createPerson, StringPadUtils.emptyIfNull(item.getPayLoad().getCommonUserPhone())));
            }
        } else if (item.getTimeLineType() == 5) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
            // Type 5 always shows both lines, even with a null payload, in which case result, name
            // and phone are formatted as empty strings.
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_find_bike_result_detail, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonResult())));
            tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserPhone())));
        } else if (item.getTimeLineType() == 2) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_to, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonUserPhone())));
        } else if (item.getTimeLineType() == 4) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
            // The top line uses the getOpertion getters and the bottom line the getTransfer
            // getters; both lines stay visible when the payload is null.
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_operation_person_and_phone, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getOpertionUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getOpertionUserPhone())));
            tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_moped_dispatch_person_and_phone, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTransferUserName()), StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getTransferUserPhone())));
        } else if (item.getTimeLineType() == 6) {
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
            tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_cancel_reason, StringPadUtils.emptyIfNull(item.getPayLoad() == null ? "" : item.getPayLoad().getCommonResult())));
        } else if (item.getTimeLineType() == 3) {
            tvBottom.setVisibility(View.GONE);
            // Both the helper's answer and a complete payload are needed. If the payload is null
            // or any of result, user name or phone is empty, the top line is hidden rather than
            // shown with gaps. For example, a result and name with an empty phone hides it.
            if (TaskStatusHelper.shouldShowFinishDetail(sourceType)) {
                if (item.getPayLoad() == null
                        || TextUtils.isEmpty(item.getPayLoad().getCommonResult())
                        || TextUtils.isEmpty(item.getPayLoad().getCommonUserName())
                        || TextUtils.isEmpty(item.getPayLoad().getCommonUserPhone())) {
                    tvTop.setVisibility(View.GONE);
                } else {
                    tvTop.setVisibility(View.VISIBLE);
                    tvTop.setText(ResourceUtils.getFormattedString(R.string.business_moped_three_words_together,
                            item.getPayLoad().getCommonResult(),
                            item.getPayLoad().getCommonUserName(),
                            item.getPayLoad().getCommonUserPhone()));
                }

            } else {
                tvTop.setVisibility(View.GONE);
            }
        } else {
            // Types outside 1 to 6 show only the status text, time and dark circle.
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
