/*
 * Loads category data for one depot and shows it in a sticky-header list, or shows an empty
 * message instead. getFragmentInstance puts the depot guid in the arguments. On first display that
 * guid goes to InventoryListPresenter.selectCategory. The presenter answers through
 * refreshCategoryData, which builds the sectioned adapter once and switches between the list and
 * the empty message. Views are bound with ButterKnife in init, and the presenter is released in
 * onDestroyView.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftData;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.InventoryListPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreCategoryDataContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.StoreLeftAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.stickyrecyclerview.StickyHeaderLayoutManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 仓库管理 --左侧列表
 */
public class MaterialLeftFragment extends MopedFragmentBase implements StoreCategoryDataContract.StoreCategoryView {
    /**
     * Set by MaterialLeftFragment_ViewBinding when init calls ButterKnife.bind, so both fields are
     * null before init.
     */
    @BindView(R.id.material_rv) RecyclerView materialRv;
    @BindView(R.id.tv_empty_msg) TextView tvEmptyMsg;

    private StoreLeftAdapter adapter;
    private StoreCategoryDataContract presenter;

    /**
     * Stores the depot guid under the same key that firstVisiableToUser reads back.
     */
    public static MaterialLeftFragment getFragmentInstance(String depotGuid) {
        AppMethodBeat.i(47412);
        MaterialLeftFragment fragment = new MaterialLeftFragment();
        Bundle args = new Bundle();
        args.putString("storeDepotGuid", depotGuid);
        fragment.setArguments(args);
        AppMethodBeat.o(47412);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_material_left;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47413);
        super.init(view);
        ButterKnife.bind(this, view);
        // The presenter is created after binding, so its callbacks find materialRv and tvEmptyMsg
        // already set.
        presenter = new InventoryListPresenter(getContext(), this);
        AppMethodBeat.o(47413);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(47414);
        super.firstVisiableToUser();
        String depotGuid = "";
        // With no arguments, depotGuid keeps its starting value and the request is still sent.
        if (getArguments() != null) {
            depotGuid = getArguments().getString("storeDepotGuid");
        }
        presenter.selectCategory(depotGuid, 0);
        AppMethodBeat.o(47414);
    }

    @Override
    public void refreshCategoryData(List<StoreLeftData> listData) {
        AppMethodBeat.i(47415);
        // The adapter and the StickyHeaderLayoutManager are set up only on the first delivery.
        // Later calls reuse that adapter and only notify it.
        if (adapter == null) {
            adapter = new StoreLeftAdapter(getActivity(), listData);
            materialRv.setLayoutManager(new StickyHeaderLayoutManager());
            materialRv.setAdapter(adapter);
        }
        // A null or empty list hides the RecyclerView and shows the empty message. A list with at
        // least one entry does the opposite.
        if (listData != null && listData.size() > 0) {
            tvEmptyMsg.setVisibility(View.GONE);
            materialRv.setVisibility(View.VISIBLE);
        } else {
            tvEmptyMsg.setVisibility(View.VISIBLE);
            materialRv.setVisibility(View.GONE);
        }
        adapter.notifyAllSectionsDataSetChanged();
        AppMethodBeat.o(47415);
    }

    /**
     * The presenter is released together with the view, not in onDestroy.
     */
    @Override
    public void onDestroyView() {
        AppMethodBeat.i(47416);
        super.onDestroyView();
        presenter.onDestroy();
        AppMethodBeat.o(47416);
    }
}
