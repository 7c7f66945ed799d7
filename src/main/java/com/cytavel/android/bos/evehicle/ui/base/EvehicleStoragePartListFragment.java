/*
 * Shows a pull-to-refresh list of DepotPartBean.PartListDetailListBean items, using the base
 * paged-list fragment with EvehicleStoragePartListViewModel and a header row. Each item is bound
 * into its row through data binding. The AppMethodBeat i and o calls bracket method bodies with
 * matching ids for Matrix tracing and leave behaviour unchanged.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotPartBean;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStoragePartListViewModel;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EvehicleStoragePartListFragment extends BaseStorageBikeOrPartListFragment<DepotPartBean.PartListDetailListBean, EvehicleStoragePartListViewModel> {

    /**
     * Backing list handed to the adapter when it is created. The base fragment adds items to it
     * through the adapter.
     */
    private List<DepotPartBean.PartListDetailListBean> partList = new ArrayList<>();

    public static EvehicleStoragePartListFragment newInstance() {
        AppMethodBeat.i(124486);
        EvehicleStoragePartListFragment fragment = new EvehicleStoragePartListFragment();
        // The arguments are empty because the base class reads the storage info from the activity
        // intent instead.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        AppMethodBeat.o(124486);
        return fragment;
    }

    @Override
    protected Class<EvehicleStoragePartListViewModel> getViewModelClass() {
        return EvehicleStoragePartListViewModel.class;
    }

    @Override
    public BaseListAdapter createAdapter() {
        AppMethodBeat.i(124484);
        BaseListAdapter<DepotPartBean.PartListDetailListBean> baseListAdapter = new BaseListAdapter<DepotPartBean.PartListDetailListBean>(getActivity(), partList, R.layout.business_evehicle_activity_storage_part_list_item) {

            @Override
            public void convert(ItemViewHolder holder, DepotPartBean.PartListDetailListBean item, int position) {
                AppMethodBeat.i(124480);
                // executePendingBindings applies the item immediately, so a recycled row does not
                // briefly show the previous item's values.
                holder.getBinding().setVariable(BR.depotPartInfo, item);
                holder.getBinding().executePendingBindings();
                AppMethodBeat.o(124480);
            }
        };
        // convert reads holder.getBinding(), so the adapter is switched to data-binding mode
        // before it is returned.
        baseListAdapter.setDataBinding(true);
        AppMethodBeat.o(124484);
        return baseListAdapter;
    }

    @Override
    protected void observeData() {
        AppMethodBeat.i(124485);
        // Adds only trace markers. Observation is entirely the base class's.
        super.observeData();
        AppMethodBeat.o(124485);
    }

    @Override
    protected int getHeaderLayoutId() {
        // A non-zero id makes the base fragment wrap the list in a header adapter with this layout
        // on top.
        return R.layout.business_evehicle_evehicle_item_header_depot_storage_part;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124483);
        super.onViewCreated(view, savedInstanceState);

        AppMethodBeat.o(124483);
    }

}
