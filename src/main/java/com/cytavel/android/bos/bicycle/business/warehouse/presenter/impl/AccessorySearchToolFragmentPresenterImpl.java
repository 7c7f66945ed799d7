/*
 * Loads the tool catalogue from the server, flattens it into one list of section-title rows and
 * tool rows, and pushes that list plus a top bar of section titles to the view. The constructor
 * sets the view's empty-list tip. loadBikeParts shows a loading state, and its success callback
 * runs toAccessoryDetails and then StockConverter.buildTopBarTitles on the result, storing both
 * before refreshing the top bar and then the list. Tapping a tool goes through
 * showAccessoryDetail, which navigates by module, records the tool in the hosting search
 * activity's history and closes the view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryNavigator;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllToolsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessorySearchToolFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements BikePartsListPresenter {
    /**
     * Rows last delivered to the view; null until the first successful load.
     */
    private List<AccessoryDetail> accessoryDetails;
    /**
     * Starts as an empty list so the field is non-null before any load; each successful load
     * replaces it wholesale.
     */
    private List<WorkOrderTopBarBean> topBarItems;
    private BikePartsListPresenter.BikePartsListView view;

    public AccessorySearchToolFragmentPresenterImpl(Context context, BikePartsListPresenter.BikePartsListView bikePartsListView) {
        super(context, bikePartsListView);
        AppMethodBeat.i(85852);
        this.topBarItems = new ArrayList();
        this.view = bikePartsListView;
        // Set at construction, before any data arrives, so the view already has its empty-state
        // message when the list comes back empty.
        bikePartsListView.onUpdateTips(R.string.msg_common_bike_tools_empty_error);
        AppMethodBeat.o(85852);
    }

    // Flattens the modules into a title row followed by that module's tools
    private List<AccessoryDetail> toAccessoryDetails(List<AccessoryInfoResult> list) {
        // Null modules are skipped entirely, while a module with a null or empty tool list still
        // gets its title row. For example, two modules with 3 and 0 tools give 1 + 3 + 1 = 5 rows.
        AppMethodBeat.i(85855);
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(list)) {
            for (AccessoryInfoResult accessoryInfoResult : list) {
                if (accessoryInfoResult != null) {
                    AccessoryDetail accessoryDetail = new AccessoryDetail();
                    accessoryDetail.setAccessoryName(accessoryInfoResult.getModuleName());
                    // The title row's type is the title layout id, which is the same value
                    // loadBikeParts hands to buildTopBarTitles to pick out section headers.
                    accessoryDetail.setType(R.layout.business_bicycle_item_all_parts_title);
                    arrayList.add(accessoryDetail);
                    if (!CollectionUtils.isEmpty(accessoryInfoResult.getAccessoryList())) {
                        for (AccessoryDetail accessoryDetail2 : accessoryInfoResult.getAccessoryList()) {
                            // The server's tool objects are changed in place (amount 1, picture
                            // layout) and those same objects are added to the result.
                            accessoryDetail2.setAccessoryAmount(1);
                            accessoryDetail2.setType(R.layout.business_bicycle_item_accessory_pic);
                        }
                        arrayList.addAll(accessoryInfoResult.getAccessoryList());
                    }
                }
            }
        }
        AppMethodBeat.o(85855);
        return arrayList;
    }

    @Override
    public void loadBikeParts() {
        AppMethodBeat.i(85854);
        this.view.showLoading();
        // Only the success path is overridden here, so the view is refreshed only when a response
        // arrives.
        new GetAllToolsRequest().buildCmd(this.context, false, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(85851);
                // The generic callback casts to the concrete response type and forwards to the
                // typed overload below.
                onSuccess((GetAllBikePartsResponse) baseApiResponse);
                AppMethodBeat.o(85851);
            }

            public void onSuccess(GetAllBikePartsResponse getAllBikePartsResponse) {
                AppMethodBeat.i(85850);
                AccessorySearchToolFragmentPresenterImpl.this.view.hideLoading();
                List list = (List) getAllBikePartsResponse.getData();
                AccessorySearchToolFragmentPresenterImpl accessorySearchToolFragmentPresenterImpl = AccessorySearchToolFragmentPresenterImpl.this;
                // accessoryDetails must be assigned before the next statement, because
                // buildTopBarTitles reads the field. The top bar is refreshed before the list.
                accessorySearchToolFragmentPresenterImpl.accessoryDetails = accessorySearchToolFragmentPresenterImpl.toAccessoryDetails(list);
                AccessorySearchToolFragmentPresenterImpl accessorySearchToolFragmentPresenterImpl2 = AccessorySearchToolFragmentPresenterImpl.this;
                accessorySearchToolFragmentPresenterImpl2.topBarItems = StockConverter.buildTopBarTitles(accessorySearchToolFragmentPresenterImpl2.accessoryDetails, R.layout.business_bicycle_item_all_parts_title);
                AccessorySearchToolFragmentPresenterImpl.this.view.onTopBarRefresh(AccessorySearchToolFragmentPresenterImpl.this.topBarItems);
                AccessorySearchToolFragmentPresenterImpl.this.view.onBikePartsListRefresh(AccessorySearchToolFragmentPresenterImpl.this.accessoryDetails);
                AppMethodBeat.o(85850);
            }
        }).execute();
        AppMethodBeat.o(85854);
    }

    @Override
    public void showAccessoryDetail(AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(85853);
        // Navigation happens first, then the history update, then finish. The cast requires the
        // presenter to have been built with an AccessoryIncomeSearchActivity as its context.
        AccessoryNavigator.openByModuleCode(this.context, accessoryDetail);
        ((AccessoryIncomeSearchActivity) this.context).updateAccessHis(accessoryDetail);
        this.view.finish();
        AppMethodBeat.o(85853);
    }
}
