package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseBusinessEvehicleListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BaseEvehicleListBinding;
import com.cytavel.evehicle.databinding.RepairOrderItemBinding;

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
        // the list adapter binds only the row's order: each row shown gets the view model for its buttons
        final RecyclerView list = ((BaseEvehicleListBinding) binding).recyclerView;
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                RecyclerView.ViewHolder row = list.getChildViewHolder(child);
                if (row instanceof ItemViewHolder && ((ItemViewHolder) row).getBinding() instanceof RepairOrderItemBinding) {
                    ((RepairOrderItemBinding) ((ItemViewHolder) row).getBinding()).setRepairOrderViewModel((RepairOrderItemCallback) viewModel);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
            }
        });
        // a taken order leaves this tab: the list reloads; a refused one shows the server's message
        ((EvehicleRepairOrderListViewModel) viewModel).getResultLiveData2().observe(this, new Observer<Resource<EmptyApiResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<EmptyApiResponse> resource) {
                if (resource.getStatus() == 1) {
                    resetAndRefresh();
                } else if (resource.getStatus() == 2) {
                    showToast(resource.getMessage());
                }
            }
        });
    }
}
