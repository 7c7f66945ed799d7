/*
 * Loads every bike part grouped by module and flattens the groups into one list for the view: a
 * title row for each module, followed by its parts. Top-bar titles are built from that flat list,
 * and both are handed to the view after each load. showAccessoryDetail opens the chosen part by
 * module code, records it in the hosting search activity's history and then closes the view. That
 * cast means the context must be an AccessoryIncomeSearchActivity.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryNavigator;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllBikePartsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessorySearchFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements BikePartsListPresenter {
    private BikePartsListView view;
    private List<WorkOrderTopBarBean> topBarTitles;
    /**
     * Replaced on each load; an empty list until the first response arrives.
     */
    private List<AccessoryDetail> details;

    public AccessorySearchFragmentPresenterImpl(Context context, BikePartsListView view) {
        super(context, view);
        AppMethodBeat.i(85841);
        details = new ArrayList<>();
        topBarTitles = new ArrayList<>();

        this.view = view;
        AppMethodBeat.o(85841);
    }

    @Override
    public void loadBikeParts() {
        AppMethodBeat.i(85842);
        view.showLoading();
        new GetAllBikePartsRequest().buildCmd(context, new PresenterCallback<GetAllBikePartsResponse>(this) {
            @Override
            public void onSuccess(GetAllBikePartsResponse response) {
                AppMethodBeat.i(85839);
                view.hideLoading();
                List<AccessoryInfoResult> infoResults = response.getData();
                // The flattened list replaces the previous one on each load.
                details = convertToDetails(infoResults);
                // Titles come from the same flattened list, so the title rows inserted by
                // convertToDetails decide what the top bar shows.
                topBarTitles = StockConverter.buildTopBarTitles(details, R.layout.business_bicycle_item_all_parts_title);
                view.onTopBarRefresh(topBarTitles);
                view.onBikePartsListRefresh(details);
                AppMethodBeat.o(85839);
            }
        }).execute();
        AppMethodBeat.o(85842);
    }

    /**
     * A null or empty input gives an empty list, and null module entries are skipped. For example,
     * module A with two parts and module B with none give [A title, part, part, B title], so empty
     * modules still get a title row.
     */
    private List<AccessoryDetail> convertToDetails(List<AccessoryInfoResult> infoResults) {
        AppMethodBeat.i(85843);
        List<AccessoryDetail> details = new ArrayList<>();
        if (!CollectionUtils.isEmpty(infoResults)) {
            for (AccessoryInfoResult result : infoResults) {
                if (result != null) {
                    AccessoryDetail parent = new AccessoryDetail();
                    parent.setAccessoryName(result.getModuleName());
                    // The type field holds a layout resource id that picks the row layout, so
                    // title rows and part rows render differently.
                    parent.setType(R.layout.business_bicycle_item_all_parts_title);
                    details.add(parent);

                    if (!CollectionUtils.isEmpty(result.getAccessoryList())) {
                        for (AccessoryDetail detail : result.getAccessoryList()) {
                            // Each part's amount is set to 1 on the server objects themselves,
                            // before they are added to the flat list.
                            detail.setAccessoryAmount(1);
                            detail.setType(R.layout.business_bicycle_item_accessory_pic);
                        }
                        details.addAll(result.getAccessoryList());
                    }
                }
            }
        }
        AppMethodBeat.o(85843);
        return details;
    }

    @Override
    public void showAccessoryDetail(AccessoryDetail detail) {
        AppMethodBeat.i(85844);
        AccessoryNavigator.openByModuleCode(context, detail);
        // 搜索历史及选中的配件记录
        ((AccessoryIncomeSearchActivity) context).updateAccessHis(detail);
        view.finish();
        AppMethodBeat.o(85844);
    }
}
