/*
 * Shows one paged list of dun bike orders, filtered by an order status, on top of the shared
 * business list fragment. newInstance puts the status into the arguments, and onViewCreated hands
 * it to EvehicleDunBikeOrderListViewModel, which writes it into the list query. onAdapterReady
 * adds a count header, and each load updates that header with the total from DunOrderListData.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseBusinessEvehicleListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EvehicleDunBikeOrderListViewModel;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseEvehicleDunListFragment extends BaseBusinessEvehicleListFragment {
    private TextView countView;

    /**
     * The status is stored under the key order_status_code, the same key onViewCreated reads; a
     * fragment created any other way has null arguments there.
     */
    public static Fragment newInstance(int orderStatus) {
        AppMethodBeat.i(128708);
        BaseEvehicleDunListFragment fragment = new BaseEvehicleDunListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status_code", orderStatus);
        fragment.setArguments(bundle);
        AppMethodBeat.o(128708);
        return fragment;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.business_evehicle_item_dun_bike_order;
    }

    @Override
    protected Class<EvehicleDunBikeOrderListViewModel> getViewModelClass() {
        return EvehicleDunBikeOrderListViewModel.class;
    }

    /**
     * countView stays null until onAdapterReady runs, so a load before that only updates the list;
     * null data shows a count of 0, otherwise the total, e.g. a total of 12 fills the count string
     * with 12.
     */
    protected void onDataLoaded(DunOrderListData data) {
        AppMethodBeat.i(128707);
        super.onDataLoaded(data);
        if (this.countView != null) {
            TextView textView = this.countView;
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(data == null ? 0 : data.getTotal());
            textView.setText(getString(R.string.business_evehicle_delivery_order_list_count, objArr));
        }
        AppMethodBeat.o(128707);
    }

    @Override
    protected void onDataLoaded(IListItemProvider provider) {
        AppMethodBeat.i(128710);
        onDataLoaded((DunOrderListData) provider);
        AppMethodBeat.o(128710);
    }

    @Override
    protected void onAdapterReady(HeaderFooterAdapter adapter) {
        AppMethodBeat.i(128706);
        super.onAdapterReady(adapter);
        // Inflated with no parent and added as an adapter header, so it scrolls with the list; it
        // shows 0 until the first load replaces it.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.business_evehicle_layout_delivery_order_count, null);
        this.countView = (TextView) header.findViewById(R.id.tv_count);
        this.countView.setText(getString(R.string.business_evehicle_delivery_order_list_count, new Object[]{Integer.valueOf(0)}));
        adapter.addHeader(header);
        AppMethodBeat.o(128706);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128705);
        super.onViewCreated(view, savedInstanceState);
        ((EvehicleDunBikeOrderListViewModel) this.viewModel).setOrderStatus2(getArguments().getInt("order_status_code"));
        AppMethodBeat.o(128705);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128709);
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads from the start only when the started screen
        // reports success.
        if (resultCode == Activity.RESULT_OK) {
            resetAndRefresh();
        }
        AppMethodBeat.o(128709);
    }
}
