/*
 * Presenter for the pick detail screen opened with an accessory from a search. When the intent
 * carries action_extra_data, handleResult loads the cached pick list from app preferences and
 * refetches the accessory from the server, and the result enables or disables the view.
 * changeAmount edits the in-memory amount, and each action checks it first: submit and
 * saveAccessory merge the accessory into the cached list and move on to the pickup list or the QR
 * scanner, while clearInput sends a pickup request for this accessory alone. openPicker does
 * nothing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.PickupAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SearchAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEditPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryPickupActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * AccessoryDetailPickPresenterImpl
 * 领取时配件搜索之后的配件详情Presenter
 */

public class AccessoryDetailPickPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryEditPresenter {

    /**
     * Starts empty and is replaced by the stored list only when handleResult finds
     * action_extra_data.
     */
    private List<AccessoryDetail> accessoryList;
    private AccessoryEditView view;
    private AccessoryDetail accessory;

    /**
     * Amount given to the intent's accessory and to each search result before the user edits it.
     */
    private final int defaultAmount = 1;
    private final String emptyListJson = "[]";

    public AccessoryDetailPickPresenterImpl(Context context, AccessoryEditView view) {
        super(context, view);
        AppMethodBeat.i(85774);
        this.accessoryList = new ArrayList<>();
        this.view = view;
        AppMethodBeat.o(85774);
    }

    @Override
    public void changeAmount(int newAmount) {
        AppMethodBeat.i(85781);
        // Edits only the in-memory accessory set by handleResult or by the search; nothing is
        // stored until an action merges it.
        this.accessory.setAccessoryAmount(newAmount);
        AppMethodBeat.o(85781);
    }

    /**
     * 搜索配件
     */
    private void searchAccessory(String codeGuid, String accessoryName) {
        AppMethodBeat.i(85776);
        view.showLoading();
        SearchAccessoryRequest request = new SearchAccessoryRequest();
        // Guid first; the name is used only when the guid is empty or null.
        if (TextUtils.isEmpty(codeGuid))
            request.setAccessoryName(accessoryName);
        else
            request.setAccessoryGuid(codeGuid);
        request.buildCmd(context, false, new PresenterCallback<SearchAccessoryResponse>(this) {
            @Override
            public void onSuccess(SearchAccessoryResponse searchAccessoryResponse) {
                AppMethodBeat.i(85770);
                view.hideLoading();
                if (!CollectionUtils.isEmpty(searchAccessoryResponse.getData())) {
                    // Only the first result is kept, and its amount is reset to defaultAmount.
                    accessory = searchAccessoryResponse.getData().get(0);
                    accessory.setAccessoryAmount(defaultAmount);
                    // 类型2为工具
                    accessory.setTag(accessory.getAccessoryType() == 2
                            ? ResourceUtils.getString(R.string.accessory_type_tool) : ResourceUtils.getString(R.string.accessory_type_accessory));
                    // Inputs are enabled before the found accessory is bound.
                    view.onViewEnable(true);
                    view.onInitData(accessory);
                } else {
                    // With no match the inputs are disabled, and the accessory field keeps the
                    // intent's accessory with amount defaultAmount.
                    view.onViewEnable(false);
                    view.showMessage(ResourceUtils.getString(R.string.accessory_qr_code_error), Gravity.CENTER);
                }
                AppMethodBeat.o(85770);
            }
        }).execute();
        AppMethodBeat.o(85776);
    }

    /**
     * 将数据合并到缓存列表中
     */
    private void mergeIntoList(List<AccessoryDetail> accessoryList, AccessoryDetail item) {
        AppMethodBeat.i(85782);
        if (accessoryList == null || item == null) {
            AppMethodBeat.o(85782);
            return;
        }
        //如果列表内已有该item则累加数量，没有则新增
        boolean isExist = false;
        // A guid match adds the amounts, e.g. cached 2 plus 1 gives 3; only the first match
        // changes, and otherwise the item itself is appended.
        for (AccessoryDetail accessoryDetail : accessoryList) {
            if (TextUtils.equals(accessoryDetail.getAccessoryGuid(), item.getAccessoryGuid())) {
                isExist = true;
                accessoryDetail.setAccessoryAmount(accessoryDetail.getAccessoryAmount() + item.getAccessoryAmount());
                break;
            }
        }
        if (!isExist)
            accessoryList.add(item);
        //将列表存入sp
        String listJson = JacksonUtils.toJson(accessoryList);
        // The whole list is rewritten under key_accessory_list, the key that handleResult reads.
        SharedPrefsHelper.editAppPrefs(this.context).putString("key_accessory_list", listJson).apply();
        AppMethodBeat.o(85782);
    }

    /**
     * isAmountMissing.
     * 配件数目是否为空
     */
    private boolean isAmountMissing() {
        AppMethodBeat.i(85779);
        boolean missing = false;
        // Only a null accessory or an amount of exactly 0 counts as missing; the warning is shown
        // here, so callers just return.
        if (this.accessory == null || this.accessory.getAccessoryAmount() == 0) {
            missing = true;
            view.showMessage(ResourceUtils.getString(R.string.accessory_add_tips_war), Gravity.CENTER);
        }
        AppMethodBeat.o(85779);
        return missing;
    }

    @Override
    public void handleResult(Intent data) {
        AppMethodBeat.i(85775);
        if (data == null) {
            AppMethodBeat.o(85775);
            return;
        }
        // The pick layout is set for any non-null intent, even one without the extra.
        view.onInitViewByPick();
        // Without action_extra_data the list and the accessory are left as they were.
        if (data.hasExtra("action_extra_data")) {
            accessoryList = JacksonUtils.fromJsonTypeRef(SharedPrefsHelper.getAppPrefs(this.context).getString("key_accessory_list", emptyListJson), new TypeReference<List<AccessoryDetail>>() {
            });
            this.accessory = data.getParcelableExtra("action_extra_data");
            if (this.accessory != null) {
                this.accessory.setAccessoryAmount(defaultAmount);
                // The server is always queried, even when guid and name are both present; the
                // amount set above applies until the result replaces the accessory.
                searchAccessory(this.accessory.getAccessoryGuid(), this.accessory.getAccessoryName());
            }
        }
        AppMethodBeat.o(85775);
    }

    /**
     * submit.
     * 配件列表，添加并返回配件列表
     */
    @Override
    public void submit() {
        AppMethodBeat.i(85777);
        if (isAmountMissing()) {
            AppMethodBeat.o(85777);
            return;
        }
        // Merging stores the list before the pickup list opens and this screen finishes.
        mergeIntoList(accessoryList, this.accessory);
        AccessoryPickupActivity.openActivity(context, true);
        view.finish();
        AppMethodBeat.o(85777);
    }

    @Override
    public void openPicker() {
    }


    @Override
    public void saveAccessory() {
        AppMethodBeat.i(85778);
        if (isAmountMissing()) {
            AppMethodBeat.o(85778);
            return;
        }
        mergeIntoList(accessoryList, this.accessory);
        // After the merged list is stored, opens ScanQRCodeActivity with the value as it stands
        // and then finishes this screen.
        ScanQRCodeActivity.start(context, 39);
        view.finish();
        AppMethodBeat.o(85778);
    }

    /**
     * clearInput.
     * NOTICE: 直接领取
     */
    @Override
    public void clearInput() {
        AppMethodBeat.i(85780);
        if (isAmountMissing()) {
            AppMethodBeat.o(85780);
            return;
        }
        // Only this accessory is sent; the cached list is neither included nor changed.
        List<AccessoryDetail> accessoryVoList = new ArrayList<>();
        accessoryVoList.add(this.accessory);
        view.showLoading();
        new PickupAccessoryRequest()
                .setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid())
                .setOperatorName(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserName())
                .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(this.context).getString("warehoue_id", ""))
                .setReceiveAccessoryVoList(accessoryVoList)
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse data) {
                        AppMethodBeat.i(85772);
                        // Loading is hidden and the screen finished only in this success path;
                        // other outcomes are left to PresenterCallback.
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.accessory_pick_confirm_success2), Gravity.CENTER);
                        AccessoryPickupActivity.openActivity(context, true);
                        view.finish();
                        AppMethodBeat.o(85772);
                    }
                })
                .execute();
        AppMethodBeat.o(85780);
    }
}
