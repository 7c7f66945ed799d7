/*
 * Searches orders by text and shows the matches in a paged list with pull-to-refresh. The search
 * action on the soft keyboard either clears the list, when the text is empty, or calls
 * viewModel.search(). Refresh and load-more gestures call the view model too. All answers arrive
 * through one observer on viewModel.getResult(). That observer appends the returned orders to the
 * view model's order list, re-sets the adapter and turns load-more on while the reported total
 * exceeds the rows held. Tapping a row opens the order detail route with that order's id.
 */
package com.cytavel.android.bos.evehicle.ui.order;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderItemData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderSearchViewModel;
import com.cytavel.android.bos.evehicle.ui.order.widget.EvehicleOrderSearchHeaderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleOrderSearchBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = "/rent/order/search")
public class BusinessEvehicleOrderListSearchActivity
        extends BaseInjectableActivity<EVehicleOrderSearchViewModel>
{
    private static final String TAG = BusinessEvehicleOrderListSearchActivity.class.getSimpleName();

    /**
     * Built from the view model's order list. The result handler hands that list to it again
     * through setItems after each append.
     */
    private BaseListAdapter<BusinessEvehicleOrderItemData> orderAdapter;

    private EVehicleOrderSearchBinding binding;

    // 订阅搜索结果
    private void observeSearchResult()
    {
        AppMethodBeat.i(125372);
        viewModel.getResult().observe(this, new Observer<Resource<BusinessEvehicleOrderListFilterData>>() {
            public void handleResult(Resource<BusinessEvehicleOrderListFilterData> response) {
                AppMethodBeat.i(125369);
                // For status 0 while the view model is REFRESHING, the list is cleared first and
                // the code then falls into the status 1 branch, so a refresh replaces the rows
                // instead of adding to them. Any other status 0 appends exactly as status 1 does.
                switch (response.getStatus()) {
                    case 0:
                        if (viewModel.getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
                            resetList();

                        }
                        // fall through
                    case 1:
                        finishRefreshAndLoad();
                        BusinessEvehicleOrderListFilterData orderData = response.getData();
                        // On a null payload or a null order list, the handler returns after
                        // stopping the indicators, without touching the list or the gesture flags.
                        // If resetList has just run, pull-to-refresh and load-more therefore stay
                        // disabled.
                        if (orderData == null) {
                            AppMethodBeat.o(125369);
                            return;
                        }
                        if (orderData.getOrders() == null) {
                            AppMethodBeat.o(125369);
                            return;
                        }
                        List<BusinessEvehicleOrderItemData> items = viewModel.getOrderItems();
                        items.addAll(orderData.getOrders());
                        orderAdapter.setItems(viewModel.getOrderItems());
                        binding.resultList.getAdapter().notifyDataSetChanged();
                        binding.refreshLayout.setEnableRefresh(true);
                        // Load-more stays enabled while the total exceeds the rows held. For
                        // example, with a total of 25 and two pages of 10 held, there are 20 rows
                        // and load-more is enabled. Once a third page brings the count to 25, it
                        // is turned off.
                        if (orderData.getTotal() > viewModel.getOrderItems().size()) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                    case 2:
                        // Status 2 rolls back the view model's page index, stops the indicators
                        // and shows the response message, leaving the list as it was.
                        viewModel.rollbackPageIndex();
                        finishRefreshAndLoad();
                        toastShort(response.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125369);
            }

            @Override
            public void onChanged(Resource<BusinessEvehicleOrderListFilterData> response) {
                AppMethodBeat.i(125370);
                handleResult(response);
                AppMethodBeat.o(125370);
            }
        });
        AppMethodBeat.o(125372);
    }

    /**
     * Empties the held orders and disables both gestures. They are enabled again only when a later
     * result with a non-null order list arrives.
     */
    private void resetList()
    {
        AppMethodBeat.i(125373);
        viewModel.getOrderItems().clear();
        // Notifies the RecyclerView's own adapter, which is the HeaderFooterAdapter wrapper with
        // the header, not orderAdapter directly.
        binding.resultList.getAdapter().notifyDataSetChanged();
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        AppMethodBeat.o(125373);
    }

    /**
     * Ends both the refresh and the load-more animation, so callers need not know which gesture
     * started the request.
     */
    public void finishRefreshAndLoad()
    {
        AppMethodBeat.i(125374);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppMethodBeat.o(125374);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(125371);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_order_list_search);
        binding.setViewModel(viewModel);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                AppMethodBeat.i(125365);
                viewModel.refresh();
                AppMethodBeat.o(125365);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                AppMethodBeat.i(125366);
                viewModel.loadMore();
                AppMethodBeat.o(125366);
            }
        });
        // Both gestures start disabled, so nothing can be pulled before a search has returned
        // orders.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        EditText etSearch = binding.searchInput;
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                AppMethodBeat.i(125367);
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Moving focus to the root view takes it away from the input before the
                    // keyboard is hidden. The null check skips hiding if no input method service
                    // is returned.
                    binding.getRoot().requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    // Empty search text clears the results locally instead of sending a query.
                    if (TextUtils.isEmpty(viewModel.getSearchText().get())){
                        resetList();
                    } else{
                        viewModel.search();
                    }
                }
                // Returns true only for the search action, which consumes it. Every other editor
                // action returns false and falls back to default handling.
                isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ? true : false;
                AppMethodBeat.o(125367);
                return isSearch;
            }
        });
        RecyclerView resultList = binding.resultList;
        resultList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = BaseListAdapter.create(this,
                viewModel.getOrderItems(),
                R.layout.business_evehicle_item_order_list, BR.orderItemInfo);
        // The order adapter is wrapped so that one search header view sits above the rows, and the
        // RecyclerView is given the wrapper.
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(orderAdapter);
        adapter.addHeader(new EvehicleOrderSearchHeaderView(this));
        resultList.setAdapter(adapter);
        orderAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                AppMethodBeat.i(125368);
                List<BusinessEvehicleOrderItemData> items = viewModel.getOrderItems();
                // The bounds check ignores a click whose position lies outside the current list,
                // such as one arriving after a reset has emptied it.
                if (items != null && items.size() > position) {
                    String orderId = items.get(position).getOrderId();
                    HelloRouter.buildRequest(BusinessEvehicleOrderListSearchActivity.this, "/rent/order/detail")
                            .putExtra("extra_order_id", orderId)
                            .start();
                }
                AppMethodBeat.o(125368);
            }
        });
        // Registered last, after the binding and both adapters have been set, because the result
        // handler uses them.
        observeSearchResult();
        AppMethodBeat.o(125371);
    }

    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(125375);
        super.onDestroy();
        AppMethodBeat.o(125375);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
