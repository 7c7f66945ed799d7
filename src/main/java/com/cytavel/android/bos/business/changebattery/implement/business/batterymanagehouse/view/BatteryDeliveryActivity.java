/*
 * Lists delivery orders for one depot and order type, with pull-to-refresh and load-more paging.
 * openActivity passes the type, depot id and depot name as extras. init reads them, sets the title
 * and the create button, and builds a BatteryDeliveryListPresenter. Each onResume calls the
 * presenter's submitTask, and list gestures, item taps and the create button are all routed to the
 * presenter. The presenter answers through updateTaskData, onLoadActionFinished, onLoadMoreEnable
 * and onListEmptyStateChange.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.DeliveryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryTaskPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryDeliveryListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.EBikeBatteryBillManager;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryDeliveryActivity extends BusinessChangeBatteryBaseBackActivity implements DeliveryTaskPresenter.DeliveryTaskView {

    private static final String TYPE = "fromType";
    private static final String DEPOT_GUID = "depotGuid";
    private static final String DEPOT_NAME = "depotName";

    @BindView(R.id.recycle_view)
    PullLoadRecyclerView recyclerView;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private SingleTypeRecycleAdapter adapter;

    private int type;
    private String depotName, depotGuid;

    /**
     * This works as a field initializer because presenter is read only when a gesture fires. That
     * happens after init has assigned presenter and attached this listener.
     */
    private PullLoadRecyclerView.OnPullLoadMoreListener loadMoreListener = new PullLoadRecyclerView.OnPullLoadMoreListener() {
        @Override
        public void onLoadMore() {
            AppMethodBeat.i(103929);
            presenter.loadMoreTasks();
            AppMethodBeat.o(103929);
        }

        @Override
        public void onRefresh() {
            AppMethodBeat.i(103928);
            presenter.refreshTaskList();
            AppMethodBeat.o(103928);
        }
    };

    private DeliveryTaskPresenter presenter;

    /**
     * Only the tracing hooks run here; all setup happens in init.
     */
    public BatteryDeliveryActivity() {
        AppMethodBeat.i(103930);
        AppMethodBeat.o(103930);
    }

    /**
     * The extra keys are the private constants that init reads back.
     */
    public static void openActivity(Context context, int fromType, String depotGuid, String depotName) {
        AppMethodBeat.i(103931);
        Intent intent = new Intent(context, BatteryDeliveryActivity.class);
        intent.putExtra(TYPE, fromType);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(DEPOT_NAME, depotName);
        context.startActivity(intent);
        AppMethodBeat.o(103931);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_delivery;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103932);
        super.init();
        ButterKnife.bind(this);

        if (null != getIntent()) {
            // A missing type extra gives -1. With no intent at all, type stays 0 and both depot
            // strings stay null.
            type = getIntent().getIntExtra(TYPE, -1);
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
        }
        topBar.setTitle(NewDeliveryType.getValue(type).getDeliveryDes());
        // The create button shows only for types that EBikeBatteryBillManager allows. Its text
        // reads outbound when the type's group id is 1 and inbound otherwise.
        tvCreate.setVisibility(EBikeBatteryBillManager.isCreateEnable(type) ? View.VISIBLE : View.GONE);
        tvCreate.setText(NewDeliveryType.getGroupId(type) == 1 ?
                getString(R.string.change_battery_create_outbound) : getString(R.string.change_battery_create_innerbound));

        // Created before the recycler is wired, so the refresh, load-more and item callbacks find
        // it already set.
        presenter = new BatteryDeliveryListPresenter(this, this, depotName);

        recyclerView.setupLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(loadMoreListener);
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1);
        recyclerView.addItemDecoration(divider);
        adapter = new SingleTypeRecycleAdapter<DeliveryListBean>(this, R.layout.business_changebattery_item_battery_delivery) {

            @Override
            public boolean onItemClick(View view, DeliveryListBean deliveryListBean, int position) {
                AppMethodBeat.i(103923);
                presenter.selectTask(deliveryListBean);
                AppMethodBeat.o(103923);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, DeliveryListBean item, int position) {
                AppMethodBeat.i(103924);
                // The status text and its color both come from DeliveryStatusConfig for the same
                // status value; tvType holds the status view.
                holder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(item.getCreateDate(), BatteryDeliveryActivity.this.getString(R.string.date_show_str_pattern_3)));
                holder.setText(R.id.tv_type, NewDeliveryType.getName(item.getDeliveryType()));
                holder.setText(R.id.tv_status, DeliveryStatusConfig.INSTANCE.getStatusText(item.getDeliveryStatus()));
                TextView tvType = (TextView) holder.getView(R.id.tv_status);
                tvType.setTextColor(DeliveryStatusConfig.INSTANCE.getStatusColor(item.getDeliveryStatus()));
                AppMethodBeat.o(103924);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.change_battery_msg_empty_list);

        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(103927);
                ClickTracker.trackViewClick(v);
                presenter.loadTaskList();
                AppMethodBeat.o(103927);
            }
        });
        AppMethodBeat.o(103932);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(103933);
        super.onResume();
        // Once the presenter exists, submitTask runs on every resume with the depot id and type
        // taken from the intent, so the presenter is called again each time the screen returns to
        // the front.
        if (presenter != null) {
            presenter.submitTask(depotGuid, type);
        }
        AppMethodBeat.o(103933);
    }

    @Override
    public void updateTaskData(List<DeliveryListBean> data, boolean refresh) {
        AppMethodBeat.i(103934);
        // When refresh is true the adapter's data is replaced; when it is false the new page is
        // appended. Both paths then redraw the whole list.
        if (refresh) {
            adapter.updateData(data);
        } else {
            adapter.addData(data);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103934);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(103935);
        // Stops whichever indicator is active, so the same callback ends both a refresh and a
        // load-more.
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadingMore()) {
            recyclerView.finishLoadMore();
        }
        AppMethodBeat.o(103935);
    }

    @Override
    public void onLoadMoreEnable(boolean more) {
        AppMethodBeat.i(103936);
        // Passes the presenter's more-pages flag straight to the recycler.
        recyclerView.setHasMore(more);
        AppMethodBeat.o(103936);
    }

    @Override
    public void onListEmptyStateChange(boolean isRefresh) {
        AppMethodBeat.i(103937);
        // On refresh the old rows are cleared before the empty view shows. The same flag also goes
        // to showEmptyView, so false is passed through unchanged.
        if (isRefresh) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.showEmptyView(isRefresh);
        AppMethodBeat.o(103937);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
