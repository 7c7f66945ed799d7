package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.NoParkingTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.NoParkingPushDetailListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.NoParkingTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * The no-parking checks of one grid that a no-parking push or its message names (route
 * /bicycle/push/no_parking_list): the presenter pages through them, and a tapped bike opens its detail.
 */
public class NoParkingPushDetailListActivity extends BaseBackActivity implements NoParkingTaskPresenter.NoParkingTaskView,
        PullLoadRecyclerView.OnPullLoadMoreListener {

    private PullLoadRecyclerView list;
    private NoParkingTaskPresenter presenter;
    private SingleTypeRecycleAdapter<NoParkingTaskItem> adapter;

    public static void openActivity(Context context, String gridGuid, String cityGuid) {
        Intent intent = new Intent(context, NoParkingPushDetailListActivity.class);
        intent.putExtra("gridGuid", gridGuid);
        intent.putExtra("cityGuid", cityGuid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_special_bike_list;
    }

    @Override
    protected void init() {
        super.init();
        list = findViewById(R.id.prv_refresh);
        list.initLayout();
        adapter = new SingleTypeRecycleAdapter<NoParkingTaskItem>(this, R.layout.business_bicycle_item_two_tv_vertical) {
            @Override
            public void onBind(CommonViewHolder holder, NoParkingTaskItem item, int position) {
                holder.setText(R.id.title_tv, item.getAliasNo() != null ? item.getAliasNo() : item.getBikeNo())
                        .setText(R.id.message_tv, item.getGridName());
            }

            @Override
            public boolean onItemClick(View v, NoParkingTaskItem item, int position) {
                presenter.showTask(item);
                return true;
            }
        };
        list.setAdapter(adapter);
        list.setOnPullLoadMoreListener(this);
        list.setPullRefreshEnable(true);
        list.setPushRefreshEnable(false);
        presenter = new NoParkingPushDetailListPresenterImpl(this, getIntent().getStringExtra("gridGuid"),
                getIntent().getStringExtra("cityGuid"), this);
        presenter.loadTasks();
    }

    @Override
    public void clear() {
        if (list.isRefreshing()) {
            list.setRefreshing(false);
        }
        if (list.isLoadingMore()) {
            list.finishLoadMore();
        }
    }

    @Override
    public void setLoading(boolean value) {
        list.setHasMore(value);
        list.setPushRefreshEnable(value);
    }

    @Override
    public void showTasks(List<NoParkingTaskItem> noParkingTaskItems) {
        adapter.updateData(noParkingTaskItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setEmpty(boolean visible) {
        list.showEmptyView(visible);
    }

    @Override
    public void appendTasks(List<NoParkingTaskItem> noParkingTaskItems) {
        adapter.addData(noParkingTaskItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.loadTasks();
    }

    @Override
    public void onLoadMore() {
        presenter.submit();
    }
}
