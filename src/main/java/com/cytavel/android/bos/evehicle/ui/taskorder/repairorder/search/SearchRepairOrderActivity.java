/*
 * Shows the repair orders found for one bike number. It is reached through the
 * "/rent/repair/search/result" route, with the number in "extra_bike_no". Pull-to-refresh requests
 * page 1, and load-more requests the page after the last one returned. Both go through
 * RepairSearchViewModel and come back on one observer, which replaces or appends to the adapter's
 * shared order list. A confirmed row action reports through receiveResult, and when that branch
 * has a result it triggers a fresh refresh; tapping a row opens the order detail screen.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.SearchRepairOrderResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/rent/repair/search/result"})
public class SearchRepairOrderActivity extends BaseActivity implements RecyclerClickListener.ClickCallback,
        OnLoadMoreListener, OnRefreshListener {

    private String bikeNo;
    private RepairOrderListAdapter adapter;
    private RecyclerClickListener itemClickHelper;
    private RepairSearchViewModel viewModel;
    private SmartRefreshLayout refreshLayout;
    // The page index the last search response reported, starting at 1; onLoadMore requests the one
    // after it.
    private int pageIndex = 1;
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(129027);
        super.onCreate(savedInstanceState);
        // Without a bike number there is nothing to search, so the screen closes before any view,
        // adapter or view model is set up.
        bikeNo = getIntent().getStringExtra("extra_bike_no");
        if (bikeNo == null) {
            finish();
            AppMethodBeat.o(129027);
            return;
        }
        setContentView(R.layout.business_evehicle_activity_search_repair_order);
        setupActionBar(true, R.string.business_evehicle_search_result);

        // Must run after setContentView, because it looks up views in the inflated layout.
        initEmptyView();

        viewModel = ViewModelProviders.of(this)
                .get(RepairSearchViewModel.class);
        refreshLayout = findViewById(R.id.business_evehicle_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.business_evehicle_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The view model serves as the adapter's item callback, so row actions such as the confirm
        // dialog and navigation run there.
        adapter = new RepairOrderListAdapter(viewModel);
        recyclerView.setAdapter(adapter);
        itemClickHelper = new RecyclerClickListener(this, null);
        itemClickHelper.attach(recyclerView);

        viewModel.getSearchResult().observe(this, new Observer() {
            public void handleSearchResult(@Nullable Resource<SearchRepairOrderResponse> result) {
                AppMethodBeat.i(129021);
                switch (result.getStatus()) {
                    case 1: {
                        SearchRepairOrderResponse data = result.getData();
                        // The page index comes from the response, not the request. For example, a
                        // load-more answered with pageIndex 2 appends, while a refresh answered
                        // with pageIndex 1 clears the list first.
                        pageIndex = data.getPageIndex();
                        List<SearchRepairOrderResponse.OrderCard> orderCards = data.getOrderCards();
                        if (pageIndex <= 1) {
                            adapter.getOrders().clear();
                        }
                        // The empty hint appears only for an empty first page. An empty later page
                        // keeps the existing rows and hides the hint.
                        boolean showEmptyHint = (orderCards == null || orderCards.isEmpty())
                                && pageIndex <= 1;
                        emptyView.setVisibility(showEmptyHint ? View.VISIBLE : View.GONE);
                        if (orderCards != null) {
                            adapter.getOrders().addAll(orderCards);
                        }
                        // The header total is replaced on every response, whatever the number of
                        // rows loaded so far.
                        adapter.setTotalCount(data.getTotal());
                        adapter.notifyDataSetChanged();
                        // Both finish calls run because one observer serves refresh and load-more,
                        // and either indicator may be active.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        break;
                    }
                    case 2:
                        // This branch leaves the list as it was and only shows the message and
                        // stops both indicators, so the user can pull again.
                        toastShort(result.getMessage());
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(129021);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(129022);
                handleSearchResult((Resource) o);
                AppMethodBeat.o(129022);
            }
        });
        viewModel.getReceiveResult().observe(this, new Observer() {
            public void handleReceiveResult(@Nullable Resource<EmptyApiResponse> result) {
                AppMethodBeat.i(129023);
                switch (result.getStatus()) {
                    case 0:
                        showLoadingDialog(getString(R.string.loading_msg), false, null);
                        break;
                    case 1:
                        // autoRefresh triggers onRefresh through the listener set below, reloading
                        // page 1 so the changed order shows its new state.
                        refreshLayout.autoRefresh();
                        dismissLoadingDialog();
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(result.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(129023);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(129024);
                handleReceiveResult((Resource) o);
                AppMethodBeat.o(129024);
            }
        });
        viewModel.getDialogMessage().observe(this, new Observer() {
            public void showDialog(@Nullable String s) {
                AppMethodBeat.i(129025);
                CommonDialog.showCallDialog(SearchRepairOrderActivity.this, s);
                AppMethodBeat.o(129025);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(129026);
                showDialog((String) o);
                AppMethodBeat.o(129026);
            }
        });
        // Listeners are set before autoRefresh, so the first automatic refresh reaches onRefresh
        // and loads page 1.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
        AppMethodBeat.o(129027);
    }

    private void initEmptyView() {
        AppMethodBeat.i(129028);
        emptyView = findViewById(R.id.business_evehicle_empty_list);
        // The background is set to white so the hint covers the list area beneath it; the view
        // stays hidden until the first page arrives empty.
        emptyView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        ImageView icon = findViewById(R.id.business_evehicle_empty_icon);
        TextView text = findViewById(R.id.business_evehicle_empty_text);
        icon.setImageResource(R.mipmap.business_evehicle_repair_order_empty_icon);
        text.setText(R.string.business_evehicle_search_no_repair_order);
        emptyView.setVisibility(View.GONE);
        AppMethodBeat.o(129028);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(129032);
        super.onDestroy();
        // itemClickHelper is still null when onCreate returned early for a missing bike number,
        // hence the check.
        if (itemClickHelper != null) {
            itemClickHelper.detach();
        }
        AppMethodBeat.o(129032);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(129029);
        // getOrderAt returns null for the header row and for RecyclerView.NO_POSITION, so those
        // taps do nothing.
        IRepairItemProvider item = adapter.getOrderAt(viewHolder.getAdapterPosition());
        if (item == null) {
            AppMethodBeat.o(129029);
            return;
        }
        HelloRouter.buildRequest(this, "/rent/repair/detail")
                .putExtra("extra_order_id", item.getFixOrderId())
                .start();
        AppMethodBeat.o(129029);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(129030);
        // For example, after page 2 arrived this requests page 3; the observer then appends it
        // because its index is above 1.
        viewModel.searchRepairOrders(bikeNo, pageIndex + 1);
        AppMethodBeat.o(129030);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AppMethodBeat.i(129031);
        // Always page 1; when that page arrives, the observer clears the list and rebuilds it from
        // scratch.
        viewModel.searchRepairOrders(bikeNo, 1);
        AppMethodBeat.o(129031);
    }
}
