/*
 * Activity listing launch points with pull-to-refresh and paging, plus summary counts held on the
 * same view model the layout is bound to. onCreate wires the layout, observers, row clicks and
 * refresh listeners, then calls viewModel.refresh to load the first page. Each list result goes
 * through renderPointList, which accumulates pages in pointItems and publishes a copy to the view
 * model, while count results update three counters on it. Tapping a row opens the map detail route
 * for that point, and the action bar search button opens the search route.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PutPointListCountDataInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.PutPointAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.PutPointListViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.BottomDividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PutPointListBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 投放点列表页面
 */
@RouterUri(path = "/rent/park/list")
public class BusinessEvehiclePutPointListActivity extends BaseInjectableActivity<PutPointListViewModel> {
    private static final String TAG = BusinessEvehiclePutPointListActivity.class.getSimpleName();

    /**
     * Accumulates every page loaded since the last refresh and is the only source of the list
     * handed to the view model.
     */
    private List<BusinessEvehiclePutPointInfoItem> pointItems = new ArrayList<>();

    private PutPointListBinding binding;
    private RecyclerClickListener itemClickHelper;

    private void renderPointList(Resource<PutPointListDataInfo> resource, PutPointListViewModel viewModel) {
        // Statuses -1, 1 and 2 stop the refresh and load-more indicators and hide the loading
        // dialog, 4 shows the loading dialog, and any other status changes nothing here.
        int status = resource.getStatus();
        switch (status) {
            case -1:
            case 1:
            case 2:
                finishRefreshing();
                dismissLoadingDialog();
                break;
            case 4:
                showLoadingDialog(R.string.evehicle_loading, false, null);
                break;
        }

        // Only -1 and 1 carry list data; a null payload leaves the list unchanged.
        if (status == -1 || status == 1) {
            if (resource.getData() == null) {
                return;
            }
            PutPointListDataInfo pointListDataInfo = resource.getData();
            // A refresh replaces earlier pages while a load-more appends: with 20-item pages, a
            // refresh gives 20 items, one load-more gives 40, and the next refresh drops back to
            // 20.
            if (viewModel.getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
                pointItems.clear();
            }
            pointItems.addAll(pointListDataInfo.getTrentBikeLaunchSpotLists());
            // Guava's newArrayList builds a new list, so later clear and addAll calls on
            // pointItems do not alter the list the view model already holds.
            viewModel.setPutPointList(Lists.newArrayList(pointItems));
        } else if (status == 2) {
            // Status 2 shows the message as a toast and keeps the list as it was.
            toastShort(resource.getMessage());
        }
    }

    private void observeViewModel() {
        viewModel.getPutPointListLiveData().observe(this, new Observer<Resource<PutPointListDataInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<PutPointListDataInfo> pointListDataInfoResource) {
                AppMethodBeat.i(125553);
                renderPointList(pointListDataInfoResource, viewModel);
                AppMethodBeat.o(125553);
            }
        });

        viewModel.getPutPointCountLiveData().observe(this, new Observer<Resource<PutPointListCountDataInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<PutPointListCountDataInfo> putPointCountDataInfoResource) {
                AppMethodBeat.i(125555);
                // Status 4 is skipped entirely, so the counters keep their previous values until a
                // status 1 result with data arrives.
                int status = putPointCountDataInfoResource.getStatus();
                if (status != 4) {
                    switch (status) {
                        case 1:
                            if (putPointCountDataInfoResource.getData() == null) {
                                // The early return still closes the AppMethodBeat pair opened at
                                // the start of onChanged.
                                AppMethodBeat.o(125555);
                                return;
                            }
                            PutPointListCountDataInfo dataInfo = putPointCountDataInfoResource.getData();

                            // 投放点数
                            viewModel.setPageNumber(dataInfo.getCountLaunchSpot());

                            // 异常投放点数
                            viewModel.setTotalCount(dataInfo.getCountExceptionLaunchSpot());

                            // 车辆不足投放点数
                            viewModel.setUnreceivedCount(dataInfo.getCountNotEnoughBikeLaunchSpot());
                            break;
                        case 2:
                            toastShort(putPointCountDataInfoResource.getMessage());
                            break;
                        default:
                            break;
                    }
                }
                AppMethodBeat.o(125555);
            }
        });
    }

    /**
     * Called for every settled list result; it stops both the refresh and the load-more indicators
     * because the result does not say which one was running.
     */
    public void finishRefreshing() {
        AppMethodBeat.i(125560);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppMethodBeat.o(125560);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(125558);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_put_point_list);

        // Observers are registered before the initial viewModel.refresh further down.
        observeViewModel();

        // RecyclerView 设置
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(this, R.color.color_eeeeee));
        // Gives the layout the same view model that the observers update.
        binding.setViewModel(viewModel);
        setupActionBar(true, getString(R.string.evehicle_park_point_title_put_point_list));

        // RecyclerView 监听
        itemClickHelper = new RecyclerClickListener(new RecyclerClickListener.ClickCallback() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                AppMethodBeat.i(125549);
                int position = holder.getAdapterPosition();
                // The adapter is fetched on each click and cast to PutPointAdapter; when no item
                // is returned for the position, nothing opens.
                PutPointAdapter putPointAdapter = (PutPointAdapter) binding.recyclerView.getAdapter();
                BusinessEvehiclePutPointInfoItem pointInfoItem = putPointAdapter.getItem(position);
                if (pointInfoItem != null) {
                    String guid = pointInfoItem.getGuid();
                    // Passes both the guid and the whole item to the map detail route.
                    HelloRouter.buildRequest(BusinessEvehiclePutPointListActivity.this, "/rent/park/detail/map")
                            .putExtra("park_point_guid", guid)
                            .putExtra("park_point", pointInfoItem)
                            .start();
                }
                AppMethodBeat.o(125549);
            }
        }, null);
        itemClickHelper.attach(binding.recyclerView);

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AppMethodBeat.i(125550);
                // Pull-to-refresh and the initial load share refresh, which makes renderPointList
                // clear pointItems; an upward swipe calls loadMore, which appends.
                viewModel.refresh();
                AppMethodBeat.o(125550);
            }
        });

        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(125551);
                viewModel.loadMore();
                AppMethodBeat.o(125551);
            }
        });

        viewModel.refresh();

        // 右边搜索按钮
        TextView searchTitleView = (TextView) findViewById(R.id.business_evehicle_action_bar_right_title);
        // The right action-bar title is reused as an icon button: its text is cleared and the
        // search image is set as its background.
        searchTitleView.setText("");
        searchTitleView.setVisibility(View.VISIBLE);
        searchTitleView.setBackgroundResource(R.mipmap.business_evehicle_blak_search);
        searchTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(125552);
                ClickTracker.trackClick(v);
                HelloRouter.buildRequest(BusinessEvehiclePutPointListActivity.this, "/rent/park_point/search").start();
                AppMethodBeat.o(125552);
            }
        });
        AppMethodBeat.o(125558);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(125562);
        super.onDestroy();
        // Releases the click listener attached to the RecyclerView in onCreate.
        if (itemClickHelper != null) {
            itemClickHelper.detach();
        }
        AppMethodBeat.o(125562);
    }
}
