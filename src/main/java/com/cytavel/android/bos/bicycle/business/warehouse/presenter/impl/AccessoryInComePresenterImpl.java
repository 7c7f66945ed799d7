/*
 * Runs the pending stock-in list screen. It loads the accessory list that the add screen saves as
 * JSON under "key_accessory_list_income", lets the user delete rows, total the amounts and choose
 * between arrival and scrap stock-in, and submits the whole list to the server. detailList mirrors
 * the saved list, and each removal rewrites preferences and refreshes the view, so the two stay in
 * step. loadAccessories has to run before any removal, since selectTab and the submit callback
 * both work on detailList.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehousingTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessorySearchHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SaveAccessoryInRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SaveAccessoryInResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseIncomePresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView.ConfirmListener;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class AccessoryInComePresenterImpl extends AbstractMustLoginPresenterImpl implements WarehouseIncomePresenter {

    /**
     * Parsed copy of the saved pending list; only loadAccessories sets it.
     */
    private List<AccessoryDetail> detailList;
    private WarehouseIncomeView view;

    /**
     * Stock-in type sent with the submit request. It starts as arrival and is switched by
     * submitApply and clearSelection.
     */
    private WarehousingTypeConfig warehousingType = WarehousingTypeConfig.ARRIVAL_WAREHOUSING;

    public AccessoryInComePresenterImpl(Context context, WarehouseIncomeView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Sums the amounts of the given list. A null or empty list gives 0, and amounts 2 and 3 give
     * 5.
     */
    @Override
    public int countAccessories(List<AccessoryDetail> data) {
        AppMethodBeat.i(85808);
        int sum = 0;
        if (!CollectionUtils.isEmpty(data)) {
            for (AccessoryDetail detail : data) {
                sum += detail.getAccessoryAmount();
            }
        }
        AppMethodBeat.o(85808);
        return sum;
    }

    /**
     * Deletes the row at position from detailList, saves the shorter list and redraws it. position
     * must be a valid index into detailList, as it is when the submit callback passes the index it
     * found.
     */
    @Override
    public void selectTab(int position) {
        AppMethodBeat.i(85805);
        detailList.remove(position);
        String bikes = JacksonUtils.toJson(detailList);
        SharedPrefsHelper.editAppPrefs(context)
                .putString("key_accessory_list_income", bikes)
                .apply();
        view.onDataRefresh(detailList);
        AppMethodBeat.o(85805);
    }

    /**
     * Rejects an empty list, then rejects it if any row's amount is below 1, then asks for
     * confirmation. Only the confirm button submits, and cancelling does nothing. The rows checked
     * are the ones passed in, not detailList.
     */
    @Override
    public void searchAccessories(List<AccessoryDetail> data, String remark) {
        AppMethodBeat.i(85801);
        if (CollectionUtils.isEmpty(data)) {
            view.showError(ResourceUtils.getString(R.string.warehouse_warehousing_list_empty_tip));
            AppMethodBeat.o(85801);
            return;
        }
        // One row with amount 0 or less is enough to block the whole submit.
        boolean has0 = false;
        for (AccessoryDetail detail : data) {
            if (detail.getAccessoryAmount() < 1) {
                has0 = true;
            }
        }
        if (has0) {
            view.showError(ResourceUtils.getString(R.string.warehouse_warehousing_list_0_tip));
            AppMethodBeat.o(85801);
            return;
        }
        view.showAlert("", "",
                ResourceUtils.getString(R.string.warehouse_warehousing_confirm_submit),
                ResourceUtils.getString(R.string.confirm),
                ResourceUtils.getString(R.string.cancel),
                new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(85797);
                        submitAccessoryIn(data, remark);
                        AppMethodBeat.o(85797);
                    }
                }, null);
        AppMethodBeat.o(85801);
    }

    @Override
    public void loadAccessories() {
        AppMethodBeat.i(85800);
        String listJson = SharedPrefsHelper.getAppPrefs(context)
                .getString("key_accessory_list_income", null);
        detailList = JacksonUtils.fromJsonTypeRef(listJson, new TypeReference<List<AccessoryDetail>>() {
        });
        List<AccessoryDetail> data = detailList;
        view.onDataRefresh(data);
        AppMethodBeat.o(85800);
    }

    /**
     * 提交到服务端，展示响应结果
     *
     * @param data   所有的配件信息
     * @param remark 备注
     */
    private void submitAccessoryIn(final List<AccessoryDetail> data, String remark) {
        AppMethodBeat.i(85802);
        view.showLoading();
        new SaveAccessoryInRequest()
                .setAccessoryPutRepertoryRecordList(data)
                .setRemark(remark)
                .setOutStorageType(warehousingType.getCode())
                .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", ""))
                .buildCmd(context, false, new PresenterCallback<SaveAccessoryInResponse>(this) {
                    @Override
                    public void onSuccess(SaveAccessoryInResponse response) {
                        AppMethodBeat.i(85798);
                        view.hideLoading();
                        // A response that carries an accessory shows a message with that
                        // accessory's name and drops it from the search history. If its guid is in
                        // detailList, the first matching row is removed, saved and redrawn, and
                        // this screen stays open. A response without one clears the saved list and
                        // closes the screen with result 1001.
                        if (null != response.getData()) {
                            AccessoryDetail detail = response.getData();
                            view.showMessage(ResourceUtils.getFormattedString(R.string.stock_in_take_no_access_format, detail.getAccessoryName()));
                            recordAccessoryIn(detail);
                            // 从待入库列表中移除该配件
                            for (int i = 0; i < detailList.size(); i++) {
                                AccessoryDetail detail1 = detailList.get(i);
                                if (TextUtils.equals(detail.getAccessoryGuid(), detail1.getAccessoryGuid())) {
                                    selectTab(i);
                                    break;
                                }
                            }
                        } else {
                            // 入库完成
                            view.showMessage(ResourceUtils.getString(R.string.stock_in_take_confirm_res));
                            // 清除当前list
                            SharedPrefsHelper.editAppPrefs(context)
                                    .remove("key_accessory_list_income").apply();
                            view.setResult(1001);
                            view.finish();
                        }
                        AppMethodBeat.o(85798);
                    }
                })
                .execute();
        AppMethodBeat.o(85802);
    }

    /**
     * 记录入库的配件
     */
    private void recordAccessoryIn(AccessoryDetail detail) {
        AppMethodBeat.i(85803);
        AccessorySearchHistory.removeSearchHistory(context, detail);
        AppMethodBeat.o(85803);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(85804);
        // Opens the accessory picking screen; this call does not reload the list shown here.
        NewAccessoryPickActivity.openActivity(context, 1);
        AppMethodBeat.o(85804);
    }

    @Override
    public void submitApply() {
        // Switches to arrival stock-in. The view is told only when the type actually changes, so
        // repeated taps do nothing.
        AppMethodBeat.i(85806);
        if (warehousingType != WarehousingTypeConfig.ARRIVAL_WAREHOUSING) {
            warehousingType = WarehousingTypeConfig.ARRIVAL_WAREHOUSING;
            view.onWarehouseWithdrawInComeType();
        }
        AppMethodBeat.o(85806);
    }

    @Override
    public void clearSelection() {
        // Switches to scrap stock-in, again telling the view only on a real change.
        AppMethodBeat.i(85807);
        if (warehousingType != WarehousingTypeConfig.SCRAP_WAREHOUSING) {
            warehousingType = WarehousingTypeConfig.SCRAP_WAREHOUSING;
            view.onWarehouseScrapInComeType();
        }
        AppMethodBeat.o(85807);
    }
}
