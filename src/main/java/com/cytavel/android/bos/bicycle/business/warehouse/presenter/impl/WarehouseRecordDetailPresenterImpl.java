/*
 * Loads one warehouse in/out record by guid and shows its title, details, storage parties, remarks
 * and item list, and chooses which sign or view buttons appear. submitOutgoingDetail stores the
 * warehouse, record guid and tab, then calls loadDetail2. Its response fills detail and sets
 * actionType, warehousingOnly and listHeaderVisible, which the button handlers read later.
 * loadDetail and signWarehousing open the page that actionType selects, with a partial or full
 * sign type. A RESULT_OK under request code 1000 reloads the record and marks resultChanged, and
 * editRemark finishes the screen, reporting 1001 only after such a reload.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.config.SignTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehousingTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetWarehouseRecordDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseRecordDetailResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseOutgoingDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignForWarehousingActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignForWarehousingForBadProductActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignOrViewDetailActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignRecordActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

public class WarehouseRecordDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements WarehouseOutgoingDetailPresenter {

    private WarehouseOutgoingDetailView detailView;

    private String repertoryGuid;

    private String repertoryName;

    private String guid;

    /**
     * The tab the record was opened from: 0 inbound, 1 outbound. It decides whether signing is
     * offered.
     */
    private int inOutType;

    /**
     * Set true after loading a record that has no type or has the arrival or scrap type. canSign
     * returns it, and nothing in this class resets it.
     */
    private boolean warehousingOnly;

    /**
     * Cleared for factory send, allocation and NG return records. canEdit returns it, and it is
     * never set back to true here.
     */
    private boolean listHeaderVisible = true;

    /**
     * Set once a sign page returns success, so that finishing can tell the list screen to reload.
     */
    private boolean resultChanged = false;

    /**
     * Selects the page the sign buttons open: 0 SignForWarehousingActivity, 1 the bad-product sign
     * page, 2 SignOrViewDetailActivity. It stays -1 until a load assigns it.
     */
    private int actionType = -1;

    /**
     * Latest loaded record; null until the first load succeeds. openSignPage and cancelOutgoing
     * dereference it.
     */
    private WarehouseRecordDetail detail;

    public WarehouseRecordDetailPresenterImpl(Context context, WarehouseOutgoingDetailView view) {
        super(context, view);
        detailView = view;
    }

    // Shortens numbers longer than 8 characters to their first and last four characters
    private String maskNumber(String number) {
        if (number == null || number.length() <= 8) {
            return number;
        }
        // For example, "1234567890" becomes "1234....7890", while an 8-character number is kept
        // whole.
        return number.substring(0, 4) + "...." + number.substring(number.length() - 4);
    }

    @Override
    public void submitOutgoingDetail(String repertoryGuid, String repertoryName, String detailGuid, int inOutType) {
        this.repertoryGuid = repertoryGuid;
        this.repertoryName = repertoryName;
        this.guid = detailGuid;
        this.inOutType = inOutType;
        // guid must be stored before loading because the request is built from it.
        loadDetail2();
    }

    @Override
    public void loadDetail() {
        openSignPage(SignTypeConfig.PARTIAL_SIGN.getCode());
    }

    private void openSignPage(int type) {
        // While actionType is still -1 (no load yet, or a record that gets no action), no case
        // matches and nothing opens.
        switch (actionType) {
            case 0:
                SignForWarehousingActivity.openActivityForResult((Activity) context, detail, detail.getOutStorageType(), type, repertoryGuid, repertoryName, 1000);
                break;
            case 1:
                // Passes actionType itself (1), the record guid given by the caller and the guid
                // from the loaded detail.
                SignForWarehousingForBadProductActivity.openActivityForResult((Activity) context, actionType, type, repertoryGuid, repertoryName,
                        guid, detail.getGuid(), detail.getOutStorageType(), 1000);
                break;
            case 2:
                // Passes context directly instead of casting it to Activity, unlike the two sign
                // pages.
                SignOrViewDetailActivity.openActivity(context, type, repertoryGuid, repertoryName, null,guid,null,2);
                break;
        }
    }

    @Override
    public void signWarehousing() {
        openSignPage(SignTypeConfig.ALL_SIGN.getCode());
    }

    @Override
    public void editRemark() {
        // 1001 is the result code that the list presenter, under request 1000, treats as a signal
        // to reload.
        if (resultChanged) {
            detailView.setResult(1001);
        }
        detailView.finish();
    }

    @Override
    public boolean canSign() {
        return warehousingOnly;
    }

    @Override
    public boolean canEdit() {
        return listHeaderVisible;
    }

    private void loadDetail2() {
        detailView.showLoading();
        new GetWarehouseRecordDetailRequest()
                .setGuid(guid)
                .buildCmd(context, new PresenterCallback<GetWarehouseRecordDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetWarehouseRecordDetailResponse data) {
                        detailView.hideLoading();
                        detail = data.getData();
                        detailView.showTitle(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail, detail.getOutStorageTypeName()));

                        // Buttons and right text depend on detail, so they are updated only after
                        // it is stored.
                        updateActionButton();
                        updateRightText();

                        detailView.showDetailInfo(
                                detail.getOutStorageTypeName(),
                                detail.getStatusName(),
                                maskNumber(detail.getRelationNumber()),
                                detail.getPlanDeliveryTime(),
                                detail.getInStorageUserName(),
                                detail.getInStorageTime() == null ? null : DateTimeUtils.formatDateTime(detail.getInStorageTime()));

                        String listTitle = null;
                        int totalCount = 0;
                        // Records with no type, arrival or scrap are treated as inbound-only:
                        // basic info is hidden, totals come from in-storage numbers and the
                        // in-storage remark is shown. Null is checked first because the later
                        // comparisons unbox the type.
                        if (detail.getOutStorageType() == null
                                || detail.getOutStorageType() == WarehousingTypeConfig.ARRIVAL_WAREHOUSING.getCode()
                                || detail.getOutStorageType() == WarehousingTypeConfig.SCRAP_WAREHOUSING.getCode()) {
                            warehousingOnly = true;
                            detailView.changeWarehousingListHeader(false, false);
                            detailView.isShowBasicInfo(false);
                            for (WarehouseRecordDetailOutgoingListItem item : detail.getInoutStorageDetails()) {
                                // Example: items with in-storage numbers 3 and 5 give a total of
                                // 8.
                                totalCount += item.getInStorageNumber();
                            }
                            listTitle = ResourceUtils.getString(R.string.warehouse_delivery_detail_warehousing_list);
                            detailView.showWarehousingRemark(detail.getInStorageDesc());

                        } else {
                            // The type is non-null here because the null case was handled above.
                            // These three types hide the list header and turn off editing.
                            if (detail.getOutStorageType() == WarehousingTypeConfig.WAREHOUSE_SEND_FROM_FACTORY.getCode()
                                    || detail.getOutStorageType() == WarehousingTypeConfig.WAREHOUSE_ALLOCATION.getCode()
                                    || detail.getOutStorageType() == WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode()) {
                                listHeaderVisible = false;
                                detailView.changeWarehousingListHeader(false, true);
                            }
                            detailView.isShowBasicInfo(true);
                            detailView.showBasicInfo(
                                    detail.getOutStorageName(),
                                    detail.getInStorageName(),
                                    detail.getShippingPersonName(),
                                    detail.getShippingPersonPhone(),
                                    detail.getShippingAddress(),
                                    detail.getLogisticsCompany(),
                                    detail.getLogisticsNumber()
                            );
                            // Status 1 sums the received quantities and uses the warehousing list
                            // title and remark, while any other status sums shipped quantities.
                            // The outgoing remark is shown in both cases.
                            if (detail.getStatus() != null && detail.getStatus() == 1) {
                                for (WarehouseRecordDetailOutgoingListItem item : detail.getInoutStorageDetails()) {
                                    totalCount += item.getInStorageNumber();
                                }
                                listTitle = ResourceUtils.getString(R.string.warehouse_delivery_detail_warehousing_list);
                                detailView.showWarehousingRemark(detail.getInStorageDesc());
                            } else {
                                for (WarehouseRecordDetailOutgoingListItem item : detail.getInoutStorageDetails()) {
                                    totalCount += item.getOutStorageNumber();
                                }
                                listTitle = ResourceUtils.getString(R.string.warehouse_delivery_detail_outgoing_warehouse_list);
                            }
                            detailView.showOutgoingWarehouseRemark(detail.getOutStorageDesc());
                        }

                        // totalCount stays 0 when the record has no detail items.
                        detailView.showOutgoingList(
                                detail.getInoutStorageDetails(),
                                listTitle,
                                totalCount
                        );
                    }
                }).execute();
    }

    private void updateActionButton() {
        // NG return records get the bad-product sign page when status is 0 and the record was
        // opened from the inbound tab, otherwise a view-detail button; either way only the first
        // button is shown.
        if (detail.getOutStorageType() != null && detail.getOutStorageType() == WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode()) {
            if (detail.getStatus() != null && detail.getStatus() == 0 && inOutType == 0) {
                actionType = 1;
                detailView.isShowSignForWarehousing(true, false);
            } else {
                actionType = 2;
                detailView.isShowSignForWarehousing(true, false);
                detailView.onButtonTextChange(ResourceUtils.getString(R.string.business_bicycle_warehouse_view_the_detail));
            }

        } else if (inOutType == 0 && detail.getStatus() != null && (detail.getStatus() == 0 || detail.getStatus() == 3)) {
            actionType = 0;
            detailView.isShowSignForWarehousing(true, true);
        } else {
            detailView.isShowSignForWarehousing(false, false);
        }
    }

    private void updateRightText() {
        // Records other than NG return with status 3 or 1 get the sign-record text on the right.
        // Otherwise the right text is left unchanged.
        if (detail.getOutStorageType() == null || detail.getOutStorageType() != WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode()) {
            if (detail.getStatus() != null && (detail.getStatus() == 3 || detail.getStatus() == 1)) {
                detailView.setRightText(getStringById(R.string.warehouse_sign_record));
            }
        }
    }

    @Override
    public void confirmOutgoing() {
        // The flag is set before reloading, so it stays set even if the reload fails.
        resultChanged = true;
        loadDetail2();
    }

    @Override
    public void cancelOutgoing() {
        // Needs a loaded detail, since the record guid is read from it.
        SignRecordActivity.Companion.openActivity(context, detail.getGuid());
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // A sign page started with 1000 that returns RESULT_OK leads to a reload through
        // confirmOutgoing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            confirmOutgoing();
        }
    }
}
