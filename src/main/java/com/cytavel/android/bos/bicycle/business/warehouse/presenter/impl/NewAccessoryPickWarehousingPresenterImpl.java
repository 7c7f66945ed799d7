/*
 * Applies the same amount filtering and cart updates as the use-flow presenter, but the kept
 * entries always go to the income screen. They are saved as JSON under "key_accessory_list_income"
 * and AccessoryInComeActivity is opened. Because this flow has its own key, saving here leaves the
 * list stored for the pickup flow untouched. getToolList reads this key back, and getAccessoryList
 * merges the view's current lists.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeActivity;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class NewAccessoryPickWarehousingPresenterImpl extends NewAccessoryPickBasePresenterImpl{

    public NewAccessoryPickWarehousingPresenterImpl(Context context, AccessoryCartPresenter.AccessoryCartView view) {
        super(context, view);
    }

    @Override
    public void mergeAccessories(List<AccessoryDetail> accessorys, List<AccessoryDetail> tools) {
        // Only entries with an amount above 0 are kept, accessories before tools, and each kept
        // entry is also passed to addToCart.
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
        saveAndOpenIncome(accessoryDetailList);
    }

    private void saveAndOpenIncome(List<AccessoryDetail> accessoryDetailList) {
        String accessoryDetailListStr = JacksonUtils.toJson(accessoryDetailList);
        // apply() makes the value visible to later reads in this process at once, before the disk
        // write finishes.
        SharedPrefsHelper.editAppPrefs(context).putString("key_accessory_list_income", accessoryDetailListStr).apply();
        AccessoryInComeActivity.openActivity(context, true);
        view.finish();
    }

    @Override
    public ArrayList<AccessoryDetail> getToolList() {
        // Falls back to "[]", so a missing entry gives an empty list.
        String accessoryDetailListStr = SharedPrefsHelper.getAppPrefs(context).getString("key_accessory_list_income", "[]");
        ArrayList<AccessoryDetail> accessoryDetailList = JacksonUtils.fromJsonTypeRef(accessoryDetailListStr, new TypeReference<ArrayList<AccessoryDetail>>() {
        });
        return accessoryDetailList;
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessoryList() {
        // Reads the view directly, so entries with amount 0 are included as well.
        ArrayList<AccessoryDetail> tools = new ArrayList<>();
        tools.addAll(view.getAccessorys());
        tools.addAll(view.getTools());
        return tools;
    }
}
