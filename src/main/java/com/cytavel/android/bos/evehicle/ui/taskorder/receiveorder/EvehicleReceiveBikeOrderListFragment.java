/*
 * Shows one page of receive-bike orders for the status and city code passed in its arguments.
 * onViewCreated gets a fragment-scoped view model from the injected factory, sets its status and
 * filter key, wires pull-to-refresh to refresh() and load-more to loadMore(), observes the view
 * model's data and starts a refresh. Each result stops the indicators, and returned data is merged
 * into the fragment's own item list, which is reset on a refresh and extended on load-more before
 * a copy goes to the view model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.InjectableFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.EvehicleReceiveBikeOrderListDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.IReceiveBikeOrderItem;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentReceiveBikeOrderListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvehicleReceiveBikeOrderListFragment extends InjectableFragment {
    private BusinessEvehicleFragmentReceiveBikeOrderListBinding binding;
    /**
     * Accumulates every page since the last refresh; only this fragment changes it.
     */
    private List<IReceiveBikeOrderItem> items;
    /**
     * Read from the arguments in onCreate; it also decides whether counts are reported to the
     * host.
     */
    private ReceiveBikeOrderStatus status;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ReceiveBikeOrderListViewModel viewModel;
    /**
     * Stays true for the rest of the instance's life, so a recreated view keeps the first observer
     * instead of handling each result twice.
     */
    private boolean dataObserved;

    public EvehicleReceiveBikeOrderListFragment() {
        AppMethodBeat.i(128578);
        this.items = new ArrayList();
        AppMethodBeat.o(128578);
    }

    /**
     * Values go into the arguments bundle so they survive recreation of the fragment; onCreate and
     * onViewCreated read them back under the same keys.
     */
    public static EvehicleReceiveBikeOrderListFragment newInstance(ReceiveBikeOrderStatus receiveBikeOrderStatus, String str) {
        AppMethodBeat.i(128586);
        EvehicleReceiveBikeOrderListFragment evehicleReceiveBikeOrderListFragment = new EvehicleReceiveBikeOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_receive_bike_order_type", receiveBikeOrderStatus);
        bundle.putString("extra_tab_city_code", str);
        evehicleReceiveBikeOrderListFragment.setArguments(bundle);
        AppMethodBeat.o(128586);
        return evehicleReceiveBikeOrderListFragment;
    }

    private void handleResult(Resource<EvehicleReceiveBikeOrderListDataInfo> resource, ReceiveBikeOrderListViewModel listViewModel) {
        AppMethodBeat.i(128582);
        // Status 1 stops the indicators and then merges the list, status 2 stops them and toasts
        // the message, status 4 does nothing so the indicators keep running, and any other status
        // only stops them.
        switch (resource.getStatus()) {
            case 1:
                navigateBack();
                handleListResult(resource, listViewModel);
                break;
            case 2:
                navigateBack();
                showToast(resource.getMessage());
                break;
            case 4:
                break;
            default:
                navigateBack();
                break;
        }
        AppMethodBeat.o(128582);
    }

    private void handleListResult(Resource<EvehicleReceiveBikeOrderListDataInfo> resource, ReceiveBikeOrderListViewModel listViewModel) {
        AppMethodBeat.i(128583);
        // A result without data changes neither the items nor the tab count.
        if (resource.getData() == null) {
            AppMethodBeat.o(128583);
            return;
        }
        EvehicleReceiveBikeOrderListDataInfo evehicleReceiveBikeOrderListDataInfo = resource.getData();
        if (this.status == ReceiveBikeOrderStatus.UNRECEIVE) {
            ((EvehicleReceiveBikeOrderListActivity) getActivity()).setUndealCount(evehicleReceiveBikeOrderListDataInfo.getCount());
        }
        // Example: a refresh that returns 10 items leaves 10 in the list, and a later load-more
        // that returns 10 more leaves 20, because only REFRESHING clears the list first.
        if (listViewModel.getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
            this.items.clear();
        }
        this.items.addAll(evehicleReceiveBikeOrderListDataInfo.getItems());
        // A fresh copy is passed each time, so the view model never holds the list that later
        // clears and appends change.
        listViewModel.setItems(Lists.newArrayList(this.items));
        AppMethodBeat.o(128583);
    }

    public void navigateBack() {
        AppMethodBeat.i(128584);
        // Both are finished because the result does not record whether a refresh or a load-more
        // started the request.
        this.binding.smartRefreshLayout.finishRefresh();
        this.binding.smartRefreshLayout.finishLoadMore();
        AppMethodBeat.o(128584);
    }

    public void showLoadingState() {
        AppMethodBeat.i(128585);
        // autoRefresh() fires the OnRefreshListener set in onViewCreated, so this reaches
        // viewModel.refresh() and needs the binding to exist.
        this.binding.smartRefreshLayout.autoRefresh();
        AppMethodBeat.o(128585);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128579);
        super.onCreate(bundle);
        this.status = (ReceiveBikeOrderStatus) getArguments().getSerializable("extra_receive_bike_order_type");
        // Observed with the fragment's lifecycle from onCreate; null or false is ignored, and true
        // restarts loading for this tab.
        LiveDataBus.getTypedChannel("request_code_receive_order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                AppMethodBeat.i(128572);
                if (bool != null && bool.booleanValue()) {
                    EvehicleReceiveBikeOrderListFragment.this.showLoadingState();
                }
                AppMethodBeat.o(128572);
            }
        });
        AppMethodBeat.o(128579);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        AppMethodBeat.i(128580);
        this.binding = (BusinessEvehicleFragmentReceiveBikeOrderListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.business_evehicle_fragment_receive_bike_order_list, viewGroup, false);
        View root = this.binding.getRoot();
        AppMethodBeat.o(128580);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        AppMethodBeat.i(128581);
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // The argument is used whenever the key is present, even if its value is null; only a
        // missing key falls back to the last saved city code.
        String string = arguments != null && arguments.containsKey("extra_tab_city_code") ? arguments.getString("extra_tab_city_code") : EvehicleUtils.getLastCityCode(getContext());
        // Scoped to this fragment, so each tab gets its own view model.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ReceiveBikeOrderListViewModel.class);
        // Status and filter key are set before the first refresh below, so that first query uses
        // them.
        this.viewModel.setStatus(this.status);
        this.viewModel.setFilterKey(string);
        this.binding.setViewModel(this.viewModel);
        this.binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AppMethodBeat.i(128574);
                EvehicleReceiveBikeOrderListFragment.this.viewModel.refresh();
                AppMethodBeat.o(128574);
            }
        });
        this.binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(128575);
                EvehicleReceiveBikeOrderListFragment.this.viewModel.loadMore();
                AppMethodBeat.o(128575);
            }
        });
        // The data observer is tied to the fragment, so it is registered only once per instance.
        if (!this.dataObserved) {
            this.dataObserved = true;
            this.viewModel.getData().observe(this, new Observer<Resource<EvehicleReceiveBikeOrderListDataInfo>>() {
                @Override
                public void onChanged(@Nullable Resource<EvehicleReceiveBikeOrderListDataInfo> resource) {
                    AppMethodBeat.i(128576);
                    EvehicleReceiveBikeOrderListFragment.this.handleResult(resource, EvehicleReceiveBikeOrderListFragment.this.viewModel);
                    AppMethodBeat.o(128576);
                }
            });
        }
        // Runs each time a view is created, so every new view starts with a refresh.
        showLoadingState();
        AppMethodBeat.o(128581);
    }
}
