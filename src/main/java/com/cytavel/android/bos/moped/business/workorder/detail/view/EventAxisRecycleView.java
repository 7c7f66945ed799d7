/*
 * Shows the steps of a work order as a vertical timeline list. A caller passes step beans to
 * updateData, and the inner adapter copies them into its own list and redraws. Each row is bound
 * by the view holder: it sets the step name and formatted date, picks a marker icon, trims the
 * vertical axis line at the ends of the list, and fills a container with one view per subsidiary
 * item built by WorkOrderDetailViewFactory. The adapter keeps its own copy, so later changes to
 * the caller's list show only after updateData is called again.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.workorder.detail.factory.WorkOrderDetailViewFactory;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailStepNameBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailSubsidiaryItemBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EventAxisRecycleView extends RecyclerView {
    private MyAdapter adapter;

    public EventAxisRecycleView(Context context) {
        this(context, null);
    }

    public EventAxisRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs for every way the view is built, whether
     * in code or from layout XML.
     */
    public EventAxisRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(50463);
        init();
        AppMethodBeat.o(50463);
    }

    /**
     * Sets a vertical linear layout and attaches the one adapter. updateData relies on this field,
     * which is only set here.
     */
    private void init() {
        AppMethodBeat.i(50464);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(VERTICAL);
        setLayoutManager(manager);
        adapter = new MyAdapter();
        setAdapter(adapter);
        AppMethodBeat.o(50464);
    }

    /**
     * Replaces every shown step with the given list. A null or empty list clears the timeline.
     */
    public void updateData(List<EBikeNewWorkOrderDetailStepNameBean> list) {
        AppMethodBeat.i(50465);
        adapter.updateData(list);
        AppMethodBeat.o(50465);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        /**
         * The adapter's own copy of the steps. It starts empty, is never null, and is refilled
         * only by updateData.
         */
        private List<EBikeNewWorkOrderDetailStepNameBean> data;

        private MyAdapter() {
            AppMethodBeat.i(50453);
            data = new ArrayList<>();
            AppMethodBeat.o(50453);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(50455);
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_event_axis_list_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            AppMethodBeat.o(50455);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AppMethodBeat.i(50456);
            // Positions outside the list bind nothing, so such a holder keeps whatever it showed
            // last.
            if (position > -1 && position < data.size()) {
                EBikeNewWorkOrderDetailStepNameBean bean = data.get(position);
                // With one item, first and last are both true, so the third flag lets bindData
                // treat that case on its own. Example: 3 steps give (true,false,false),
                // (false,false,false) and (false,true,false).
                holder.bindData(position == 0, position == getItemCount() - 1, getItemCount() == 1, bean);
            }
            AppMethodBeat.o(50456);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(50457);
            int size = data.size();
            AppMethodBeat.o(50457);
            return size;
        }

        public void updateData(List<EBikeNewWorkOrderDetailStepNameBean> list) {
            AppMethodBeat.i(50454);
            // Clearing and then copying means the caller's list is copied, not held. A null or
            // empty input leaves the timeline blank.
            data.clear();
            if (!CollectionUtils.isEmpty(list)) {
                data.addAll(list);
            }
            // adapter here is the outer view's field, which points at this same instance set in
            // init.
            adapter.notifyDataSetChanged();
            AppMethodBeat.o(50454);
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The vertical axis line behind the markers. bindData changes its alignment rules for each
         * row.
         */
        private View axisBgIv;
        private ImageView axisCellIv;
        private TextView itemNameTv;
        private TextView itemDateTv;
        private LinearLayout mInfoContainView;

        public MyViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(50460);
            axisBgIv = itemView.findViewById(R.id.axis_bg_id);
            axisCellIv = itemView.findViewById(R.id.axis_cell_id);
            itemNameTv = itemView.findViewById(R.id.item_name_tv);
            itemDateTv = itemView.findViewById(R.id.item_date_tv);
            mInfoContainView = itemView.findViewById(R.id.info_contain_view);
            AppMethodBeat.o(50460);
        }

        public void bindData(boolean isFirst, boolean isLast, boolean oneData, EBikeNewWorkOrderDetailStepNameBean bean) {
            AppMethodBeat.i(50461);
            if (bean != null) {
                String stepName = bean.getStepName();
                itemNameTv.setText(stepName);

                String date = DateTimeUtils.formatTime(bean.getStepDate(), "");
                itemDateTv.setText(date);

                // A recycled holder drops the rules of the row it showed before.
                RelativeLayout.LayoutParams axisParams = (RelativeLayout.LayoutParams) axisBgIv.getLayoutParams();
                axisParams.removeRule(RelativeLayout.ALIGN_TOP);
                axisParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                // The cleared params are applied before the branches below, so a middle row ends
                // up with neither rule.
                axisBgIv.setLayoutParams(axisParams);
                // The line spans only the marker for a single row, starts at the marker's top on
                // the first row, and ends at the marker's bottom on the last row. This keeps it
                // from running past the ends of the timeline.
                if (oneData) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) axisBgIv.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.axis_cell_id);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.axis_cell_id);
                    axisBgIv.setLayoutParams(layoutParams);
                } else {
                    // Only one end rule is added for the first or the last row. Middle rows skip
                    // both branches.
                    if (isFirst) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) axisBgIv.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.axis_cell_id);
                        axisBgIv.setLayoutParams(layoutParams);
                    } else if (isLast) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) axisBgIv.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.axis_cell_id);
                        axisBgIv.setLayoutParams(layoutParams);
                    }
                }

                // Setting an icon in both branches replaces any icon left from the row this holder
                // showed before.
                boolean remark = bean.isRemark();
                if (remark) {
                    axisCellIv.setImageResource(R.drawable.business_moped_work_order_remark_ic);
                } else {
                    axisCellIv.setImageResource(R.drawable.business_moped_work_order_circle_dark);
                }

                // The container is emptied first because the holder is reused. Without this, info
                // views from earlier rows would pile up.
                mInfoContainView.removeAllViews();
                List<EBikeNewWorkOrderDetailSubsidiaryItemBean> subsidiaryItemList = bean.getSubsidiaryItemList();
                if (!CollectionUtils.isEmpty(subsidiaryItemList)) {
                    for (EBikeNewWorkOrderDetailSubsidiaryItemBean item : subsidiaryItemList) {
                        getInfoView(mInfoContainView, item);
                    }
                }

                // Requests a new layout pass after the container's children have changed.
                mInfoContainView.requestLayout();
            }
            AppMethodBeat.o(50461);
        }

        /**
         * Adds one factory-built view, chosen by the item's type. A null item, or a type for which
         * the factory returns null, adds nothing. Each added view fills the width and gets a 4dp
         * top margin.
         */
        private void getInfoView(LinearLayout mInfoContainView, EBikeNewWorkOrderDetailSubsidiaryItemBean bean) {
            AppMethodBeat.i(50462);
            if (bean != null) {
                View view = WorkOrderDetailViewFactory.createSubsidiaryView(getContext(), bean.getType(), bean);
                if (view != null) {
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.setMargins(0, ScreenUtils.dpToPx(getContext(), 4.0F), 0, 0);
                    mInfoContainView.addView(view, llp);
                }
            }
            AppMethodBeat.o(50462);
        }
    }
}
