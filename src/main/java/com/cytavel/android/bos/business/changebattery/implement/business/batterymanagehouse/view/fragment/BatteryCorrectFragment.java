/*
 * A fragment that shows delivery items in a pull-to-refresh, load-more list driven by a
 * DeliverPresenter. getInstance packs the type, depot id and depot name into arguments, and
 * initView reads them to build a HandoverListPresenter. Refresh and load-more gestures, item
 * clicks, the create button and setDriverInfo all forward to the presenter. The presenter reports
 * back through updateDeliveryData, onListEmptyStateChange, onLoadActionFinished and
 * onLoadMoreEnable. The presenter is null until init runs, so onResume and setDriverInfo check it
 * first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliverItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.HandoverListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliverPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.fragment.ChangeBatteryBaseFragment;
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

public class BatteryCorrectFragment extends ChangeBatteryBaseFragment implements DeliverPresenter.DeliverView, PullLoadRecyclerView.OnPullLoadMoreListener {

    private PullLoadRecyclerView recyclerView;

    private SingleTypeRecycleAdapter adapter;

    private DeliverPresenter presenter;

    private String depotGuid;

    private String depotName;

    /**
     * The bundle keys must match the ones initView reads. Any other key would leave the default
     * type and null depot values.
     */
    public static BatteryCorrectFragment getInstance(int type, String depotGuid, String depotName) {
        AppMethodBeat.i(104326);
        BatteryCorrectFragment fragment = new BatteryCorrectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", type);
        bundle.putString("depotGuid", depotGuid);
        bundle.putString("depotName", depotName);
        fragment.setArguments(bundle);
        AppMethodBeat.o(104326);
        return fragment;
    }

    private void initView(View rootView) {
        AppMethodBeat.i(104328);
        TextView tvCreate = rootView.findViewById(R.id.tv_create);
        recyclerView = rootView.findViewById(R.id.recycler);

        Bundle bundle = getArguments();
        // Without arguments, the type falls back to the BATTERY_ISSUE_OUT delivery type and both
        // depot values stay null.
        int fromType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
        if (bundle != null) {
            fromType = bundle.getInt("fromType");
            depotGuid = bundle.getString("depotGuid");
            depotName = bundle.getString("depotName");
        }
        // Built after the arguments are read and before the listeners and adapter that call it are
        // attached.
        presenter = new HandoverListPresenter(getContext(), this, depotName, fromType, depotGuid);

        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration dividerDecoration = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 5);
        recyclerView.addItemDecoration(dividerDecoration);

        adapter = new SingleTypeRecycleAdapter<DeliverItemBean>(getContext(), R.layout.business_changebattery_item_battery_handover) {
            @Override
            public void onBind(CommonViewHolder holder, DeliverItemBean item, int position) {
                AppMethodBeat.i(104322);
                // The create date is formatted with a pattern taken from a string resource.
                holder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(item.getCreateDate(), BatteryCorrectFragment.this.getString(R.string.date_show_str_pattern_5)));
                holder.setText(R.id.tv_driver_name, item.getDriverName());
                holder.setText(R.id.tv_create_name, item.getCreateUserName());
                // Both counts are turned into strings and inserted into format resources for the
                // order total and battery total lines.
                holder.setText(R.id.tv_order_number, BatteryCorrectFragment.this.getString(R.string.change_battery_order_total_number, String.valueOf(item.getDeliveryCount())));
                holder.setText(R.id.tv_battery_number, BatteryCorrectFragment.this.getString(R.string.change_battery_batteries_total_number, String.valueOf(item.getBatteryAmount())));
                AppMethodBeat.o(104322);
            }

            @Override
            public boolean onItemClick(View view, DeliverItemBean item, int position) {
                AppMethodBeat.i(104321);
                // Selection handling is left to the presenter; the fragment only forwards the
                // clicked bean.
                presenter.selectDeliverItem(item);
                AppMethodBeat.o(104321);
                return false;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.change_battery_msg_empty_list);
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104325);
                ClickTracker.trackViewOnClick(v);
                presenter.createDeliveryOrder();
                AppMethodBeat.o(104325);
            }
        });
        AppMethodBeat.o(104328);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_view_battery_correct;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(104327);
        // The base class init runs before initView, which builds the views and the presenter.
        super.init(rootView);
        initView(rootView);
        AppMethodBeat.o(104327);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(104334);
        // An empty result clears the adapter so rows from an earlier load do not stay visible. A
        // non-empty result keeps the data and only hides the empty view.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(104334);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(104332);
        // Checks both indicators because the presenter calls this after either a refresh or a
        // load-more, and only the active one needs stopping.
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadingMore()) {
            recyclerView.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(104332);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(104330);
        presenter.loadMoreData();
        AppMethodBeat.o(104330);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(104333);
        // Tells the list whether to offer loading another page.
        recyclerView.setHasMore(enable);
        AppMethodBeat.o(104333);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(104329);
        presenter.refreshData();
        AppMethodBeat.o(104329);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(104335);
        super.onResume();
        // The presenter exists only after init, so the guard skips the call when it has not been
        // built.
        if (presenter != null) {
            presenter.onResume();
        }
        AppMethodBeat.o(104335);
    }

    /**
     * Forwards a chosen driver to confirm delivery. The call is dropped silently if the presenter
     * has not been built yet.
     */
    public void setDriverInfo(long driverId, String driverName) {
        AppMethodBeat.i(104336);
        if (presenter != null) {
            presenter.confirmDelivery(driverId, driverName);
        }
        AppMethodBeat.o(104336);
    }

    @Override
    public void updateDeliveryData(List<DeliverItemBean> items, boolean isLoadFirstPage) {
        AppMethodBeat.i(104331);
        // The first page replaces the adapter data and later pages are appended. Either way the
        // whole list is redrawn with a full notify.
        if (isLoadFirstPage) {
            adapter.updateData(items);
        } else {
            adapter.addData(items);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(104331);
    }
}
