/*
 * Drives a screen that sends defective accessories to one of a fixed set of target storages, and
 * keeps the chosen target, a form draft and the outgoing accessory list. selectWarehouse sets the
 * screen up: it records the source storage, fills the target list, shows one operation tag and one
 * goods tag, and offers to restore a draft stored under "key_send_goods_cache". While the form is
 * edited, changeSendType picks a target, and onResume reloads the accessory list through
 * SendGoodsListCache. submitSend validates the form and posts the request. On success it clears
 * the draft, sets submitted so saveSend stops writing drafts, and finishes the screen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehousingTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.SendGoodsListCache;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SubmitSendNGGoodsReturnRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SendGoodsCache;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySendPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.KeyValue;
import com.cytavel.android.bos.bicycle.model.entity.TagItem;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.NoGoodItemRepertory;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WarehouseSendGoodsPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessorySendPresenter {
    private AccessorySendPresenter.AccessorySendView sendGoodsView;

    /**
     * Source storage GUID from selectWarehouse, sent as the request's repertory GUID.
     */
    private String repertoryGuid;
    /**
     * Target storage GUID chosen through changeSendType or a restored draft. Empty means none is
     * chosen: submitSend rejects that, and saveSend does not count it as draft content.
     */
    private String selectedStorageGuid = "";
    /**
     * Out-storage type sent with every submit; nothing in this class ever changes it from the
     * defective-return code.
     */
    private Integer outStorageType = WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode();
    /**
     * Replaced on each onResume. submitSend and saveSend work on their own list arguments, not on
     * this field.
     */
    private List<AccessoryDetail> sendList = new ArrayList<>();
    /**
     * Target storages, indexed by changeSendType and searched by findRepertory; loadRepertories is
     * the only place that fills it.
     */
    private List<NoGoodItemRepertory> repertoryList = new ArrayList<>();
    /**
     * Set after a successful submit, so a later saveSend does not write the form that was just
     * sent back as a draft.
     */
    private boolean submitted;

    public WarehouseSendGoodsPresenterImpl(Context context, AccessorySendPresenter.AccessorySendView view) {
        super(context, view);
        AppMethodBeat.i(86164);
        this.sendGoodsView = view;
        // Clears the named "root_send_goods_list" preferences with commit, which writes
        // synchronously, before the screen starts; onDestroy clears them again.
        SharedPrefsHelper.editNamedPrefs(context, "root_send_goods_list").clear().commit();
        AppMethodBeat.o(86164);
    }

    /**
     * Applies a saved draft to the view. Each text field is restored only when it is non-empty.
     * The target is restored only when its GUID matches an entry in repertoryList, so
     * loadRepertories must have run first, as it does in selectWarehouse. The count shown is the
     * sum of the amounts: amounts 2 and 3 show 5. The draft's accessories are shown but not stored
     * in sendList.
     */
    private void restoreCache(SendGoodsCache sendGoodsCache) {
        AppMethodBeat.i(86168);
        if (!TextUtils.isEmpty(sendGoodsCache.getSelectedRepertoryGuid())) {
            NoGoodItemRepertory repertory = findRepertory(sendGoodsCache.getSelectedRepertoryGuid());
            if (repertory != null && !TextUtils.isEmpty(repertory.getName())) {
                sendGoodsView.setSelectedWarehouseName(repertory.getName());
                selectedStorageGuid = repertory.getGuid();
            }
        }
        if (!TextUtils.isEmpty(sendGoodsCache.getRemark())) {
            sendGoodsView.setRemark(sendGoodsCache.getRemark());
        }
        if (!TextUtils.isEmpty(sendGoodsCache.getLogisticsNumber())) {
            sendGoodsView.setLogisticsNumber(sendGoodsCache.getLogisticsNumber());
        }
        if (!TextUtils.isEmpty(sendGoodsCache.getLogisticsCompany())) {
            sendGoodsView.setLogisticsCompany(sendGoodsCache.getLogisticsCompany());
        }

        if (!CollectionUtils.isEmpty(sendGoodsCache.getAccessoryPutRepertoryRecordList())) {
            int count = 0;
            for (AccessoryDetail detail : sendGoodsCache.getAccessoryPutRepertoryRecordList()) {
                count += detail.getAccessoryAmount();
            }
            sendGoodsView.showSendList(sendGoodsCache.getAccessoryPutRepertoryRecordList(), count);
        }
        AppMethodBeat.o(86168);
    }

    /**
     * Linear search by GUID. Returns null for a null or empty GUID, for an empty list, or when no
     * entry matches.
     */
    private NoGoodItemRepertory findRepertory(String warehouseGuid) {
        AppMethodBeat.i(86166);
        if (warehouseGuid == null || warehouseGuid.isEmpty() || repertoryList == null || repertoryList.size() <= 0) {
            AppMethodBeat.o(86166);
            return null;
        }
        for (int i = 0; i < repertoryList.size(); i++) {
            NoGoodItemRepertory repertory = repertoryList.get(i);
            if (warehouseGuid.equals(repertory.getGuid())) {
                AppMethodBeat.o(86166);
                return repertory;
            }
        }
        AppMethodBeat.o(86166);
        return null;
    }

    /**
     * Appends three fixed target storages, each a GUID and a display name. The order of the
     * appends fixes the index that changeSendType maps to each storage.
     */
    private void loadRepertories() {
        AppMethodBeat.i(86165);
        NoGoodItemRepertory repertory = new NoGoodItemRepertory("c89230c9c9f140ef882d6a25e3a0cfca","宁波镇海不良品锁仓");
        NoGoodItemRepertory repertory1 = new NoGoodItemRepertory("dc9cb63e34994cc5a7fc524b4e1d7825", "深圳池航不良品锁厂仓库");
        NoGoodItemRepertory repertory2 = new NoGoodItemRepertory("e18ac18fedf24c8b9c55cf1a51d08078", "嘉兴亮辉不良品锁厂");

        repertoryList.add(repertory);
        repertoryList.add(repertory1);
        repertoryList.add(repertory2);
        AppMethodBeat.o(86165);
    }

    /**
     * Builds one request entity per detail, keeping the order and copying guid, name, amount,
     * module, the unique-code flag and the code list; an empty input gives an empty result.
     */
    private List<MaterialApplyAccessory> toMaterialAccessories(List<AccessoryDetail> list) {
        AppMethodBeat.i(86174);
        List<MaterialApplyAccessory> result = new ArrayList<>();
        for (AccessoryDetail accessoryDetail : list) {
            result.add(new MaterialApplyAccessory(accessoryDetail.getAccessoryGuid(),
                    accessoryDetail.getAccessoryName(),
                    accessoryDetail.getAccessoryAmount(),
                    accessoryDetail.getAccessoryModule(),
                    accessoryDetail.isUniqueCode(),
                    accessoryDetail.getUniqueCodeList()));
        }
        AppMethodBeat.o(86174);
        return result;
    }

    @Override
    public void changeSendType(int index) {
        AppMethodBeat.i(86173);
        // An index at or past the end of the list, or any index when the list is empty, leaves the
        // selection unchanged.
        if (repertoryList == null || repertoryList.size() <= 0 || index >= repertoryList.size()) {
            AppMethodBeat.o(86173);
            return;
        }
        NoGoodItemRepertory repertory = repertoryList.get(index);
        selectedStorageGuid = repertory.getGuid();
        sendGoodsView.setSelectedWarehouseName(repertory.getName());
        AppMethodBeat.o(86173);
    }

    @Override
    public void addAccessory(AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(86170);
        // Opens the scanner in mode 44, passing the accessory serialized as JSON after the
        // "smart_part" parameter.
        ScanQRCodeActivity.startWithParams(context, 44, new String[]{"smart_part", JacksonUtils.toJson(accessoryDetail)});
        AppMethodBeat.o(86170);
    }

    @Override
    public void selectWarehouse(String detailGuid) {
        AppMethodBeat.i(86167);
        this.repertoryGuid = detailGuid;
        // The targets must be loaded before a draft is offered, because restoreCache looks up the
        // saved target GUID in this list.
        loadRepertories();

        // Only one operation type, defective return, is offered, and it is shown as already
        // selected.
        TagItem item1 = new TagItem(new KeyValue(WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getCode(),
                WarehousingTypeConfig.WAREHOUSE_NG_RETURN.getText()),
                true);
        List<TagItem> tags1 = new ArrayList<>();
        tags1.add(item1);
        sendGoodsView.showOperateType(tags1);

        // Likewise, one goods type with key 0 is offered, shown as selected.
        TagItem item = new TagItem(new KeyValue(0, getStringById(R.string.warehouse_smart_part)), true);
        List<TagItem> tags = new ArrayList<>();
        tags.add(item);
        sendGoodsView.showGoodsType(tags);

        String cacheJson = SharedPrefsHelper.getBicyclePrefs(context).getString("key_send_goods_cache", null);
        if (!TextUtils.isEmpty(cacheJson)) {
            final SendGoodsCache sendGoodsCache = JacksonUtils.fromJson(cacheJson, SendGoodsCache.class);
            // The restore prompt appears only if at least one draft field is non-empty; otherwise
            // the stored JSON stays untouched. Confirming restores the draft and cancelling
            // deletes it.
            if (!TextUtils.isEmpty(sendGoodsCache.getSelectedRepertoryGuid()) ||
                    !TextUtils.isEmpty(sendGoodsCache.getRemark())
                    || !TextUtils.isEmpty(sendGoodsCache.getLogisticsNumber())
                    || !TextUtils.isEmpty(sendGoodsCache.getLogisticsCompany())
                    || !CollectionUtils.isEmpty(sendGoodsCache.getAccessoryPutRepertoryRecordList())) {
                sendGoodsView.showAlert(null, null,
                        getStringById(R.string.warehouse_send_goods_cache_hint),
                        getStringById(R.string.warehouse_send_goods_cache_ok),
                        getStringById(R.string.item_take_bike_abandon),
                        new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(86160);
                                restoreCache(sendGoodsCache);
                                AppMethodBeat.o(86160);
                            }
                        },
                        new AlertView.CancelListener() {
                            @Override
                            public void onCancel() {
                                AppMethodBeat.i(86161);
                                // In SharedPreferences, putting null for a key removes it, so the
                                // discarded draft is not offered again.
                                SharedPrefsHelper.editBicyclePrefs(context).putString("key_send_goods_cache", null).apply();
                                AppMethodBeat.o(86161);
                            }
                        });
            }
        }
        AppMethodBeat.o(86167);
    }

    @Override
    public void submitSend(String logisticsNumber, String logisticsCompany, String remark, List<AccessoryDetail> sendList) {
        AppMethodBeat.i(86171);
        // The checks run in this order: target, logistics company, logistics number, accessories.
        // Only the first failing check's message is shown, and nothing is sent.
        if (TextUtils.isEmpty(selectedStorageGuid)) {
            sendGoodsView.showMessage(getStringById(R.string.warehouse_tips_target_warehouse));
        } else if (TextUtils.isEmpty(logisticsCompany)) {
            sendGoodsView.showMessage(getStringById(R.string.warehouse_tips_logistics_company));
        } else if (TextUtils.isEmpty(logisticsNumber)) {
            sendGoodsView.showMessage(getStringById(R.string.warehouse_tips_logistics_number));
        } else {
            // Empty accessories are filtered through SendGoodsListCache before the emptiness
            // check, and the check and the request both use the passed list object.
            SendGoodsListCache.removeEmptyAccessories(sendList);
            if (CollectionUtils.isEmpty(sendList)) {
                sendGoodsView.showMessage(getStringById(R.string.warehouse_tips_put_send_list));
            } else {
                // onSuccess is the only callback overridden here, and it is the place that hides
                // this loading indicator.
                sendGoodsView.showLoading();
                new SubmitSendNGGoodsReturnRequest()
                        .setRepertoryGuid(repertoryGuid)
                        .setBuLiangStorageGuid(selectedStorageGuid)
                        .setLogisticsNumber(logisticsNumber)
                        .setLogisticsCompany(logisticsCompany)
                        .setRemark(remark)
                        .setOutStorageType(outStorageType)
                        .setAccessoryPutRepertoryRecordList(toMaterialAccessories(sendList))
                        .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                            @Override
                            public void onSuccess(EmptyApiResponse obj) {
                                AppMethodBeat.i(86162);
                                sendGoodsView.hideLoading();
                                // Clears the draft before the screen finishes. Setting submitted
                                // then makes the saveSend call after this do nothing.
                                SharedPrefsHelper.editBicyclePrefs(context).putString("key_send_goods_cache", null).apply();
                                submitted = true;
                                sendGoodsView.showMessage(getStringById(R.string.warehouse_tips_send_success));
                                sendGoodsView.setResult(1001);
                                sendGoodsView.finish();
                                AppMethodBeat.o(86162);
                            }
                        })
                        .execute();
            }
        }
        AppMethodBeat.o(86171);
    }

    @Override
    public void updateAccessoryList(List<AccessoryDetail> sendList) {
        AppMethodBeat.i(86169);
        // Opens the accessory pick screen with arguments 4 and 1; the list passed in is not used
        // here.
        NewAccessoryPickActivity.openActivity(context, 4, 1);
        AppMethodBeat.o(86169);
    }

    @Override
    public void saveSend(String logisticsNumber, String logisticsCompany, String remark, List<AccessoryDetail> sendList) {
        AppMethodBeat.i(86172);
        if (submitted) {
            AppMethodBeat.o(86172);
            return;
        }

        // A draft is written only if some field is non-empty. An untouched form therefore leaves
        // any earlier draft in place rather than erasing it.
        if (!TextUtils.isEmpty(selectedStorageGuid)
                || !TextUtils.isEmpty(remark)
                || !TextUtils.isEmpty(logisticsNumber)
                || !TextUtils.isEmpty(logisticsCompany)
                || !CollectionUtils.isEmpty(sendList)) {
            SendGoodsCache cache = new SendGoodsCache();
            cache.setSelectedRepertoryGuid(selectedStorageGuid);
            cache.setRemark(remark);
            cache.setLogisticsNumber(logisticsNumber);
            cache.setLogisticsCompany(logisticsCompany);
            cache.setAccessoryPutRepertoryRecordList(sendList);
            // Written under the same key that selectWarehouse reads and that the cancel and
            // success paths remove.
            SharedPrefsHelper.editBicyclePrefs(context).putString("key_send_goods_cache", JacksonUtils.toJson(cache)).apply();
        }
        AppMethodBeat.o(86172);
    }

    @Override
    public void removeAccessory(List<AccessoryDetail> sendList) {
        AppMethodBeat.i(86177);
        // Persists the remaining list through SendGoodsListCache; this presenter's sendList field
        // is not changed here.
        SendGoodsListCache.saveSendGoodsList(context, sendList);
        AppMethodBeat.o(86177);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(86175);
        // The named send-list preferences are cleared synchronously before the base class tears
        // down.
        SharedPrefsHelper.editNamedPrefs(context, "root_send_goods_list").clear().commit();
        super.onDestroy();
        AppMethodBeat.o(86175);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(86176);
        // Each resume replaces sendList with the stored list minus empty accessories, then shows
        // it with the summed amount. When nothing remains, showSendList is not called, so the view
        // keeps what it last showed.
        sendList = SendGoodsListCache.removeEmptyAccessories(SendGoodsListCache.getSendGoodsList(context));
        if (!CollectionUtils.isEmpty(sendList)) {
            int count = 0;
            for (AccessoryDetail detail : sendList) {
                count += detail.getAccessoryAmount();
            }
            sendGoodsView.showSendList(sendList, count);
        }
        super.onResume();
        AppMethodBeat.o(86176);
    }
}
