/*
 * Lists delivery handover records for one depot in a pull-to-refresh, load-more list and leaves
 * all data loading to a HandoverListPresenter. getInstance stores the list type, depot guid and
 * depot name as arguments, and initView reads them back to build the presenter. The presenter
 * drives the list through the view callbacks: updateDeliveryData replaces or appends rows,
 * onListEmptyStateChange toggles the empty view, onLoadMoreEnable controls paging, and
 * onLoadActionFinished stops the spinners. Refresh, load-more, resume, row clicks, the create
 * button and setDriverInfo all forward to the presenter.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.HandoverListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.DeliveryListPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliverItemBean;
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

public class BatteryCorrectFragment extends MopedFragmentBase implements DeliveryListPresenter.DeliveryListView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Created in initView and null before that, which is why onResume and setDriverInfo check it.
     */
    private DeliveryListPresenter presenter;

    private PullLoadRecyclerView recyclerView;
    private SingleTypeRecycleAdapter<DeliverItemBean> adapter;

    private String depotGuid;
    private String depotName;

    /**
     * These argument keys must match the ones initView reads back.
     */
    public static BatteryCorrectFragment getInstance(int fromType,String guid,String name){
        AppMethodBeat.i(41486);
        BatteryCorrectFragment fragment = new BatteryCorrectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putString("depotGuid", guid);
        bundle.putString("depotName", name);
        fragment.setArguments(bundle);
        AppMethodBeat.o(41486);
        return fragment;
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(41489);
        presenter.refreshList();
        AppMethodBeat.o(41489);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(41490);
        presenter.loadMore();
        AppMethodBeat.o(41490);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_battery_correct;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(41487);
        super.init(contentView);
        initView(contentView);
        AppMethodBeat.o(41487);
    }

    private void initView(View contentView) {
        AppMethodBeat.i(41488);
        TextView create = contentView.findViewById(R.id.tv_create);
        recyclerView = contentView.findViewById(R.id.recycler);

        Bundle args = getArguments();
        // This default applies only when no arguments are set. If arguments exist but lack
        // fromType, Bundle.getInt yields 0 instead.
        int fromType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();

        if (args != null) {
            fromType = args.getInt("fromType");
            depotGuid = args.getString("depotGuid");
            depotName = args.getString("depotName");
        }
        // Built after the arguments are read, because the depot and type go into the presenter's
        // constructor.
        presenter = new HandoverListPresenter(getContext(), this, depotName, fromType, depotGuid);

        //init pull-load-recycle-view
        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);

        recyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 5);
        recyclerView.addItemDecoration(decoration);

        adapter = new SingleTypeRecycleAdapter<DeliverItemBean>(getContext(), R.layout.business_moped_item_battery_handover) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, DeliverItemBean item, int position) {
                AppMethodBeat.i(41482);
                // The date pattern comes from a string resource, so the shown format follows the
                // app's resources.
                commonViewHolder.setText(R.id.tv_create_time, DateTimeUtils.formatDate(item.getCreateDate(), BatteryCorrectFragment.this.getString(R.string.order_detail_item_date_time_format)));
                commonViewHolder.setText(R.id.tv_driver_name, item.getDriverName());
                commonViewHolder.setText(R.id.tv_create_name, item.getCreateUserName());
                // Counts are inserted into resource templates. For example, a delivery count of 3
                // becomes the order_total_number text with "3" filled in.
                commonViewHolder.setText(R.id.tv_order_number, BatteryCorrectFragment.this.getString(R.string.order_total_number, String.valueOf(item.getDeliveryCount())));
                commonViewHolder.setText(R.id.tv_battery_number, BatteryCorrectFragment.this.getString(R.string.batteries_total_number, String.valueOf(item.getBatteryAmount())));
                AppMethodBeat.o(41482);
            }

            @Override
            public boolean onItemClick(View convertView, DeliverItemBean entity, int pos) {
                AppMethodBeat.i(41481);
                presenter.selectDeliveryItem(entity);
                AppMethodBeat.o(41481);
                return false;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.msg_empty_list);

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(41485);
                ClickTracker.trackClick(v);
                // The create button only asks the presenter to clear its list. Any change to the
                // rows comes back through the view callbacks.
                presenter.clearList();
                AppMethodBeat.o(41485);
            }
        });
        AppMethodBeat.o(41488);
    }

    @Override
    public void updateDeliveryData(List<DeliverItemBean> deliverList, boolean replace) {
        AppMethodBeat.i(41491);
        // replace swaps all rows, and otherwise the new page is appended. Either way the whole
        // list is redrawn.
        if (replace) {
            adapter.updateData(deliverList);
        } else {
            adapter.addData(deliverList);
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(41491);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(41494);
        // Rows are dropped only when the list turns empty. A non-empty state keeps the current
        // rows and just hides the empty view.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recyclerView.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(41494);
    }

    @Override
    public void onLoadMoreEnable(boolean canLoadMore) {
        AppMethodBeat.i(41493);
        recyclerView.setHasMore(canLoadMore);
        AppMethodBeat.o(41493);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(41492);
        // Stops whichever indicator is running, so the same callback ends either a refresh or a
        // load-more.
        if (recyclerView.isRefreshing()) {
            recyclerView.setRefreshing(false);
        }
        if (recyclerView.isLoadingMore()) {
            recyclerView.finishLoadMore();
        }
        AppMethodBeat.o(41492);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(41495);
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        AppMethodBeat.o(41495);
    }

    public void setDriverInfo(long driverId, String mobile){
        AppMethodBeat.i(41496);
        // Before initView has run the call does nothing, since presenter is still null.
        if (presenter != null) {
            presenter.loadDeliveryList(driverId,mobile);
        }
        AppMethodBeat.o(41496);
    }
}
