/*
 * Footer for a schedule task detail that shows how many bikes have been released and lists each
 * bike with its operator. Construction inflates the layout and wires a RecyclerView that does not
 * scroll vertically to a single-type adapter. setData then fills the count line, hands the task's
 * bike list to the adapter and shows an empty-state label when that list is empty. Tapping a row
 * opens the bike detail screen for that bike's number.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.BikeListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleFootView extends FrameLayout {

    private TextView countText;
    private RecyclerView bikeList;
    private TextView emptyText;

    private SingleTypeRecycleAdapter<BikeListBean> adapter;

    /**
     * Every constructor chains to the three-argument one, so initView runs once per instance
     * whichever constructor is used.
     */
    public ScheduleFootView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleFootView(@NonNull Context context,
        @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleFootView(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(49182);
        initView();
        AppMethodBeat.o(49182);
    }

    private void initView() {
        AppMethodBeat.i(49183);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_schedule_task_detail_foot, this);
        countText = view.findViewById(R.id.tv_bike_count);
        // The layout was inflated into this view, so searching this finds the same children as
        // searching the returned view.
        bikeList = findViewById(R.id.rv_bike_count);
        emptyText = findViewById(R.id.tv_bike_count_empty);
        initAdapter();
        AppMethodBeat.o(49183);
    }

    private void initAdapter() {
        AppMethodBeat.i(49184);
        // One row layout is used for every item; the anonymous subclass supplies both row binding
        // and click handling.
        adapter = new SingleTypeRecycleAdapter<BikeListBean>(getContext(), R.layout.business_moped_item_schedule_bike_list) {
            @Override
            public void onBind(CommonViewHolder holder, final BikeListBean item, int position) {
                AppMethodBeat.i(49179);
                holder.setText(R.id.tv_no, ResourceUtils.getFormattedString(R.string.bike_no, item.getBikeNo()));
                holder.setText(R.id.tv_name, ResourceUtils.getFormattedString(R.string.operator_name, item.getOperatorName()));
                AppMethodBeat.o(49179);
            }

            @Override
            public boolean onItemClick(View view, BikeListBean item, int index) {
                AppMethodBeat.i(49178);
                NewBikeDetailActivity.start(ScheduleFootView.this.getContext(), item.getBikeNo(), false);
                AppMethodBeat.o(49178);
                return true;
            }
        };
        // canScrollVertically returns false, so the list never scrolls vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bikeList.setLayoutManager(layoutManager);
        bikeList.setAdapter(adapter);
        AppMethodBeat.o(49184);
    }

    public void setData(TaskDetailBean taskDetail) {
        AppMethodBeat.i(49185);
        // A null task returns at once and leaves every view showing its previous values.
        if (taskDetail ==null) {
            AppMethodBeat.o(49185);
            return;
        }
        // getServiceInfo must be non-null here. dispatchInNum fills the first format argument and
        // dispatchNum the second; for example, 3 and 10 become "3" and "10".
        countText.setText(ResourceUtils.getFormattedString(R.string.bike_count_has_been_release, String.valueOf(taskDetail.getServiceInfo().getDispatchInNum()), String.valueOf(taskDetail.getServiceInfo().getDispatchNum())));
        adapter.updateData(taskDetail.getBikeList());
        // Redraws all rows from the list just handed to the adapter.
        adapter.notifyDataSetChanged();
        // The empty label shows only when the task's bike list is empty and is hidden otherwise.
        if (CollectionUtils.isEmpty(taskDetail.getBikeList())) {
            emptyText.setVisibility(VISIBLE);
        } else {
            emptyText.setVisibility(GONE);
        }
        AppMethodBeat.o(49185);
    }

}
