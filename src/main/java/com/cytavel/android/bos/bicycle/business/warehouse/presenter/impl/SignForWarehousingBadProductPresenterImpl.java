/*
 * Presenter for the bad-product list of a sign-in warehousing record. handleResult reads the
 * launching intent and requests the SKU number list; once it arrives, the list is shown and any
 * draft cached in app shared preferences under detailGuid can be restored. submitProducts opens
 * the scanner for one accessory, and onActivityResult merges the scan result back into
 * badProductModels. showProducts saves a draft when something was entered, and
 * showProductsWithRemark computes per-SKU statuses, opens the sign/detail screen and drops the
 * draft. badProductModels is only set when the request succeeds, so the scan and submit paths
 * depend on that load having finished.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.config.BadProductConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehousingTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetSkuNoListRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetSkuNoListResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductOverModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignInGoodsCache;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SkuNameEntity;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SkuStatusModel;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignOrViewDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 签收入库-坏品列表配件展示
 */
public class SignForWarehousingBadProductPresenterImpl extends AbstractMustLoginPresenterImpl implements BadProductListPresenter {

    private BadProductListPresenter.BadProductListView view;
    /** 出入库记录详情 guid，同时作为缓存的 key */
    private String detailGuid;
    private int outStorageType;
    /**
     * Sign type and in-storage guid and name come from the launching intent and are only passed on
     * to SignOrViewDetailActivity.
     */
    private int signType;
    private String inStorageGuid;
    private String inStorageName;
    /**
     * Filled from the server response, then changed in place by restoreCache and onActivityResult,
     * each followed by view.refreshIncomeCount.
     */
    private List<BadProductWithNoListModel> badProductModels;
    /**
     * Reused buffer that submitProducts clears and rebuilds on every call.
     */
    private List<SkuNameEntity> skuNameEntities = new ArrayList<>();

    public SignForWarehousingBadProductPresenterImpl(Context context, BadProductListPresenter.BadProductListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Replaces each model's status list with one built from its expected SKU numbers and its
     * current scans; a model with no expected numbers gets null.
     */
    private void fillSkuStatuses(List<BadProductWithNoListModel> showingModelList) {
        for (BadProductWithNoListModel model : showingModelList) {
            model.setSkuStatusModels(buildSkuStatusModels(model.getSkuNoList(), model.getCurrentScanList()));
        }
    }

    /**
     * Scanned numbers come first, in scan order: CONFIRM if expected, EXCEPTION_CONFIRM if not;
     * expected but unscanned numbers follow as NO_CONFIRM. Example: expected [A,B,C], scanned
     * [B,X] gives B CONFIRM, X EXCEPTION_CONFIRM, A NO_CONFIRM, C NO_CONFIRM. With no expected
     * numbers the result is null, even if scans exist. A duplicate scan yields a duplicate entry.
     */
    private ArrayList<SkuStatusModel> buildSkuStatusModels(String[] aimScanList, List<String> currentScanList) {
        ArrayList<SkuStatusModel> skuStatusModels = null;
        if (!CollectionUtils.isEmpty(aimScanList)) {
            // List view over the array, used only for contains lookups.
            List<String> aimList = Arrays.asList(aimScanList);
            skuStatusModels = new ArrayList<>();

            if (currentScanList != null) {
                for (String currentScan : currentScanList) {
                    SkuStatusModel skuStatusModel;
                    if (aimList.contains(currentScan)) {
                        skuStatusModel = new SkuStatusModel();
                        skuStatusModel.setSkuNo(currentScan);
                        skuStatusModel.setStatus(BadProductConfig.CONFIRM.getCode());
                    } else {
                        skuStatusModel = new SkuStatusModel();
                        skuStatusModel.setSkuNo(currentScan);
                        skuStatusModel.setStatus(BadProductConfig.EXCEPTION_CONFIRM.getCode());
                    }
                    skuStatusModels.add(skuStatusModel);
                }

                // Second pass adds the expected numbers that were never scanned.
                for (String sku : aimScanList) {
                    if (!currentScanList.contains(sku)) {
                        SkuStatusModel skuStatusModel = new SkuStatusModel();
                        skuStatusModel.setSkuNo(sku);
                        skuStatusModel.setStatus(BadProductConfig.NO_CONFIRM.getCode());
                        skuStatusModels.add(skuStatusModel);
                    }
                }
            } else {
                // Nothing scanned yet, so every expected number is NO_CONFIRM.
                for (String sku : aimScanList) {
                    SkuStatusModel skuStatusModel = new SkuStatusModel();
                    skuStatusModel.setSkuNo(sku);
                    skuStatusModel.setStatus(BadProductConfig.NO_CONFIRM.getCode());
                    skuStatusModels.add(skuStatusModel);
                }
            }
        }

        return skuStatusModels;
    }

    /**
     * Loads the accessory list for the record. Loading is hidden in onSuccess, which stores the
     * list, shows it and then checks for a draft.
     */
    private void requestSkuNoList(String badProductOutgoingRecordGuid) {
        view.showLoading();
        new GetSkuNoListRequest().setInoutRecordGuid(badProductOutgoingRecordGuid).buildCmd(context, new PresenterCallback<GetSkuNoListResponse>(this) {
            @Override
            public void onSuccess(GetSkuNoListResponse response) {
                view.hideLoading();

                BadProductOverModel data = response.getData();
                badProductModels = data.getInoutStorageDetails();
                view.showOutgoingList(data.getInoutStorageDetails(), data.getInoutStorageCount());

                // Must run after badProductModels is set, because restoreCache merges into that
                // list and returns early while it is empty.
                promptCachedRecord();
            }
        }).execute();
    }

    /**
     * The draft is parsed before the dialog opens. Confirm merges it into the loaded list. Abandon
     * deletes the entry so the prompt does not come back. restoreCache accepts a null cache.
     */
    private void promptCachedRecord() {
        if (SharedPrefsHelper.getAppPrefs(context).contains(detailGuid)) {
            Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "cached content exists, showing hint...");

            final SignInGoodsCache cache = JacksonUtils.fromJson(SharedPrefsHelper.getAppPrefs(context).getString(detailGuid, ""), SignInGoodsCache.class);
            view.showAlert(null, null, getString(R.string.warehouse_send_goods_cache_hint), getString(R.string.warehouse_send_goods_cache_ok), getString(R.string.item_take_bike_abandon),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            restoreCache(cache);
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            // Passing null to putString removes the key from SharedPreferences;
                            // commit writes it synchronously.
                            SharedPrefsHelper.editAppPrefs(context).putString(detailGuid, null).commit();
                        }
                    });
        }
    }

    /**
     * The remark is restored first, so it comes back even when no models are loaded. Each cached
     * entry with an accessory guid copies its scan list, scan count and in-storage number onto
     * every fetched model with the same guid. Cached entries without a guid are skipped.
     */
    private void restoreCache(SignInGoodsCache cache) {
        if (cache == null) {
            Logger.logErrorWithTag("SignForWarehousingBadProductPresenterImpl", "input param cache is NULL", null);
            return;
        }

        String tempRemark = cache.getRemark();
        if (!TextUtils.isEmpty(tempRemark)) {
            Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "get cached remark = " + tempRemark);
            view.updateRemark(tempRemark);
        }

        // Checked after the remark so a remark-only draft still applies.
        if (badProductModels == null || badProductModels.size() == 0) {
            Logger.logWarningWithTag("SignForWarehousingBadProductPresenterImpl", "No bad models");
            return;
        }

        List<BadProductWithNoListModel> list = cache.getAccessoryPutRepertoryRecordList();
        if (list == null || list.size() <= 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            BadProductWithNoListModel cacheModel = list.get(i);

            String accessoryGuid = cacheModel.getAccessoryGuid();
            if (!TextUtils.isEmpty(accessoryGuid)) {
                BadProductWithNoListModel model;
                for (int j = 0; j < badProductModels.size(); j++) {
                    model = badProductModels.get(j);
                    if (model == null) {
                        Logger.logWarningWithTag("SignForWarehousingBadProductPresenterImpl", "current fetched model is NULL");
                        continue;
                    }

                    if (accessoryGuid.equals(model.getAccessoryGuid())) {
                        model.setCurrentScanList(cacheModel.getCurrentScanList());
                        model.setCurrentScanNum(cacheModel.getCurrentScanNum());
                        model.setInStorageNumber(cacheModel.getInStorageNumber());
                    }
                }

                // Runs once per cached entry that has a guid, whether or not any fetched model
                // matched.
                view.refreshIncomeCount();
            } else {
                Logger.logErrorWithTag("SignForWarehousingBadProductPresenterImpl", "current accessory guid is NULL", null);
            }
        }
    }

    /**
     * Entry point of the screen. When an extra is missing, the out-storage type falls back to
     * ARRIVAL_WAREHOUSING and the sign type to -1. Two different guids are read: the record detail
     * guid, which is the draft cache key, and the record id, which is sent to the SKU list
     * request.
     */
    @Override
    public void handleResult(Intent intent) {
        outStorageType = intent.getIntExtra("warehouse_out_storage_type", WarehousingTypeConfig.ARRIVAL_WAREHOUSING.getCode());
        detailGuid = intent.getStringExtra("warehouse_record_detail");
        String recordGuid = intent.getStringExtra("warehouse_record_id");

        signType = intent.getIntExtra("warehouse_sign_type", -1);
        inStorageGuid = intent.getStringExtra("warehouse_in_storage_guid");
        inStorageName = intent.getStringExtra("warehouse_in_storage_name");

        view.onTitleChange(ResourceUtils.getString9(R.string.warehouse_delivery_detail_warehousing_list));
        requestSkuNoList(recordGuid);
    }

    /**
     * Collects every SKU already scanned under other accessories, paired with that accessory's
     * name, so the scanner can spot a number received twice. The accessory being scanned is left
     * out because its own scans travel separately as the current list. A null current list is
     * passed as a null extra rather than as JSON.
     */
    @Override
    public void submitProducts(String accessoryGuid, String accessoryName, String[] needScanSkuNoList, List<String> currentScanSkuNoList) {
        /**
         * 已缓存的所有无记录扫码列表，用于跟本次扫码的进行比较，去除重复的接收件。
         */
        skuNameEntities.clear();

        // Needs badProductModels to be loaded before the scanner can be opened.
        for (BadProductWithNoListModel model : badProductModels) {
            if (!CollectionUtils.isEmpty(model.getCurrentScanList())
                    && !TextUtils.equals(accessoryGuid, model.getAccessoryGuid())) {
                for (String skuno : model.getCurrentScanList()) {
                    SkuNameEntity entity = new SkuNameEntity(skuno, model.getAccessoryName());
                    skuNameEntities.add(entity);
                }
            }
        }

        // The string array alternates extra keys and values, with lists sent as JSON. The result
        // comes back through onActivityResult, which reads the same smart_part_guid key.
        ScanQRCodeActivity.startForResult((Activity) context,
                46,
                true,
                1,
                new String[]{
                        "smart_part_guid",
                        accessoryGuid,
                        "smart_part_name",
                        accessoryName,
                        "skuno_current_list_extra",
                        currentScanSkuNoList == null ? null : JacksonUtils.toJson(currentScanSkuNoList),
                        "skuno_current_without_list_extra",
                        JacksonUtils.toJson(skuNameEntities)});
    }

    /**
     * Returns true when the remark is non-empty or any model has a positive scan count or
     * in-storage number, and false for an empty list. Example: empty remark and models with (scan,
     * in-storage) of (0,0) and (2,0) returns true at the second model.
     */
    private boolean needsCache(String remark, List<BadProductWithNoListModel> modelList) {
        if (modelList == null || modelList.size() <= 0) {
            Logger.logWarningWithTag("SignForWarehousingBadProductPresenterImpl", "input modelList is empty!!!");
            return false;
        }

        if (TextUtils.isEmpty(remark)) {
            for (int i = 0; i < modelList.size(); i++) {
                BadProductWithNoListModel model = modelList.get(i);
                int currentScanNum = model.getCurrentScanNum();
                int inStorageNumber = model.getInStorageNumber();

                if (currentScanNum > 0 || inStorageNumber > 0) {
                    Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "need to CACHE!! currentScanNum = " + currentScanNum + " inStorageNum= " + inStorageNumber);
                    return true;
                }
            }
            return false;
        } else {
            Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "remark is edited, need to CACHE!!");
            return true;
        }
    }

    /**
     * Only saves a draft. The remark and the whole model list are written as JSON under
     * detailGuid, replacing any earlier draft. When nothing needs caching, an existing draft is
     * left as it was.
     */
    @Override
    public void showProducts(String remark, List<BadProductWithNoListModel> modelList) {
        if (modelList == null || modelList.size() <= 0) {
            Logger.logWarningWithTag("SignForWarehousingBadProductPresenterImpl", "input modelList is empty!!!");
            return;
        }

        if (needsCache(remark, modelList)) {
            Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "caching data to SP , remark = " + remark + ", model list = " + modelList.toString());
            SignInGoodsCache cache = new SignInGoodsCache();
            cache.setRemark(remark);
            cache.setAccessoryPutRepertoryRecordList(modelList);
            SharedPrefsHelper.editAppPrefs(context).putString(detailGuid, JacksonUtils.toJson(cache)).commit();
        } else {
            Logger.logInfoWithTag("SignForWarehousingBadProductPresenterImpl", "do not need to CACHE!!");
        }
    }

    /**
     * Statuses are filled in before the list is handed on. The cast requires modelList to be an
     * ArrayList.
     */
    @Override
    public void showProductsWithRemark(List<BadProductWithNoListModel> modelList, String remark) {
        fillSkuStatuses(modelList);

        SignOrViewDetailActivity.openActivity(context,
                signType, inStorageGuid, inStorageName, (ArrayList<BadProductWithNoListModel>) modelList, detailGuid, remark, 1);
        // The draft is dropped because its data now belongs to the opened screen, whatever happens
        // there.
        SharedPrefsHelper.editAppPrefs(context).putString(detailGuid, null).commit();
    }

    /**
     * For request code 1, the scanned accessory takes the returned list as a whole, with its count
     * set to the list size, or 0 if the list is null. Every other model has the returned
     * delete-list numbers removed from its own list in place and its count recomputed. Example: a
     * scan list of [S1,S2] with delete list [S2] becomes [S1] with count 1. Empty lists are
     * normalised to null with count 0.
     */
    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        super.onActivityResult(intent, requestCode, resultCode);
        // An intent with no data changes nothing.
        if (intent == null) {
            return;
        }

        if (requestCode == 1) {
            String inAccessoryGuid = intent.getStringExtra("smart_part_guid");
            List<String> inCurrentScanList = intent.getStringArrayListExtra("smart_scan_list");
            ArrayList<String> outNeedDeleteList = intent.getStringArrayListExtra("skuno_need_deltet_list_extra");

            for (BadProductWithNoListModel model : badProductModels) {
                if (TextUtils.equals(model.getAccessoryGuid(), inAccessoryGuid)) {
                    model.setCurrentScanList(inCurrentScanList);
                    model.setCurrentScanNum(inCurrentScanList == null ? 0 : inCurrentScanList.size());
                    continue;
                }

                if (!CollectionUtils.isEmpty(model.getCurrentScanList())) {
                    // Requires the delete list to be present whenever another model already holds
                    // scans.
                    model.getCurrentScanList().removeAll(outNeedDeleteList);
                    model.setCurrentScanNum(model.getCurrentScanList().size());
                } else {
                    model.setCurrentScanList(null);
                    model.setCurrentScanNum(0);
                }
            }

            view.refreshIncomeCount();
        }
    }
}
