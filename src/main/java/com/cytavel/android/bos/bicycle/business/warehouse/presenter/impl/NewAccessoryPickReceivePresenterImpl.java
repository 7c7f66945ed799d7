/*
 * Handles the pick page for receiving goods. mergeAccessories keeps accessories and tools with an
 * amount above zero in separate lists and adds each one to the cart. It shows a toast when both
 * lists are empty; otherwise it returns both lists as the activity result under
 * "receive_accessory_list" and "receive_tool_list", then finishes. getToolList reads the default
 * data from the launching intent, and getAccessoryList joins the view's accessories and tools.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryCartPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class NewAccessoryPickReceivePresenterImpl extends NewAccessoryPickBasePresenterImpl {
    public NewAccessoryPickReceivePresenterImpl(Context context, AccessoryCartPresenter.AccessoryCartView accessoryCartView) {
        super(context, accessoryCartView);
    }

    @Override
    public void mergeAccessories(List<AccessoryDetail> accessoryList, List<AccessoryDetail> toolList) {
        AppMethodBeat.i(85956);
        ArrayList<AccessoryDetail> accessorys = new ArrayList<>();
        ArrayList<AccessoryDetail> tools = new ArrayList<>();

        for (AccessoryDetail accessory : accessoryList) {
            if (accessory.getAccessoryAmount() > 0) {
                addToCart(accessory);
                accessorys.add(accessory);
            }
        }

        for (AccessoryDetail tool : toolList) {
            if (tool.getAccessoryAmount() > 0) {
                addToCart(tool);
                tools.add(tool);
            }
        }

        // The toast appears only when both lists are empty. If just one is empty, it is still sent
        // as an empty list under its key.
        if (CollectionUtils.isEmpty(accessorys) && CollectionUtils.isEmpty(tools)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.warehouse_receive_add_empty));
            AppMethodBeat.o(85956);
            return;
        }

        Intent intent = new Intent();
        // 选中的配件
        intent.putParcelableArrayListExtra("receive_accessory_list", accessorys);
        // 选中的工具
        intent.putParcelableArrayListExtra("receive_tool_list", tools);

        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(85956);
    }

    @Override
    public ArrayList<AccessoryDetail> getToolList() {
        AppMethodBeat.i(85957);
        // Returns null when the intent has no "accessory_pick_default_data" extra.
        ArrayList<AccessoryDetail> accessoryDetailArrayList = view.getIntent().getParcelableArrayListExtra("accessory_pick_default_data");
        AppMethodBeat.o(85957);
        return accessoryDetailArrayList;
    }

    @Override
    public ArrayList<AccessoryDetail> getAccessoryList() {
        AppMethodBeat.i(85958);
        ArrayList<AccessoryDetail> array = new ArrayList<>();
        // Accessories come first, then tools: 3 accessories and 2 tools give 5 entries in that
        // order.
        array.addAll(view.getAccessorys());
        array.addAll(view.getTools());
        AppMethodBeat.o(85958);
        return array;
    }
}
