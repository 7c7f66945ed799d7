/*
 * Shows a pull-to-refresh, pageable list of battery delivery tasks for one depot, with a presenter
 * doing the loading. On init the fragment reads the depot id, depot name and type from its
 * arguments and builds the presenter with the depot name. On each resume it passes the depot id
 * and type to the presenter. The presenter answers through the TaskListView callbacks:
 * updateTaskData replaces or appends rows, the empty-state and load-more callbacks adjust the
 * list, and onLoadActionFinished stops the spinners. Pull gestures, the create text view and row
 * taps are all forwarded to presenter methods.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.BatteryTaskStatusText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryDeliveryListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.TaskListPresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The presenter and adapter are null until init runs, so only onResume guards against calling into
 * them too early.
 */
public class BatteryDeliveryFragment extends MopedFragmentBase implements TaskListPresenter.TaskListView, PullLoadRecyclerView.OnPullLoadMoreListener {
    private PullLoadRecyclerView recyclerView;
    private TaskListPresenter presenter;
    private SingleTypeRecycleAdapter<BatteryDeliveryListBean.ListBean> adapter;
    private String depotGuid;
    private String depotName;
    private int type;

    /**
     * Builds the fragment with its values in an argument Bundle. The keys "fromType", "depotGuid"
     * and "depotName" must match the ones initView reads back.
     */
    public static BatteryDeliveryFragment getInstance(int type, String depotGuid, String depotName) {
        AppMethodBeat.i(41502);
        BatteryDeliveryFragment fragment = new BatteryDeliveryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", type);
        bundle.putString("depotGuid", depotGuid);
        bundle.putString("depotName", depotName);
        fragment.setArguments(bundle);
        AppMethodBeat.o(41502);
        return fragment;
    }

    /**
     * Runs from init. It must read the arguments before it builds the presenter, because the
     * presenter's constructor takes depotName.
     */
    private void initView(View view) {
        AppMethodBeat.i(41504);
        this.recyclerView = ((PullLoadRecyclerView) view.findViewById(R.id.recycler));
        TextView tvCreate = (TextView) view.findViewById(R.id.tv_create);
        TopBar topBar = (TopBar) view.findViewById(R.id.top_bar);
        topBar.setVisibility(View.GONE);
        Bundle b = getArguments();
        // With no arguments, type stays 0 and both strings stay null, and these values still reach
        // the presenter.
        if (b != null) {
            type = b.getInt("fromType");
            depotGuid = b.getString("depotGuid");
            depotName = b.getString("depotName");
        }
        presenter = new BatteryDeliveryListPresenter(getContext(), this, depotName);

        // Both pull directions are enabled and report to this fragment. A downward pull calls
        // onRefresh, and an upward push calls onLoadMore.
        recyclerView.setLinearLayout();

        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1);
        recyclerView.addItemDecoration(decoration);

        // Each row shows the formatted creation date, the delivery type name, and the status text.
        // The status color comes from the same delivery status value as the text.
        adapter = new SingleTypeRecycleAdapter<BatteryDeliveryListBean.ListBean>(this.getContext(), R.layout.business_moped_item_battery_delivery) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, BatteryDeliveryListBean.ListBean listBean, int i) {
                AppMethodBeat.i(41498);
                commonViewHolder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(listBean.getCreateDate(), BatteryDeliveryFragment.this.getString(R.string.date_show_str_pattern_3)));
                commonViewHolder.setText(R.id.tv_type, NewDeliveryType.getName(listBean.getDeliveryType()));

                commonViewHolder.setText(R.id.tv_status, BatteryTaskStatusText.getTaskStatusText(listBean.getDeliveryStatus()));
                TextView item = (TextView) commonViewHolder.getView(R.id.tv_status);
                item.setTextColor(BatteryTaskStatusText.getTaskStatusColor(listBean.getDeliveryStatus()));

                AppMethodBeat.o(41498);
            }

            @Override
            public boolean onItemClick(View view, BatteryDeliveryListBean.ListBean data, int position) {
                AppMethodBeat.i(41497);
                // Hands the tapped row's bean to the presenter, which decides what to do with the
                // selected task.
                presenter.selectTask(data);
                AppMethodBeat.o(41497);
                return false;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.msg_empty_list);
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(41501);
                ClickTracker.trackClick(v);
                // The create text view does not open a form here; it only asks the presenter to
                // load more tasks.
                presenter.loadMoreTasks();
                AppMethodBeat.o(41501);
            }
        });
        AppMethodBeat.o(41504);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_delivery;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(41503);
        super.init(view);

        initView(view);

        AppMethodBeat.o(41503);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(41508);
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.showEmptyView(isEmpty);
        AppMethodBeat.o(41508);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(41506);
        if (recyclerView.isRefresh()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadMore()) {
            recyclerView.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(41506);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(41510);
        presenter.refreshTasks();
        AppMethodBeat.o(41510);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(41507);
        // The presenter passes false when there are no further pages, which turns off the upward
        // push.
        recyclerView.setHasMore(enable);
        AppMethodBeat.o(41507);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(41509);
        presenter.loadTasks();
        AppMethodBeat.o(41509);
    }

    /**
     * Runs on every return to the fragment, so the presenter gets the depot id and type again each
     * time. The null check covers a resume that happens before init has created the presenter.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(41511);
        super.onResume();
        if (presenter != null) {
            presenter.setTaskStatus(depotGuid, type);
        }
        AppMethodBeat.o(41511);
    }

    @Override
    public void updateTaskData(List<BatteryDeliveryListBean.ListBean> data, boolean isReset) {
        AppMethodBeat.i(41505);
        if (isReset) {
            adapter.updateData(data);
        } else {
            adapter.addData(data);
        }

        adapter.notifyDataSetChanged();
        AppMethodBeat.o(41505);
    }
}
