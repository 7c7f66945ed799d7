/*
 * Handles the pick page when it serves a material application. mergeAccessories gathers the
 * accessories and tools whose amount is above zero and adds each one to the cart through the base
 * class. It stops with a toast when nothing was picked. Otherwise, if checkMinApply accepts the
 * picks, returnResult turns them into MaterialApplyAccessory objects and hands them back to the
 * calling page as the activity result. getToolList and getAccessoryList fill the page's lists from
 * the launching intent and the view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class NewAccessoryPickMaterialApplyPresenterImpl extends NewAccessoryPickBasePresenterImpl {
    public NewAccessoryPickMaterialApplyPresenterImpl(Context context, AccessoryCartPresenter.AccessoryCartView accessoryCartView) {
        super(context, accessoryCartView);
    }


    /**
     * 选择配件信息返回数据至上一页面
     */
    private void returnResult(List<AccessoryDetail> resultList) {
        // Each pick keeps only its guid, name, amount, min apply and module. The list goes under
        // "accessory_list", and setResult comes before finish so the caller receives it with
        // RESULT_OK.
        AppMethodBeat.i(85946);
        ArrayList<MaterialApplyAccessory> materialApplyAccessorieList = new ArrayList<>();
        for (AccessoryDetail data : resultList) {
            materialApplyAccessorieList.add(new MaterialApplyAccessory(data.getAccessoryGuid(), data.getAccessoryName(), data.getAccessoryAmount(), data.getMinApply(), data.getAccessoryModule()));
        }

        Intent intent = new Intent();
        intent.putExtra("accessory_list", materialApplyAccessorieList);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(85946);
    }

    @Override
    public void mergeAccessories(List<AccessoryDetail> accessoryList, List<AccessoryDetail> toolList) {
        AppMethodBeat.i(85943);
        List<AccessoryDetail> resultList = new ArrayList<>();
        // Amounts of zero or less are skipped. A picked item goes into the cart before any check,
        // so it stays there even when the empty check or the min-apply check later stops the
        // return. Example: accessory amounts 2 and 0 plus a tool amount of 1 give a two-item
        // result.
        for (AccessoryDetail accessory : accessoryList) {
            if (accessory.getAccessoryAmount() > 0) {
                resultList.add(accessory);
                // 将选中配件加入缓存购物车
                addToCart(accessory);
            }
        }

        for (AccessoryDetail tool : toolList) {
            if (tool.getAccessoryAmount() > 0) {
                resultList.add(tool);
                // 将选中工具加入缓存购物车
                addToCart(tool);
            }
        }

        if (CollectionUtils.isEmpty(resultList)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.warehouse_new_material_apply_add_empty));
            AppMethodBeat.o(85943);
            return;
        }

        // When checkMinApply returns false, nothing is returned and the page stays open.
        if (checkMinApply(resultList)) {
            returnResult(resultList);
        }
        AppMethodBeat.o(85943);
    }

    @Override
    public ArrayList<AccessoryDetail> getToolList() {
        AppMethodBeat.i(85944);
        ArrayList<AccessoryDetail> accessoryDetailArrayList = view.getIntent().getParcelableArrayListExtra("accessory_pick_default_data");
        AppMethodBeat.o(85944);
        return accessoryDetailArrayList;
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessoryList() {
        AppMethodBeat.i(85945);
        // A missing limit type reads as 0 and yields an empty list, as does any value other than 1
        // or 2.
        int type = view.getIntent().getIntExtra("accessory_pick_limit_type", 0);
        // 1 取配件列表，2 取工具列表，其余为空列表
        ArrayList<AccessoryDetail> array = type == 1 ? view.getAccessorys() : type == 2 ? view.getTools() : new ArrayList<AccessoryDetail>();
        AppMethodBeat.o(85945);
        return array;
    }
}
