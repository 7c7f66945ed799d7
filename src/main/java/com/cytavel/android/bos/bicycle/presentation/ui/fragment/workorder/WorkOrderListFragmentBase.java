/*
 * Shows a list of work orders, either for the current user or for a given user guid passed in the
 * arguments. A WorkOrderListView presenter loads the orders and returns them through the callbacks
 * here. These callbacks replace or append rows, add or remove a tap-to-load footer, and hide the
 * list. init must run before any click or callback, because it creates the presenter, the adapter
 * and the first request. Row taps, the help button and taps on the footer are all passed to the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.WorkOrderListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderListView;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.WorkOrderListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.List;

public class WorkOrderListFragmentBase extends BicycleFragmentBase implements WorkOrderListView.WorkOrderListCallback {

    @BindView(R.id.work_listview)
    ListView listView;
    private View footerView;
    private WorkOrderListView presenter;
    private WorkOrderListAdapter adapter;

    /**
     * Records a visit event and sets no arguments, so init ends up passing a null user guid.
     */
    public static WorkOrderListFragmentBase newInstance(Context context) {
        //埋点
        UbtReporter.recordClickEvent(context, BosUbtEvents.personalWorkRecordHomeVisit);
        WorkOrderListFragmentBase fg = new WorkOrderListFragmentBase();
        return fg;
    }

    public static WorkOrderListFragmentBase newInstanceByUser(String userGuid) {
        WorkOrderListFragmentBase fg = new WorkOrderListFragmentBase();
        Bundle bundle = new Bundle();
        // An empty or null guid is not stored, so init reads it back as null.
        if (!TextUtils.isEmpty(userGuid)) {
            bundle.putString("userGuid", userGuid);
        }
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_work_order_list;
    }

    @OnClick(R.id.help)
    public void helpClick() {
        presenter.hideWorkOrderPanel();
    }

    @OnItemClick(R.id.work_listview)
    public void onWorkListItemClick(int position) {
        // The position comes straight from the ListView; only a footer is ever added, so row
        // positions match the adapter's positions.
        WorkOrderItem item = (WorkOrderItem) adapter.getItem(position);
        presenter.showWorkOrder(item);
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        unbinder = ButterKnife.bind(this, rootView);

        presenter = new WorkOrderListPresenterImpl(getActivity(), this);
        adapter = new WorkOrderListAdapter();
        listView.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Stays null when there are no arguments or no guid, as with newInstance.
        String userGuid = null;
        if (bundle != null) {
            userGuid = bundle.getString("userGuid");
        }
        // Starts the first load for the selected user guid, or for the null case.
        presenter.showWorkOrderError(userGuid);

    }

    @Override
    public void showWorkOrders(List<WorkOrderItem> items) {
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setWorkOrderLoading(boolean loading) {
        if (loading) {
            // The footer is inflated once and reused; taps on it ask the presenter for more work
            // orders.
            if (footerView == null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        ClickTracker.trackViewClick(v);
                        presenter.showWorkOrderEmpty();
                    }
                });
            }
            // Adds the footer only if the list has none, so repeated loading calls do not stack
            // footers.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            if (footerView != null) {
                // Removing is skipped when no footer was ever built.
                listView.removeFooterView(footerView);
            }
        }
    }

    @Override
    public void appendWorkOrders(List<WorkOrderItem> items) {
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setWorkOrderLoadMore(boolean loadMore) {
        // The list is hidden when loadMore is true and shown when it is false.
        listView.setVisibility(loadMore ? View.GONE : View.VISIBLE);
    }
}
