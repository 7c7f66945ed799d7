/*
 * Loads the full tool catalogue for a pick fragment and merges earlier picked amounts into it.
 * gotoAccessoryItem requests all tools, flattens them into module title rows each followed by its
 * tools, copies amounts from the list passed in, and refreshes the top bar. When pickType is 3, it
 * next asks for the unprovided amount of each tool in the warehouse stored in app preferences, and
 * refreshes the list only when that answer arrives. Otherwise it refreshes at once and may jump to
 * the given item.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllToolsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetUnprovidedAmountRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.UnprovidedAmountResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.UnprovidedAmount;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryGotoPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAccessoryPickToolFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryGotoPresenter {
    private List<AccessoryDetail> toolList;
    /**
     * Same object as toolList after a load, since mergeAmounts returns the list it edits.
     * loadUnprovidedAmount is only called after it has been set.
     */
    private List<AccessoryDetail> selectedTools;
    private List<WorkOrderTopBarBean> topBarList = new ArrayList<>();
    private AccessoryGotoView view;
    /**
     * Only the value 3 changes behaviour, by adding the unprovided-amount request.
     */
    private int pickType;


    public NewAccessoryPickToolFragmentPresenterImpl(Context context, AccessoryGotoView accessoryGotoView, int pickType) {
        super(context, accessoryGotoView);
        AppMethodBeat.i(85966);
        this.view = accessoryGotoView;
        // The empty-list tip is set to the tools message as soon as the presenter is built.
        this.view.onUpdateTips(R.string.msg_common_bike_tools_empty_error);
        this.pickType = pickType;
        AppMethodBeat.o(85966);
    }

    /**
     * Unlike the parts version, every non-null module adds a title row even when it has no tools,
     * and no tool is filtered by accessoryType. Example: module A with two tools and module B with
     * none give title A, the two tools, then title B. Tools get the item layout and module name
     * set on the response objects themselves.
     */
    private List<AccessoryDetail> convertTools(List<AccessoryInfoResult> data) {
        AppMethodBeat.i(85968);
        List<AccessoryDetail> retList = new ArrayList<>();
        AccessoryDetail item;
        if (!CollectionUtils.isEmpty(data)) {
            for (AccessoryInfoResult result : data) {
                if (result != null) {
                    item = new AccessoryDetail();
                    item.setAccessoryName(result.getModuleName());
                    item.setType(R.layout.business_bicycle_item_all_parts_title);
                    retList.add(item);

                    if (!CollectionUtils.isEmpty(result.getAccessoryList())) {
                        for (AccessoryDetail accessory : result.getAccessoryList()) {
                            accessory.setType(R.layout.business_bicycle_item_new_accessory_pic);
                            accessory.setAccessoryModule(result.getModuleName());
                        }
                        retList.addAll(result.getAccessoryList());
                    }
                }
            }
        }

        AppMethodBeat.o(85968);
        return retList;
    }

    /**
     * Only the amount is copied from the first tool with the same guid. Unique codes are left
     * alone, and unmatched selections are ignored.
     */
    private List<AccessoryDetail> mergeAmounts(List<AccessoryDetail> tools, ArrayList<AccessoryDetail> selectedTools) {
        AppMethodBeat.i(85969);
        if (CollectionUtils.isEmpty(selectedTools)) {
            AppMethodBeat.o(85969);
            return tools;
        }

        for (AccessoryDetail tool : selectedTools) {
            for (AccessoryDetail data : tools) {
                if (TextUtils.equals(tool.getAccessoryGuid(), data.getAccessoryGuid())) {
                    data.setAccessoryAmount(tool.getAccessoryAmount());
                    break;
                }
            }
        }
        AppMethodBeat.o(85969);
        return tools;
    }


    private void loadUnprovidedAmount() {
        AppMethodBeat.i(85970);
        view.showLoading();
        GetUnprovidedAmountRequest getUnprovidedAmountRequest = new GetUnprovidedAmountRequest();
        // The warehouse guid is read from the app preferences key "warehoue_id", falling back to
        // an empty string.
        getUnprovidedAmountRequest.setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", ""));
        getUnprovidedAmountRequest.buildCmd(context, new PresenterCallback<UnprovidedAmountResponse>(this) {
            @Override
            public void onSuccess(UnprovidedAmountResponse response) {
                AppMethodBeat.i(85964);
                view.hideLoading();
                List<? extends UnprovidedAmount> array = response.getData();
                Map<String, Integer> map = new HashMap<>();
                // Builds a guid-to-amount map; when the response lists a guid twice, the later
                // amount wins.
                for (UnprovidedAmount unprovidedAmount : array) {
                    map.put(unprovidedAmount.getAccessoryGuid(), unprovidedAmount.getUnprovidedAmount());
                }

                for (AccessoryDetail accessoryDetail : selectedTools) {
                    // Every row, title rows included, gets an amount; a guid missing from the map
                    // gives 0 rather than null.
                    accessoryDetail.setUnprovidedAmount(map.get(accessoryDetail.getAccessoryGuid()) == null ? 0 : map.get(accessoryDetail.getAccessoryGuid()));
                }
                view.onBikePartsListRefresh(selectedTools);
                AppMethodBeat.o(85964);
            }
        }).execute();
        AppMethodBeat.o(85970);
    }

    @Override
    public void gotoAccessoryItem(ArrayList<AccessoryDetail> selectedList, AccessoryDetail item) {
        AppMethodBeat.i(85967);
        view.showLoading();
        new GetAllToolsRequest().buildCmd(context, false, new PresenterCallback<GetAllBikePartsResponse>(this) {
            @Override
            public void onSuccess(GetAllBikePartsResponse response) {
                AppMethodBeat.i(85962);
                view.hideLoading();
                List<AccessoryInfoResult> data = response.getData();
                toolList = convertTools(data);
                selectedTools = mergeAmounts(toolList, selectedList);
                topBarList = StockConverter.buildTopBarTitles(selectedTools, R.layout.business_bicycle_item_all_parts_title);

                view.onTopBarRefresh(topBarList);
                // 类型 3 时先查询未发放数量再刷新列表
                if (pickType == 3) {
                    loadUnprovidedAmount();
                } else {
                    view.onBikePartsListRefresh(selectedTools);
                    // The jump happens only when an item was passed and its accessoryType is 2,
                    // after the list has been refreshed.
                    if (item != null && item.getAccessoryType() == 2) {
                        view.gotoItem(item);
                    }
                }
                AppMethodBeat.o(85962);
            }
        }).execute();
        AppMethodBeat.o(85967);
    }
}
