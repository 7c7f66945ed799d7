/*
 * Loads the full accessory catalog, flattens it into title and item rows grouped by module, copies
 * over the amounts the caller already selected, and refreshes the view's top bar and list.
 * gotoAccessoryItem starts the chain. In pick mode 3, a second request fetches unprovided amounts
 * for the warehouse stored in app prefs before the list is shown. In other modes the list is shown
 * at once and the view may jump to the given item. After merging, allAccessories and
 * selectedAccessories refer to the same list object, so changing an amount through either field
 * affects both.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllBikePartsRequest;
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

public class NewAccessoryPickFragmentPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AccessoryGotoPresenter {

    private AccessoryGotoView view;
    private List<AccessoryDetail> allAccessories = new ArrayList<>();

    private List<WorkOrderTopBarBean> topBars = new ArrayList<>();

    /**
     * Null until the first catalog response; loadUnprovidedAmounts reads it, so it runs only after
     * the merge.
     */
    private List<AccessoryDetail> selectedAccessories;

    /**
     * Only the value 3 changes behaviour here: it adds the unprovided-amount request.
     */
    private int pickMode;

    public NewAccessoryPickFragmentPresenterImpl(Context context, AccessoryGotoView view, int pickMode) {
        super(context, view);
        AppMethodBeat.i(85935);
        this.view = view;
        this.pickMode = pickMode;
        AppMethodBeat.o(85935);
    }

    @Override
    public void gotoAccessoryItem(final ArrayList<AccessoryDetail> selectedAccessories, final AccessoryDetail item) {
        AppMethodBeat.i(85936);
        view.showLoading();
        GetAllBikePartsRequest request = new GetAllBikePartsRequest();
        request.buildCmd(context, new PresenterCallback<GetAllBikePartsResponse>(this) {
            @Override
            public void onSuccess(GetAllBikePartsResponse response) {
                AppMethodBeat.i(85931);
                view.hideLoading();

                List<AccessoryInfoResult> resultList = response.getData();

                // Rebuilt from scratch on every call, replacing the previous catalog.
                allAccessories = buildAccessoryList(resultList);

                NewAccessoryPickFragmentPresenterImpl.this.selectedAccessories = mergeAmounts(allAccessories, selectedAccessories);

                // The layout id passed here is the type that marks title rows in the flattened
                // list.
                topBars = StockConverter.buildTopBarTitles(allAccessories, R.layout.business_bicycle_item_all_parts_title);
                view.onTopBarRefresh(topBars);

                // In mode 3 the list refresh waits for the second request, and item is not used on
                // that path.
                if (pickMode == 3) {
                    loadUnprovidedAmounts();
                } else {
                    view.onBikePartsListRefresh(NewAccessoryPickFragmentPresenterImpl.this.selectedAccessories);

                    // The view jumps only when an item is given and its accessory type is 1.
                    if (item != null && item.getAccessoryType() == 1) {
                        view.gotoItem(item);
                    }
                }
                AppMethodBeat.o(85931);
            }
        }).execute();

        AppMethodBeat.o(85936);
    }

    // Flattens each module into a title row followed by its accessories.
    private List<AccessoryDetail> buildAccessoryList(List<AccessoryInfoResult> resultList) {
        AppMethodBeat.i(85937);
        List<AccessoryDetail> detailList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(resultList)) {
            for (AccessoryInfoResult result : resultList) {
                // Null modules are skipped entirely, with no title row.
                if (result == null) {
                    continue;
                }
                // A title row is a new AccessoryDetail with only its name and layout type set; the
                // type is what tells rows apart.
                AccessoryDetail title = new AccessoryDetail();
                title.setAccessoryName(result.getModuleName());
                title.setType(R.layout.business_bicycle_item_all_parts_title);
                detailList.add(title);

                // A module with no accessories still gets its title row; module A with 2 items and
                // module B with none give A-title, a1, a2, B-title.
                if (!CollectionUtils.isEmpty(result.getAccessoryList())) {
                    for (AccessoryDetail em : result.getAccessoryList()) {
                        // Changes the fetched objects in place, setting the item layout type and
                        // the module name.
                        em.setType(R.layout.business_bicycle_item_new_accessory_pic);
                        em.setAccessoryModule(result.getModuleName());
                    }
                    detailList.addAll(result.getAccessoryList());
                }
            }
        }
        AppMethodBeat.o(85937);
        return detailList;
    }

    // Copies the amounts of already selected accessories onto the full list.
    private List<AccessoryDetail> mergeAmounts(List<AccessoryDetail> allAccessories, ArrayList<AccessoryDetail> selectedAccessories) {
        AppMethodBeat.i(85938);
        // With no selection, the catalog is returned unchanged with its fetched amounts.
        if (CollectionUtils.isEmpty(selectedAccessories)) {
            AppMethodBeat.o(85938);
            return allAccessories;
        }

        // Only the amount is copied, onto the first catalog entry with an equal GUID, and selected
        // entries that match nothing are dropped. The cost is the number of selected entries times
        // the number of catalog rows.
        for (AccessoryDetail selectedAccessory : selectedAccessories) {
            for (AccessoryDetail defItem : allAccessories) {
                if (TextUtils.equals(selectedAccessory.getAccessoryGuid(), defItem.getAccessoryGuid())) {
                    defItem.setAccessoryAmount(selectedAccessory.getAccessoryAmount());
                    break;
                }
            }
        }

        AppMethodBeat.o(85938);
        return allAccessories;
    }

    private void loadUnprovidedAmounts() {
        AppMethodBeat.i(85939);
        view.showLoading();

        GetUnprovidedAmountRequest request = new GetUnprovidedAmountRequest();
        // Reads the warehouse GUID from app prefs under the key as spelled, and falls back to the
        // given default when that key is unset.
        request.setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", ""));
        request.buildCmd(context, new PresenterCallback<UnprovidedAmountResponse>(this) {
            @Override
            public void onSuccess(UnprovidedAmountResponse response) {
                AppMethodBeat.i(85933);
                view.hideLoading();

                // Maps GUID to unprovided amount; if a GUID appears twice, the last value wins.
                Map<String, Integer> amountMap = new HashMap<>();
                for (UnprovidedAmount amount : response.getData()) {
                    amountMap.put(amount.getAccessoryGuid(), amount.getUnprovidedAmount());
                }
                for (AccessoryDetail em : selectedAccessories) {
                    // Rows whose GUID is absent from the response, title rows included, get 0.
                    em.setUnprovidedAmount(amountMap.get(em.getAccessoryGuid()) == null ? 0 : amountMap.get(em.getAccessoryGuid()));
                }
                // The list is refreshed only after every row has its unprovided amount.
                view.onBikePartsListRefresh(selectedAccessories);
                AppMethodBeat.o(85933);
            }
        }).execute();
        AppMethodBeat.o(85939);
    }
}
