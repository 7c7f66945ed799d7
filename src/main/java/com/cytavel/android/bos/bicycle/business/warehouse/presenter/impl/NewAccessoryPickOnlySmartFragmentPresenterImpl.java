/*
 * Loads the full bike-part catalogue for a pick fragment and keeps its amounts in step with
 * earlier choices. The constructor blanks the temporary send-goods entry in shared preferences.
 * gotoAccessoryItem then requests all parts, flattens them into module title rows each followed by
 * its parts, copies amounts from the list passed in, and refreshes the top bar and the list.
 * partList is shared between that callback and onResume, which copies amounts and unique codes
 * from the temporary cache back onto it.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.SendGoodsListCache;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllBikePartsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryGotoPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class NewAccessoryPickOnlySmartFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryGotoPresenter {
    /**
     * Flat list of title rows and part rows. It stays empty until the first successful load, and
     * while empty it makes onResume return early.
     */
    private List<AccessoryDetail> partList = new ArrayList<>();
    /**
     * After a load this is the same object as partList, because mergeAmounts edits its first
     * argument in place and returns it.
     */
    private List<AccessoryDetail> selectedParts;
    private List<WorkOrderTopBarBean> topBarList = new ArrayList<>();
    private AccessoryGotoView view;


    public NewAccessoryPickOnlySmartFragmentPresenterImpl(Context context, AccessoryGotoView accessoryGotoView) {
        super(context, accessoryGotoView);
        AppMethodBeat.i(85949);
        this.view = accessoryGotoView;
        // 清空临时缓存
        SharedPrefsHelper.editNamedPrefs(context, "root_send_goods_list").putString("KEY_SEND_GOODS_LIST_TEMP", "").apply();
        AppMethodBeat.o(85949);
    }

    /**
     * Each non-null module becomes a title row named after the module, followed by its parts. Only
     * parts with accessoryType 0 are kept, and a module left with none adds no title row either.
     * Example: a module whose parts have types 0, 1 and 0 gives a title row plus the first and
     * third part. Every part, kept or not, has the item layout and module name set on the response
     * object itself.
     */
    private List<AccessoryDetail> convertParts(List<AccessoryInfoResult> data) {
        AppMethodBeat.i(85951);
        List<AccessoryDetail> retList = new ArrayList<>();

        AccessoryDetail item;
        if (!CollectionUtils.isEmpty(data)) {
            for (AccessoryInfoResult result : data) {
                if (result != null) {
                    item = new AccessoryDetail();
                    item.setAccessoryName(result.getModuleName());
                    item.setType(R.layout.business_bicycle_item_all_parts_title);

                    if (!CollectionUtils.isEmpty(result.getAccessoryList())) {
                        // 只保留 accessoryType 为 0 的配件
                        List<AccessoryDetail> accessoryList = new ArrayList<>();
                        for (AccessoryDetail accessory : result.getAccessoryList()) {
                            accessory.setType(R.layout.business_bicycle_item_new_accessory_pic);
                            accessory.setAccessoryModule(result.getModuleName());
                            if (accessory.getAccessoryType() == 0) {
                                // 只保留 accessoryType 为 0 的配件
                                accessoryList.add(accessory);
                            }
                        }
                        if (!CollectionUtils.isEmpty(accessoryList)) {
                            retList.add(item);
                            retList.addAll(accessoryList);
                        }
                    }
                }
            }
        }

        AppMethodBeat.o(85951);
        return retList;
    }

    /**
     * For each selected entry, the first part with the same guid gets its amount. Unique codes are
     * copied only when the selected entry's list of them is non-empty; otherwise the part keeps
     * its own. Selected entries with no matching guid are ignored, and an empty or null selection
     * returns the parts untouched.
     */
    private List<AccessoryDetail> mergeAmounts(List<AccessoryDetail> parts, ArrayList<AccessoryDetail> selectedParts) {
        AppMethodBeat.i(85952);
        if (CollectionUtils.isEmpty(selectedParts)) {
            AppMethodBeat.o(85952);
            return parts;
        }

        for (AccessoryDetail accessory : selectedParts) {
            for (AccessoryDetail data : parts) {
                if (TextUtils.equals(accessory.getAccessoryGuid(), data.getAccessoryGuid())) {
                    data.setAccessoryAmount(accessory.getAccessoryAmount());
                    if (!CollectionUtils.isEmpty(accessory.getUniqueCodeList())) {
                        data.setUniqueCodeList(accessory.getUniqueCodeList());
                    }
                    break;
                }
            }
        }
        AppMethodBeat.o(85952);
        return parts;
    }

    @Override
    public void gotoAccessoryItem(ArrayList<AccessoryDetail> selectedList, AccessoryDetail item) {
        AppMethodBeat.i(85950);
        view.showLoading();
        new GetAllBikePartsRequest().buildCmd(context, new PresenterCallback<GetAllBikePartsResponse>(this) {
            @Override
            public void onSuccess(GetAllBikePartsResponse response) {
                AppMethodBeat.i(85947);
                view.hideLoading();
                List<AccessoryInfoResult> data = response.getData();
                // Amounts are merged into the converted list before the top bar titles are built
                // from the title rows of that same list.
                partList = convertParts(data);
                selectedParts = mergeAmounts(partList, selectedList);
                topBarList = StockConverter.buildTopBarTitles(partList, R.layout.business_bicycle_item_all_parts_title);

                view.onTopBarRefresh(topBarList);
                view.onBikePartsListRefresh(partList);
                AppMethodBeat.o(85947);
            }
        }).execute();
        AppMethodBeat.o(85950);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(85953);
        super.onResume();

        List<AccessoryDetail> cacheAccessorys = SendGoodsListCache.getSendGoodsListTemp(context);
        // Nothing happens before the first load or when the cache holds no entries.
        if (CollectionUtils.isEmpty(partList) || CollectionUtils.isEmpty(cacheAccessorys)) {
            AppMethodBeat.o(85953);
            return;
        }

        for (AccessoryDetail accessory : cacheAccessorys) {
            for (AccessoryDetail data : partList) {
                if (TextUtils.equals(accessory.getAccessoryGuid(), data.getAccessoryGuid())) {
                    data.setAccessoryAmount(accessory.getAccessoryAmount());
                    // Unlike mergeAmounts, this overwrites the part's unique code list with the
                    // cached one even when the cached list is empty or null.
                    data.setUniqueCodeList(accessory.getUniqueCodeList());
                    break;
                }
            }
        }
        view.onBikePartsListRefresh(partList);
        AppMethodBeat.o(85953);
    }
}
