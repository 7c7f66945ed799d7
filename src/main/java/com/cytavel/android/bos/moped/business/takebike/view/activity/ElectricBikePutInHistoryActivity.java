/*
 * Lists electric-bike put-in history in an XListView that supports pull-to-refresh and load-more.
 * TaskListPresenter is created at the end of init, does the loading and drives the screen through
 * callbacks. A refresh replaces the adapter data, load-more appends to it, an empty state shows
 * the message and clears the rows, and a visibility callback turns pull-to-load on or off. Refresh
 * and load-more gestures and row taps are passed back to the presenter.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.TaskListPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.ElectricBikeTaskListView;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeTaskListItem;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ElectricBikePutInHistoryAdapter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikePutInHistoryActivity extends BaseBackActivity implements ElectricBikeTaskListView.ElectricBikeTaskListListener, ElectricBikePutInHistoryAdapter.ItemClickListener, XListView.XListViewListener {
    @BindView(R.id.xlv_put_in_history_list)
    XListView putInHistoryListView;
    @BindView(R.id.tv_empty_msg)
    TextView emptyMsgTv;
    private ElectricBikeTaskListView presenter;
    private ElectricBikePutInHistoryAdapter adapter;

    public static void launch(Context context) {
        AppMethodBeat.i(47918);
        context.startActivity(new Intent(context, ElectricBikePutInHistoryActivity.class));
        // Passes the context and the platformKey22 tracking key to UbtUtil.setUserGuid after
        // asking to start the screen.
        UbtUtil.setUserGuid(context, BosTrackingPoints.platformKey22);
        AppMethodBeat.o(47918);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_electric_bike_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47909);
        super.init();
        ButterKnife.bind(this);

        putInHistoryListView.setPullLoadEnable(true);
        putInHistoryListView.setPullLoadEnable(true);
        putInHistoryListView.setXListViewListener(this);
        adapter = new ElectricBikePutInHistoryAdapter();
        // Parking names are shown only outside park-area mode; the detail screen reads the same
        // preference to choose its header.
        adapter.setShowParkingName(!PreferenceUtil.getMaintainPrefs(this).getBoolean("key_is_city_park_area_model", false));
        adapter.setItemClickListener(this);
        putInHistoryListView.setAdapter(adapter);
        presenter = new TaskListPresenter(this, this);
        // The first load passes true, while pulls in onRefresh pass false; only this flag
        // separates them.
        presenter.setLoadingVisible(true);
        AppMethodBeat.o(47909);
    }

    @Override
    public void onClickItem(ElectricBikeTaskListItem item) {
        AppMethodBeat.i(47910);
        // Opening a task is left to the presenter.
        presenter.openTaskDetail(item);
        AppMethodBeat.o(47910);
    }

    @Override
    public void onHistoryListAdd(List<ElectricBikeTaskListItem> list) {
        AppMethodBeat.i(47914);
        // Appends a loaded page; onHistoryListRefresh below replaces the data instead.
        adapter.addSource(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(47914);

    }

    @Override
    public void onHistoryListRefresh(List<ElectricBikeTaskListItem> list) {
        AppMethodBeat.i(47913);
        adapter.updateSource(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(47913);

    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(47916);
        emptyMsgTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Only the empty case touches the adapter. A non-empty state just hides the message and
        // leaves the rows to a refresh or add call.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(47916);

    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(47917);
        // Both checks run, so a finished load stops whichever indicator is active, or both.
        if (putInHistoryListView.isRefreshing()) {
            putInHistoryListView.stopRefresh();
        }
        if (putInHistoryListView.isLoadingMore()) {
            putInHistoryListView.stopLoadMore();
        }
        AppMethodBeat.o(47917);

    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(47912);
        presenter.loadHistoryList();
        AppMethodBeat.o(47912);

    }

    @Override
    public void onLoadMoreVisibleChange(boolean isVisible) {
        AppMethodBeat.i(47915);
        // The presenter decides when pull-to-load is offered after init first enables it.
        putInHistoryListView.setPullLoadEnable(isVisible);
        AppMethodBeat.o(47915);

    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(47911);
        presenter.setLoadingVisible(false);
        AppMethodBeat.o(47911);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
