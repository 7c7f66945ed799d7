/*
 * Presenter for signing in a return of defective goods. handleResult reads the sign record, the
 * product list and the storage target from the launching intent, then buildProductList filters
 * each product's SKU entries into the rows the view shows. reload submits the sign request. Before
 * building it, prepareSkuNoList recomputes each product's SKU number list and count from the SKU
 * statuses, and those values become each line's sign amount and SKU list. The product list and the
 * string fields are shared state set by handleResult, so handleResult has to run before reload.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.config.BadProductConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehousingTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SignRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignGoodsItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseRecordDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BadProductSignPresenterImpl extends AbstractMustLoginPresenterImpl implements BadProductDetailPresenter {

    /**
     * View kept for the request callback, which hides loading, and for the row and button updates.
     */
    private BadProductDetailPresenter.BadProductDetailView view;

    /**
     * Sign context copied from intent extras in handleResult and sent unchanged in the sign
     * request.
     */
    private String guid,inStorageName;
    private String remark;
    /**
     * Falls back to -1 when the launching intent has no sign type extra.
     */
    private int signType;
    private String inStorageGuid;
    /**
     * Parcelable product list from the intent; buildProductList and prepareSkuNoList both
     * overwrite each item's SKU list and in-storage count in place, so the request reads the
     * latest values from these same objects.
     */
    private ArrayList<BadProductWithNoListModel> productList;

    public BadProductSignPresenterImpl(Context context, BadProductDetailPresenter.BadProductDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Turns every kept SKU into one display row carrying its product's accessory name and guid.
     * Null or empty input returns before onDataRefresh, so the view keeps whatever it showed.
     */
    private void buildProductList(ArrayList<BadProductWithNoListModel> list) {
        AppMethodBeat.i(85879);
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(85879);
            return;
        }

        List<BadProductModel> badProductModels = new ArrayList<>();
        List<String> temp = new ArrayList<>();
        for (BadProductWithNoListModel item : list) {
            // temp is reused for each product; toArray copies into a new array, so clearing it
            // leaves the array stored on the previous item intact. Products with no SKU entries
            // keep their existing SKU list and count.
            temp.clear();
            if (!CollectionUtils.isEmpty(item.getSkuStatusModels())) {
                for (int i = 0; i < item.getSkuStatusModels().size(); i++) {
                    // For a product whose out-storage number is 0, only SKUs already at CONFIRM
                    // status are shown; otherwise every SKU is kept. Example: outStorageNumber 0
                    // with statuses CONFIRM, NO_CONFIRM gives one row and inStorageNumber 1; the
                    // same SKUs with outStorageNumber 2 give two rows and 2.
                    if (item.getOutStorageNumber() == 0 && item.getSkuStatusModels().get(i).getStatus() != BadProductConfig.CONFIRM.getCode()) {
                        /*如果不是直接确认，就进行过滤不需要显示*/
                        continue;
                    }
                    BadProductModel badProductModel = new BadProductModel();
                    badProductModel.setSkuNo(item.getSkuStatusModels().get(i).getSkuNo());
                    badProductModel.setStatus(item.getSkuStatusModels().get(i).getStatus());
                    badProductModel.setAccessoryName(item.getAccessoryName());
                    badProductModel.setGuid(item.getGuid());
                    temp.add(item.getSkuStatusModels().get(i).getSkuNo());
                    badProductModels.add(badProductModel);
                }
                item.setSkuNoList(temp.toArray(new String[0]));
                item.setInStorageNumber(temp.size());
            }

        }

        // Called even when every SKU was filtered out, so the view then receives an empty list.
        view.onDataRefresh(badProductModels);
        AppMethodBeat.o(85879);
    }

    /**
     * Keeps every SKU whose status differs from NO_CONFIRM, without the outStorageNumber check
     * that buildProductList applies. Example: statuses CONFIRM, NO_CONFIRM, CONFIRM give a
     * two-entry SKU list and inStorageNumber 2.
     */
    private void prepareSkuNoList() {
        AppMethodBeat.i(85881);
        List<String> temp = new ArrayList<>();
        for (BadProductWithNoListModel item : productList) {
            temp.clear();
            if (!CollectionUtils.isEmpty(item.getSkuStatusModels())) {
                for (int i = 0; i < item.getSkuStatusModels().size(); i++) {
                    if ((item.getSkuStatusModels().get(i).getStatus() != BadProductConfig.NO_CONFIRM.getCode())) {
                        temp.add(item.getSkuStatusModels().get(i).getSkuNo());
                    }
                }
                item.setSkuNoList(temp.toArray(new String[0]));
                item.setInStorageNumber(temp.size());
            }

        }

        AppMethodBeat.o(85881);
    }

    @Override
    public void handleResult(Intent intent) {
        AppMethodBeat.i(85878);
        if (intent == null) {
            AppMethodBeat.o(85878);
            return;
        }
        guid = intent.getStringExtra("guid_extra");
        remark = intent.getStringExtra("remark_extra");
        productList = intent.getParcelableArrayListExtra("data_extra");
        signType = intent.getIntExtra("warehouse_sign_type", -1);
        inStorageGuid = intent.getStringExtra("warehouse_in_storage_guid");
        inStorageName = intent.getStringExtra("warehouse_in_storage_name");
        // The sign button is made visible before the rows are built.
        view.onButtonVisible(true);
        buildProductList(productList);
        AppMethodBeat.o(85878);
    }


    @Override
    public void reload() {
        AppMethodBeat.i(85880);

        view.showLoading();
        // Has to run before the loop below, which copies each item's recomputed count and SKU list
        // into the request lines.
        prepareSkuNoList();
        List<SignGoodsItem> accessoryArray = new ArrayList<>();
        for (BadProductWithNoListModel badProductWithNoListModel : productList) {
            SignGoodsItem item = new SignGoodsItem();
            item.setAccessoryGuid(badProductWithNoListModel.getAccessoryGuid());
            item.setAccessoryName(badProductWithNoListModel.getAccessoryName());
            item.setSignAmount(badProductWithNoListModel.getInStorageNumber());
            item.setUniqueCode(badProductWithNoListModel.isUniqueCode());
            item.setSkuNoList(badProductWithNoListModel.getSkuNoList());
            accessoryArray.add(item);
        }
        // The out-storage type is always the NG return code; every other field comes from
        // handleResult. The loading shown above is hidden in this success callback.
        new SignRequest()
                .setInStorageGuid(inStorageGuid)
                .setInStorageName(inStorageName)
                .setSignType(signType)
                .setComment(remark)
                .setInoutStorageInfoGuid(guid)
                .setOutStorageType(WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode())
                .setAccessoryArray(accessoryArray)
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(85876);
                        view.hideLoading();
                        // On success the record detail screen opens before this screen finishes.
                        WarehouseRecordDetailActivity.openActivity(context, true);
                        view.finish();
                        AppMethodBeat.o(85876);
                    }
                })
                .execute();
        AppMethodBeat.o(85880);

    }
}
