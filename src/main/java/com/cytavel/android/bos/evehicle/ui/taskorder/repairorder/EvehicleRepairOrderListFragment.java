package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseBusinessEvehicleListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;

/**
 * The repair orders of one status (its ordinal is the status code the list request sends, as
 * the order models read it back). A row's buttons go to the view model: take the order, handle
 * it, find the vehicle.
 */
public class EvehicleRepairOrderListFragment extends BaseBusinessEvehicleListFragment {

    private int orderStatus;

    public static EvehicleRepairOrderListFragment newInstance(RepairOrderStatus status) {
        EvehicleRepairOrderListFragment fragment = new EvehicleRepairOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status_code", status.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<EvehicleRepairOrderListViewModel> getViewModelClass() {
        return EvehicleRepairOrderListViewModel.class;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.business_evehicle_repair_order_list_item;
    }

    @Override
    protected int getItemVariableId() {
        return BR.repairItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderStatus = getArguments().getInt("order_status_code");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((EvehicleRepairOrderListViewModel) viewModel).updateOrderStatus(orderStatus);
        super.onViewCreated(view, savedInstanceState);
    }
}
