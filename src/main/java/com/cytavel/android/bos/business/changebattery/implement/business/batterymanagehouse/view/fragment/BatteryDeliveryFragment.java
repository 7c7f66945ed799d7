/*
 * Shows a depot's battery delivery tasks in a paged, pull-to-refresh list and passes user actions
 * to a DeliveryTaskPresenter. The factory puts the type, depot guid and depot name into the
 * fragment arguments. initView reads them back, builds a BatteryDeliveryListPresenter, and wires
 * up the list and the create button. The presenter then drives the view through the
 * DeliveryTaskView callbacks, which fill the adapter, stop the loading indicators and switch
 * paging and the empty view. Pull gestures are forwarded to the presenter, and every resume calls
 * submitTask with the stored depot guid and type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.DeliveryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryDeliveryListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryTaskPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.fragment.ChangeBatteryBaseFragment;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Tracing calls from AppMethodBeat come in i/o pairs with the same id, and each o runs just before
 * its method returns.
 */
public class BatteryDeliveryFragment extends ChangeBatteryBaseFragment implements DeliveryTaskPresenter.DeliveryTaskView,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    private PullLoadRecyclerView recyclerView;
    private SingleTypeRecycleAdapter adapter;
    private DeliveryTaskPresenter presenter;
    private int type;
    private String depotGuid;
    private String depotName;

    /**
     * The bundle keys "fromType", "depotGuid" and "depotName" must match the keys initView reads,
     * or those fields keep their defaults.
     */
    public static BatteryDeliveryFragment getInstance(int type, String guid, String depotName) {
        AppMethodBeat.i(104342);
        BatteryDeliveryFragment instance = new BatteryDeliveryFragment();
        Bundle arg = new Bundle();
        arg.putInt("fromType", type);
        arg.putString("depotGuid", guid);
        arg.putString("depotName", depotName);
        instance.setArguments(arg);
        AppMethodBeat.o(104342);
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_delivery;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(104343);
        super.init(rootView);
        initView(rootView);
        AppMethodBeat.o(104343);
    }

    private void initView(View rootView) {
        AppMethodBeat.i(104344);
        recyclerView = rootView.findViewById(R.id.recycler);
        TextView btSubmit = rootView.findViewById(R.id.tv_create);
        TopBar topBar = rootView.findViewById(R.id.top_bar);
        topBar.setVisibility(View.GONE);

        // With no arguments, type stays 0 and both depot strings stay null, and the presenter then
        // receives a null depot name.
        Bundle data = getArguments();
        if (data != null) {
            type = data.getInt("fromType");
            depotGuid = data.getString("depotGuid");
            depotName = data.getString("depotName");
        }

        // The presenter is built after the arguments are read because its constructor takes
        // depotName.
        presenter = new BatteryDeliveryListPresenter(getContext(), this, depotName);

        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        // Both gestures report to this fragment's onRefresh and onLoadMore, which forward to the
        // presenter.
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1);
        recyclerView.addItemDecoration(decoration);
        adapter = new SingleTypeRecycleAdapter<DeliveryListBean>(getContext(), R.layout.business_changebattery_item_battery_delivery) {

            @Override
            public boolean onItemClick(View view, DeliveryListBean item, int position) {
                AppMethodBeat.i(104337);
                presenter.selectTask(item);
                AppMethodBeat.o(104337);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder viewHolder, DeliveryListBean item, int position) {
                AppMethodBeat.i(104338);
                // The creation date is formatted with a pattern taken from string resources, so
                // the displayed format follows the app's resources.
                viewHolder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(item.getCreateDate()
                        , BatteryDeliveryFragment.this.getString(R.string.date_show_str_pattern_3)));
                viewHolder.setText(R.id.tv_type, NewDeliveryType.getName(item.getDeliveryType()));
                viewHolder.setText(R.id.tv_status, DeliveryStatusConfig.INSTANCE.getStatusText(item.getDeliveryStatus()));

                // The status text and its colour come from the same DeliveryStatusConfig lookup on
                // one status value, so they always match.
                TextView tvStatus = (TextView) viewHolder.getView(R.id.tv_status);
                tvStatus.setTextColor(DeliveryStatusConfig.INSTANCE.getStatusColor(item.getDeliveryStatus()));
                AppMethodBeat.o(104338);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.change_battery_msg_empty_list);

        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(104341);
                ClickTracker.trackClick(view);
                // The create button asks the presenter to load the task list and does not change
                // the adapter directly.
                presenter.loadTaskList();
                AppMethodBeat.o(104341);
            }
        });
        AppMethodBeat.o(104344);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(104346);
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadingMore()) {
            recyclerView.finishLoadMore();
        }
        AppMethodBeat.o(104346);
    }

    @Override
    public void onLoadMoreEnable(boolean isEnable) {
        AppMethodBeat.i(104347);
        // The presenter decides from its paging state whether pushing up may request another page.
        recyclerView.setHasMore(isEnable);
        AppMethodBeat.o(104347);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(104348);
        // When the list becomes empty, stale rows are dropped before the empty view appears. A
        // non-empty state leaves the data alone and only hides the empty view.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.showEmptyView(isEmpty);

        AppMethodBeat.o(104348);
    }

    @Override
    public void updateTaskData(List<DeliveryListBean> data, boolean refresh) {
        AppMethodBeat.i(104345);
        // With refresh true the new page replaces the list, and otherwise it is appended, as after
        // a load-more. Either way the whole list is redrawn.
        if (refresh) {
            adapter.updateData(data);
        } else {
            adapter.addData(data);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(104345);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(104349);
        // A pull-down asks the presenter for a fresh first page.
        presenter.refreshTaskList();
        AppMethodBeat.o(104349);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(104350);
        // Reached only while the list allows push loading, which onLoadMoreEnable controls.
        presenter.loadMoreTasks();
        AppMethodBeat.o(104350);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(104351);
        super.onResume();
        // presenter is set only in initView, so this guard skips the call if init has not run yet.
        // Otherwise every return to the fragment calls submitTask again with the stored guid and
        // type.
        if (presenter != null) {
            presenter.submitTask(depotGuid, type);
        }
        AppMethodBeat.o(104351);
    }
}
