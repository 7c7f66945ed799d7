/*
 * Takes the accessories and tools a user picked, keeps those with a positive amount, and hands
 * them to the pickup flow in one of two ways, chosen by WarehouseConfig.enabled. When it is
 * enabled, the list is stored as JSON in the app preferences under "key_accessory_list" and the
 * pickup screen is opened. Otherwise the list is first sent to the server as a pickup request.
 * getToolList reads that stored JSON back, so it reflects only the most recent save. context, view
 * and addToCart come from NewAccessoryPickBasePresenterImpl.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.view.Gravity;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehouseConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.PickupAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryPickupActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class NewAccessoryPickUsePresenterImpl extends NewAccessoryPickBasePresenterImpl {

    public NewAccessoryPickUsePresenterImpl(Context context, AccessoryCartPresenter.AccessoryCartView view) {
        super(context, view);
    }

    @Override
    public void mergeAccessories(List<AccessoryDetail> accessorys, List<AccessoryDetail> tools) {

        // Accessories come before tools in the result, and any entry with an amount of 0 or less
        // is left out of both the list and the cart. For amounts 2, 0 and 1, only the first and
        // third entries are kept.
        List<AccessoryDetail> accessoryDetailList = new ArrayList<>();
        for (AccessoryDetail accessory : accessorys) {
            if (accessory.getAccessoryAmount() > 0) {
                accessoryDetailList.add(accessory);
                addToCart(accessory);
            }
        }
        for (AccessoryDetail tool : tools) {
            if (tool.getAccessoryAmount() > 0) {
                accessoryDetailList.add(tool);
                addToCart(tool);
            }
        }
        // The stored branch opens the pickup screen at once. The submit branch opens it only for
        // an empty list or after a successful request.
        if (WarehouseConfig.enabled) {
            saveAndOpenPickup(accessoryDetailList);
        } else {
            submitPickup(accessoryDetailList);
        }

    }

    private void saveAndOpenPickup(List<AccessoryDetail> accessoryDetailList) {
        String accessoryDetailListStr = JacksonUtils.toJson(accessoryDetailList);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getToolList read in the same process sees the new list.
        SharedPrefsHelper.editAppPrefs(context).putString("key_accessory_list", accessoryDetailListStr).apply();
        AccessoryPickupActivity.openActivity(context, true);
        view.finish();
    }

    @Override
    public ArrayList<AccessoryDetail> getToolList() {
        // The "[]" default makes this return an empty list, not fail, when nothing has been saved
        // yet.
        String accessoryDetailListStr = SharedPrefsHelper.getAppPrefs(context).getString("key_accessory_list", "[]");
        ArrayList<AccessoryDetail> accessoryDetailList = JacksonUtils.fromJsonTypeRef(accessoryDetailListStr, new TypeReference<ArrayList<AccessoryDetail>>() {});
        return accessoryDetailList;
    }

    private void submitPickup(List<AccessoryDetail> accessoryDetailList) {
        // When nothing was picked, no request is sent and the pickup screen simply opens.
        if (CollectionUtils.isEmpty(accessoryDetailList)) {
            AccessoryPickupActivity.openActivity(context, true);
            view.finish();

        } else {
            view.showLoading();
            // The operator guid and name come from the locally stored user, and the repertory guid
            // comes from the "warehoue_id" preference, which falls back to "" when unset.
            new PickupAccessoryRequest().setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getUserInfo().getGuid())
                    .setOperatorName(BicycleApp.getInstance().getUserDBAccessor().getUserInfo().getUserName())
                    .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", ""))
                    .setReceiveAccessoryVoList(accessoryDetailList).buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse data) {
                            // Only success is handled here: loading is hidden, a centred
                            // confirmation is shown, then the pickup screen is opened and this
                            // view is finished.
                            view.hideLoading();
                            view.showMessage(ResourceUtils.getString(R.string.accessory_pick_confirm_success2), Gravity.CENTER);
                            AccessoryPickupActivity.openActivity(context, true);
                            view.finish();
                        }
                    }).execute();
        }
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessoryList() {
        // Built from the view's current lists rather than the saved JSON, with accessories first
        // and tools after, and not filtered by amount.
        ArrayList<AccessoryDetail> tools = new ArrayList<>();
        tools.addAll(view.getAccessorys());
        tools.addAll(view.getTools());
        return tools;
    }
}
