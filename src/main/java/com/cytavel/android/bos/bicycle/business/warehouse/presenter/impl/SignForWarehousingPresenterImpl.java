/*
 * Presenter for signing goods into a warehouse from a record detail. showRecordDetail stores the
 * record guid and out-storage type with the sign parameters, moves each item's in-storage number
 * into its signed number, and shows the list with the total outgoing quantity. showOutgoingItems
 * checks the entered quantities, picks the confirmation text and, on confirm, submitSign sends a
 * SignRequest built from the stored fields. On success it returns RESULT_OK and finishes.
 * showRecordDetail must run first because submitSign reads the fields it sets.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.config.SignTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SignRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignGoodsItem;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseRecordDetailPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SignForWarehousingPresenterImpl extends AbstractMustLoginPresenterImpl implements WarehouseRecordDetailPresenter {

    /**
     * Apart from the view, these fields are set only by showRecordDetail and read when the sign
     * request is built.
     */
    private WarehouseRecordDetailView view;
    private String detailGuid;
    private int outStorageType;
    private int signType;
    private String inStorageGuid;
    private String inStorageName;

    public SignForWarehousingPresenterImpl(Context context, WarehouseRecordDetailView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showRecordDetail(WarehouseRecordDetail detail, int signType, String inStorageGuid, String inStorageName) {
        this.detailGuid = detail.getGuid();
        this.outStorageType = detail.getOutStorageType();
        this.signType = signType;
        this.inStorageGuid = inStorageGuid;
        this.inStorageName = inStorageName;
        // Sums the outgoing numbers of all items.
        int signedTotal = 0;
        for (WarehouseRecordDetailOutgoingListItem item : detail.getInoutStorageDetails()) {
            signedTotal += item.getOutStorageNumber();
        }
        showOutgoingListWithSigned(detail.getInoutStorageDetails(), signedTotal);
    }

    /**
     * 显示出库列表，hack为以已签收的为主。
     */
    private void showOutgoingListWithSigned(List<WarehouseRecordDetailOutgoingListItem> inoutStorageDetails, int signedTotal) {
        // Example: an in-storage number of 3 becomes signed 3 with in-storage null, so each item
        // needs a newly entered quantity before showOutgoingItems accepts it.
        for (WarehouseRecordDetailOutgoingListItem item : inoutStorageDetails) {
            item.setSignedNumber(item.getInStorageNumber());
            item.setInStorageNumber(null);
        }

        view.showOutgoingList(inoutStorageDetails, signedTotal);
    }

    @Override
    public void showOutgoingItems(final List<WarehouseRecordDetailOutgoingListItem> itemList, final String remark) {
        // 检测入库数量是否非法
        for (WarehouseRecordDetailOutgoingListItem item : itemList) {
            // A single null or negative quantity stops the whole submission with one message; zero
            // is allowed.
            if (item.getInStorageNumber() == null || item.getInStorageNumber() < 0) {
                view.showMessage(ResourceUtils.getString9(R.string.warehouse_sign_for_warehousing_check_tips));
                return;
            }
        }

        // 二次确认文案
        String doubleCheck = ResourceUtils.getString9(R.string.warehouse_sign_for_warehousing_double_check_tips);
        // Only for ALL_SIGN, each item must satisfy outgoing = entered + already signed, with
        // nulls counted as 0. The first mismatch switches to the second text. Example: outgoing
        // 10, signed 3, entered 5 gives 8, not 10, so tips2 is shown. Other sign types keep the
        // default text.
        if (signType == SignTypeConfig.ALL_SIGN.getCode()) {
            for (WarehouseRecordDetailOutgoingListItem item : itemList) {
                int isSign = 0;
                int outStorageNumber = (item.getOutStorageNumber() == null) ? 0 : item.getOutStorageNumber();
                int inStorageNumber = (item.getInStorageNumber() == null) ? 0 : item.getInStorageNumber();
                if (item.getSignedNumber() != null) {
                    isSign = item.getSignedNumber();
                }
                if (outStorageNumber != (inStorageNumber + isSign)) {
                    doubleCheck = ResourceUtils.getString9(R.string.warehouse_sign_for_warehousing_double_check_tips2);
                    break;
                }
            }
        }

        // 请求二次确认
        view.showAlert("", "", doubleCheck, ResourceUtils.getString9(R.string.confirm), ResourceUtils.getString9(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Submission happens only on confirm; no cancel listener is passed, so cancelling
                // runs nothing here.
                submitSign(itemList, remark);
            }
        }, null);
    }

    /**
     * Builds one SignGoodsItem per item, with the sign amount set to the newly entered in-storage
     * number and the SKU list left null.
     */
    private void submitSign(List<WarehouseRecordDetailOutgoingListItem> itemList, String remark) {
        view.showLoading();
        List<SignGoodsItem> list = new ArrayList<>();

        for (WarehouseRecordDetailOutgoingListItem item : itemList) {
            SignGoodsItem signGood = new SignGoodsItem();
            signGood.setAccessoryGuid(item.getAccessoryGuid());
            signGood.setAccessoryName(item.getAccessoryName());
            signGood.setSignAmount(item.getInStorageNumber());
            signGood.setSkuNoList(null);
            list.add(signGood);
        }

        new SignRequest().setInStorageGuid(inStorageGuid)
                .setInStorageName(inStorageName)
                .setSignType(signType)
                .setComment(remark)
                .setInoutStorageInfoGuid(detailGuid)
                .setOutStorageType(outStorageType)
                .setAccessoryArray(list)
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        view.hideLoading();
                        view.setResult(android.app.Activity.RESULT_OK);
                        view.finish();
                    }
                })
                .execute();
    }
}
