/*
 * Shows an approval timeline for a material application: a title colored by the application's
 * overall state, above a list with one row per approval step. The constructors all lead into init,
 * which inflates the layout, binds the title and list views, and installs an adapter whose convert
 * styles each row from that step's approval status. Callers then push data through updateSource,
 * which sets the title and hands the steps to the adapter before asking it to redraw.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyApprovalStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyApproval;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ApplyApprovalProcessView extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_content)
    ExpandListView lvContent;

    /**
     * Built once in init. convert reads this adapter's count to find the last row, so the count it
     * uses is whatever list the adapter holds when the row is drawn.
     */
    private BaseListAdapter<ApplyApproval> listAdapter;

    public ApplyApprovalProcessView(@NonNull Context context) {
        this(context, null);
    }

    public ApplyApprovalProcessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so inflation and binding happen whether the view is created
     * from code or from XML.
     */
    public ApplyApprovalProcessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(86964);
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(86964);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(86965);
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout. Binding has to come before the adapter setup, because lvContent is used at
        // the end of init.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_apply_approval_process_view, this));

        // Each branch below sets the point, the line color, the name color and the date visibility
        // again. List rows can be reused, and without this a row would keep the look of an earlier
        // step.
        listAdapter = new BaseListAdapter<ApplyApproval>(context, R.layout.business_bicycle_view_item_apply_approval_process_view) {
            @Override
            public void convert(ViewHolder holder, ApplyApproval item, int position) {
                AppMethodBeat.i(86961);
                ImageView ivPoint = (ImageView) holder.findView(R.id.iv_point_icon);
                TextView tvPersonName = (TextView) holder.findView(R.id.tv_process_name);
                TextView tvDate = (TextView) holder.findView(R.id.tv_process_time);
                View line = holder.findView(R.id.v_line);
                TextView tvSpecialInfo = (TextView) holder.findView(R.id.tv_process_state);

                // The role name, a space, then the user name. An empty or null user name leaves
                // only the role name followed by a trailing space.
                tvPersonName.setText(item.getApprovalRoleName() + " " + (TextUtils.isEmpty(item.getApprovalUserName()) ? "" : item.getApprovalUserName()));
                // These defaults are kept by the fallback branch: no status text, drawn in gray.
                String specialInfo = "";
                int colorId = R.color.color_666666;
                // A null status skips every comparison and falls to the last branch. Submitted and
                // passed steps get the filled blue point and a blue connector line.
                if (item.getApprovalStatus() != null && item.getApprovalStatus() == MaterialApplyApprovalStateConfig.SUBMIT_APPLY.getCode()) {
                    ivPoint.setBackgroundResource(R.drawable.business_bicycle_shape_blue_point);
                    line.setBackgroundResource(R.color.color_3285f7);
                    tvPersonName.setTextColor(ResourceUtils.getColor(R.color.color_black));

                    // The date shows only when a create date exists, formatted with the pattern
                    // yyyy-MM-dd HH:mm. Otherwise the date view is removed from the layout.
                    if (item.getCreateDate() != null) {
                        tvDate.setVisibility(VISIBLE);
                        tvDate.setText(DateTimeUtils.formatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                    } else {
                        tvDate.setVisibility(GONE);
                    }
                    // The status text is the state's label, a space and the remark. When the
                    // remark is empty it is just the label and a space.
                    specialInfo = MaterialApplyApprovalStateConfig.SUBMIT_APPLY.getText() + " " + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());

                } else if (item.getApprovalStatus() != null && item.getApprovalStatus() == MaterialApplyApprovalStateConfig.PASS.getCode()) {
                    ivPoint.setBackgroundResource(R.drawable.business_bicycle_shape_blue_point);
                    line.setBackgroundResource(R.color.color_3285f7);
                    tvPersonName.setTextColor(ResourceUtils.getColor(R.color.color_black));

                    if (item.getCreateDate() != null) {
                        tvDate.setVisibility(VISIBLE);
                        tvDate.setText(DateTimeUtils.formatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                    } else {
                        tvDate.setVisibility(GONE);
                    }

                    specialInfo = MaterialApplyApprovalStateConfig.PASS.getText() + " " + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());

                } else if (item.getApprovalStatus() != null && item.getApprovalStatus() == MaterialApplyApprovalStateConfig.CHECKING.getCode()) {
                    // Checking and rejected steps use the round blue point and a light gray line,
                    // instead of the filled point and blue line.
                    ivPoint.setBackgroundResource(R.drawable.business_bicycle_round_point_blue);
                    line.setBackgroundResource(R.color.color_FFEEEEEE);
                    tvPersonName.setTextColor(ResourceUtils.getColor(R.color.color_black));

                    if (item.getCreateDate() != null) {
                        tvDate.setVisibility(VISIBLE);
                        tvDate.setText(DateTimeUtils.formatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                    } else {
                        tvDate.setVisibility(GONE);
                    }

                    specialInfo = MaterialApplyApprovalStateConfig.CHECKING.getText() + " " + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());

                } else if (item.getApprovalStatus() != null && item.getApprovalStatus() == MaterialApplyApprovalStateConfig.REJECT.getCode()) {
                    ivPoint.setBackgroundResource(R.drawable.business_bicycle_round_point_blue);
                    line.setBackgroundResource(R.color.color_FFEEEEEE);
                    tvPersonName.setTextColor(ResourceUtils.getColor(R.color.color_black));

                    if (item.getCreateDate() != null) {
                        tvDate.setVisibility(VISIBLE);
                        tvDate.setText(DateTimeUtils.formatDate(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
                    } else {
                        tvDate.setVisibility(GONE);
                    }

                    specialInfo = MaterialApplyApprovalStateConfig.REJECT.getText() + " " + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                    // Only a rejected step replaces the default gray, so its status text shows in
                    // red.
                    colorId = R.color.red;

                } else {
                    // Any other status, including null, gets a gray point and a gray name, and the
                    // date is hidden. The status text stays empty.
                    ivPoint.setBackgroundResource(R.drawable.business_bicycle_shape_gray_point);
                    line.setBackgroundResource(R.color.color_FFEEEEEE);
                    tvPersonName.setTextColor(ResourceUtils.getColor(R.color.color_9c9c9c));
                    tvDate.setVisibility(GONE);
                }

                tvSpecialInfo.setText(specialInfo);
                tvSpecialInfo.setTextColor(ResourceUtils.getColor(colorId));

                // The last row has no step below it, so its connector line is hidden and its
                // bottom padding drops to one pixel. With three steps, only position 2 equals 3 -
                // 1.
                if (position == (listAdapter.getCount() - 1)) {
                    line.setVisibility(GONE);
                    tvSpecialInfo.setPadding(0, 0, 0, 1);
                } else {
                    line.setVisibility(VISIBLE);
                    tvSpecialInfo.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.padding_25));
                }
                AppMethodBeat.o(86961);
            }

            @Override
            public void onItemClick(ApplyApproval item, int position) {

            }
        };
        lvContent.setAdapter(listAdapter);
        AppMethodBeat.o(86965);
    }

    /**
     * applyState is the overall application state. It is separate from the per-step statuses that
     * the rows read.
     */
    public void updateSource(int applyState, List<ApplyApproval> applyApprovalList) {
        AppMethodBeat.i(86966);
        // The title text is the label for the code. The color changes only for checking, rejected
        // or passed, so any other state keeps whatever color the title had before.
        tvTitle.setText(MaterialApplyStateConfig.getTextByCode(applyState));
        if (applyState == MaterialApplyStateConfig.CHECKING.getCode()) {
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.color_FCAC15));
        } else if (applyState == MaterialApplyStateConfig.REJECT.getCode()) {
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.red));
        } else if (applyState == MaterialApplyStateConfig.PASS.getCode()) {
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.color_green));
        }

        // Handing over the new list and then notifying makes the list rebuild its rows, which also
        // runs the last-row check in convert again.
        listAdapter.updateSource(applyApprovalList);
        listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86966);
    }
}
