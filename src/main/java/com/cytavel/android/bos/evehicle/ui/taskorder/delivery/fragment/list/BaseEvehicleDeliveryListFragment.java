/*
 * Shared list page for one delivery status: the status code comes from the fragment arguments in
 * onCreate, is passed to the view model in onViewCreated, and filters the events this page reacts
 * to. Loaded data flows through onDataLoaded into the base list and into a count header that
 * exists once the adapter is ready. Cancel, complete and start-or-change events arrive on app-wide
 * bus channels; the first two call the view model, whose success results reset and reload the
 * list, and the third opens the scan page, whose OK result under request code 3001 reloads the
 * list the same way.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.EvehicleDeliveryOrderListData;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseBusinessEvehicleListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.DeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.ResultObserver;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseEvehicleDeliveryListFragment extends BaseBusinessEvehicleListFragment {
    /**
     * Status whose orders this page lists; set only from the arguments written by the subclass
     * factory methods.
     */
    private int orderStatusCode;

    /**
     * Total count text in the header; null until onAdapterReady inflates the header, so data
     * arriving before then updates only the list.
     */
    private TextView countView;

    @Override
    protected Class<EvehicleDeliveryOrderListViewModel> getViewModelClass() {
        return EvehicleDeliveryOrderListViewModel.class;
    }

    @Override
    protected void onDataLoaded(IListItemProvider iListItemProvider) {
        AppMethodBeat.i(128448);
        // The cast assumes the view model delivers delivery order list data for this page.
        bindOrderListData((EvehicleDeliveryOrderListData) iListItemProvider);
        AppMethodBeat.o(128448);
    }

    protected void bindOrderListData(EvehicleDeliveryOrderListData evehicleDeliveryOrderListData) {
        AppMethodBeat.i(128446);
        // Hands the data to the base list first, then shows its total; null data shows a count of
        // 0.
        super.onDataLoaded(evehicleDeliveryOrderListData);
        if (countView != null) {
            countView.setText(getString(R.string.business_evehicle_delivery_order_list_count, evehicleDeliveryOrderListData == null ? 0 : evehicleDeliveryOrderListData.getTotal()));
        }
        AppMethodBeat.o(128446);
    }

    @Override
    protected void onAdapterReady(HeaderFooterAdapter headerFooterAdapter) {
        AppMethodBeat.i(128445);
        super.onAdapterReady(headerFooterAdapter);
        // Header showing the total number of orders in this list
        View header = LayoutInflater.from(getContext()).inflate(R.layout.business_evehicle_layout_delivery_order_count, null);
        countView = header.findViewById(R.id.tv_count);
        // Starts at 0 so the header shows a count until the first load arrives.
        countView.setText(getString(R.string.business_evehicle_delivery_order_list_count, 0));
        headerFooterAdapter.addHeader(header);
        AppMethodBeat.o(128445);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.business_evehicle_item_delivery_order_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128447);
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results refresh; both request codes lead to the same reset and reload, and 3001
        // is the code this page uses when it opens the scan route below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3000:
                    Logger.logWarning("详情状态更改回调");
                    resetAndRefresh();
                    break;
                case 3001:
                    Logger.logWarning("开始配送或者车辆更换成功");
                    resetAndRefresh();
                    break;
            }
        }
        AppMethodBeat.o(128447);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128443);
        super.onCreate(savedInstanceState);
        // Requires arguments set by a factory method; a missing key reads as 0.
        orderStatusCode = getArguments().getInt("order_status_code");
        AppMethodBeat.o(128443);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128444);
        // After the base setup, the page status is handed to the view model, whose class comes
        // from getViewModelClass, so the casts in this method hold.
        super.onViewCreated(view, savedInstanceState);

        ((EvehicleDeliveryOrderListViewModel) viewModel).setDeliveryOrderState(orderStatusCode);

        // Events are broadcast to every list; only the list of the matching status handles them
        LiveDataBus.getTypedChannel("delivery_order_cancel", DeliveryEvent.class)
                .observe(this, new Observer<DeliveryEvent>() {
                    @Override
                    public void onChanged(@Nullable DeliveryEvent deliveryEvent) {
                        AppMethodBeat.i(128435);
                        // On a match the order id is sent as a string together with the notes; the
                        // outcome comes back through getUpdateResult below.
                        if (deliveryEvent.getOrderStatus() == orderStatusCode) {
                            ((EvehicleDeliveryOrderListViewModel) viewModel).updateOrder(String.valueOf(deliveryEvent.getOrderId()), deliveryEvent.getNotes());
                            Logger.logWarning("请求取消," + orderStatusCode);
                        }
                        AppMethodBeat.o(128435);
                    }
                });

        ((EvehicleDeliveryOrderListViewModel) viewModel).getUpdateResult()
                .observe(this, new ResultObserver<Object>((BaseActivity) getActivity(), true) {
                    @Override
                    public void onResult(Object data) {
                        AppMethodBeat.i(128437);
                        // A successful cancel resets and reloads this list.
                        resetAndRefresh();
                        Logger.logWarning("取消请求成功," + orderStatusCode);
                        AppMethodBeat.o(128437);
                    }
                });

        LiveDataBus.getTypedChannel("delivery_order_complete", DeliveryEvent.class)
                .observe(this, new Observer<DeliveryEvent>() {
                    @Override
                    public void onChanged(@Nullable DeliveryEvent deliveryEvent) {
                        AppMethodBeat.i(128438);
                        // Same status filter as for cancel; a match asks the view model to finish
                        // the order, and getFinishResult below reloads the list on success.
                        if (deliveryEvent.getOrderStatus() == orderStatusCode) {
                            ((EvehicleDeliveryOrderListViewModel) viewModel).finishOrder(String.valueOf(deliveryEvent.getOrderId()), deliveryEvent.getNotes());
                        }
                        AppMethodBeat.o(128438);
                    }
                });

        ((EvehicleDeliveryOrderListViewModel) viewModel).getFinishResult()
                .observe(this, new ResultObserver<Object>((BaseActivity) getActivity(), true) {
                    @Override
                    public void onResult(Object data) {
                        AppMethodBeat.i(128440);
                        resetAndRefresh();
                        AppMethodBeat.o(128440);
                    }
                });

        LiveDataBus.getTypedChannel("delivery_order_start_or_change", StartDeliveryEvent.class)
                .observe(this, new Observer<StartDeliveryEvent>() {
                    @Override
                    public void onChanged(@Nullable StartDeliveryEvent startDeliveryEvent) {
                        AppMethodBeat.i(128441);
                        // The scan page gets the whole event as an extra and is started with
                        // request code 3001; its OK result reaches onActivityResult here,
                        // forwarded by the host activity to the visible page, which reloads its
                        // list.
                        if (startDeliveryEvent.getOrderStatus() == orderStatusCode) {
                            HelloRouter.buildRequest(getActivity(), "/rent/delivery/scan")
                                    .putExtra("extra_delivery_order_scan_data", startDeliveryEvent)
                                    .requestCode(3001).start();
                        }
                        AppMethodBeat.o(128441);
                    }
                });
        AppMethodBeat.o(128444);
    }
}
