/*
 * Lists the battery delivery orders of one depot and delivery type in a paged pull-to-refresh
 * list. openActivity packs type, depot guid and depot name into the intent. init reads them back,
 * sets the title and create button, then builds the presenter and adapter. The presenter drives
 * the list through TaskListView callbacks: updateTaskData replaces or appends rows,
 * onListEmptyStateChange and onLoadMoreEnable adjust the list, and onLoadActionFinished stops the
 * spinners. Each onResume passes the depot guid and type to the presenter.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.BatteryTaskStatusText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryDeliveryListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.TaskListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.EBikeBatteryBillManager;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryDeliveryActivity extends BaseBackActivity implements TaskListPresenter.TaskListView {

    /**
     * Private keys, so openActivity is the only way in this code to supply these extras.
     */
    private static final String TYPE = "fromType";
    private static final String DEPOT_GUID = "depotGuid";
    private static final String DEPOT_NAME = "depotName";
    /**
     * Stays -1 when the extra is absent, and that value is passed on to NewDeliveryType, the bill
     * manager and the presenter.
     */
    private int type;
    private String depotGuid;
    private String depotName;


    private TaskListPresenter presenter;

    @BindView(R.id.recycler)
    PullLoadRecyclerView recyclerView;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    private SingleTypeRecycleAdapter<BatteryDeliveryListBean.ListBean> adapter;

    public BatteryDeliveryActivity() {
        AppMethodBeat.i(41045);
        AppMethodBeat.o(41045);
    }

    /**
     * Starts the screen from any Context; the extras are read back by init.
     */
    public static void openActivity(Context context, int type, String depotGuid, String depotName) {
        AppMethodBeat.i(41046);
        Intent intent = new Intent(context, BatteryDeliveryActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(DEPOT_NAME, depotName);
        context.startActivity(intent);
        AppMethodBeat.o(41046);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_delivery;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41047);
        super.init();
        // Binding must come before the first use of recyclerView or tvCreate. The binding class
        // assigns both fields and throws if either view is missing.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, -1);
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
        }
        topBar.setTitle(NewDeliveryType.getValue(type).getDeliveryDes());

        if (EBikeBatteryBillManager.isCreateEnable(type)) {
            tvCreate.setVisibility(View.VISIBLE);
        } else {
            tvCreate.setVisibility(View.GONE);
        }
        // Group id 1 gets the create-outbound label; every other group, including an unknown type,
        // gets create-inbound.
        tvCreate.setText(getString(NewDeliveryType.getGroupId(type) == 1 ? R.string.business_moped_create_outbound : R.string.business_moped_create_innerbound));

        // Only depotName goes in at construction; depotGuid and type reach the presenter later
        // through setTaskStatus in onResume.
        presenter = new BatteryDeliveryListPresenter(this, this, depotName);
        recyclerView.initLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(loadMoreListener);
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 1);
        recyclerView.addItemDecoration(dividerDecoration);
        // Each row shows the formatted create date, the delivery type name and the status text.
        // The status is tinted with the colour for that delivery status.
        adapter = new SingleTypeRecycleAdapter<BatteryDeliveryListBean.ListBean>(this, R.layout.business_moped_item_battery_delivery) {
            @Override
            public void onBind(CommonViewHolder holder, BatteryDeliveryListBean.ListBean item, int position) {
                AppMethodBeat.i(41039);
                holder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(item.getCreateDate(), BatteryDeliveryActivity.this.getString(R.string.date_show_str_pattern_3)));
                holder.setText(R.id.tv_type, NewDeliveryType.getName(item.getDeliveryType()));
                holder.setText(R.id.tv_status, BatteryTaskStatusText.getTaskStatusText(item.getDeliveryStatus()));
                TextView status = (TextView) holder.getView(R.id.tv_status);
                status.setTextColor(BatteryTaskStatusText.getTaskStatusColor(item.getDeliveryStatus()));
                AppMethodBeat.o(41039);
            }

            @Override
            public boolean onItemClick(View itemView, BatteryDeliveryListBean.ListBean item, int position) {
                AppMethodBeat.i(41038);
                presenter.selectTask(item);
                AppMethodBeat.o(41038);
                return false;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.msg_empty_list);

        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(41042);
                ClickTracker.trackClick(v);
                // The presenter's loadMoreTasks opens the new bill page for this depot and type.
                presenter.loadMoreTasks();
                AppMethodBeat.o(41042);
            }
        });
        AppMethodBeat.o(41047);
    }

    /**
     * When empty, the adapter's rows are cleared so stale items do not stay under the empty view.
     * When not empty, only the empty view is hidden and the current rows are kept.
     */
    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(41052);
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.showEmptyView(isEmpty);
        AppMethodBeat.o(41052);
    }

    /**
     * The two checks are independent, so whichever spinner, refresh or load-more, is running gets
     * stopped. Neither is touched when idle.
     */
    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(41050);
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadingMore()) {
            recyclerView.finishLoadMore();
        }
        AppMethodBeat.o(41050);
    }

    @Override
    public void onLoadMoreEnable(boolean isEnable) {
        AppMethodBeat.i(41051);
        recyclerView.setHasMore(isEnable);
        AppMethodBeat.o(41051);
    }

    /**
     * The null check covers a resume before init has built the presenter. After that the depot and
     * type are pushed on every resume.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(41048);
        super.onResume();

        if (presenter != null) {
            presenter.setTaskStatus(depotGuid, type);
        }
        AppMethodBeat.o(41048);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * A refresh replaces all rows and a later page is appended. Both paths end in a full
     * notifyDataSetChanged.
     */
    @Override
    public void updateTaskData(List<BatteryDeliveryListBean.ListBean> batteryTypeList, boolean isRefresh) {
        AppMethodBeat.i(41049);
        if (isRefresh) {
            adapter.updateData(batteryTypeList);
        } else {
            adapter.addData(batteryTypeList);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(41049);
    }

    /**
     * This is a field initializer, so it runs at construction, before init, and is non-null when
     * init registers it with the list.
     */
    private PullLoadRecyclerView.OnPullLoadMoreListener loadMoreListener = new PullLoadRecyclerView.OnPullLoadMoreListener() {
        @Override
        public void onLoadMore() {
            AppMethodBeat.i(41044);
            // The presenter's refreshTasks asks for the next page.
            presenter.refreshTasks();
            AppMethodBeat.o(41044);
        }

        // Pull-down refresh goes through loadTasks; load-more at the list end goes through the
        // other callback.
        @Override
        public void onRefresh() {
            AppMethodBeat.i(41043);
            presenter.loadTasks();
            AppMethodBeat.o(41043);
        }
    };

}
