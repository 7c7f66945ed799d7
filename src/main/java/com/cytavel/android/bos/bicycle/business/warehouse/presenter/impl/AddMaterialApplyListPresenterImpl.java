/*
 * Builds the pick list for a new material application of one accessory type. The constructor
 * stores the type, indexes any amounts already chosen by accessory guid, and starts the load
 * immediately. The response is flattened into module title rows and accessory rows, and each
 * accessory row is pre-filled from that index. setMaterials receives the edited rows, keeps those
 * with a positive amount and returns them as the activity result, or shows a toast and stays open
 * when none is chosen.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetNewMaterialApplyAccessoryByTypeRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.NewMaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.NewMaterialApplyAccessoryItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialListPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AddMaterialApplyListActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMaterialApplyListPresenterImpl extends AbstractMustLoginPresenterImpl implements MaterialListPresenter {
    /**
     * Sent with the request; fixed at construction.
     */
    private int accessoryType;
    /**
     * Maps accessory guid to the amount from the caller's earlier selection. It is only read when
     * rows are built.
     */
    private Map<String, Integer> amountByGuid;
    private MaterialListPresenter.MaterialListView view;

    public AddMaterialApplyListPresenterImpl(Context context, MaterialListPresenter.MaterialListView materialListView, int i, List<MaterialApplyAccessory> list) {
        super(context, materialListView);
        AppMethodBeat.i(85865);
        this.amountByGuid = new HashMap();
        this.view = materialListView;
        this.accessoryType = i;
        if (!CollectionUtils.isEmpty(list)) {
            for (MaterialApplyAccessory materialApplyAccessory : list) {
                // If the incoming list has the same guid twice, put overwrites the entry, so the
                // later amount wins.
                this.amountByGuid.put(materialApplyAccessory.getAccessoryGuid(), Integer.valueOf(materialApplyAccessory.getAccessoryAmount()));
            }
        }
        // The load starts from the constructor, so the view must already be able to show loading
        // when the presenter is created.
        loadMaterialApplyList();
        AppMethodBeat.o(85865);
    }

    private void loadMaterialApplyList() {
        AppMethodBeat.i(85866);
        this.view.showLoading();
        GetNewMaterialApplyAccessoryByTypeRequest getNewMaterialApplyAccessoryByTypeRequest = new GetNewMaterialApplyAccessoryByTypeRequest();
        getNewMaterialApplyAccessoryByTypeRequest.setAccessoryType(this.accessoryType);
        getNewMaterialApplyAccessoryByTypeRequest.buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(85864);
                onSuccess((GetNewMaterialApplyAccessoryResponse) baseApiResponse);
                AppMethodBeat.o(85864);
            }

            public void onSuccess(GetNewMaterialApplyAccessoryResponse getNewMaterialApplyAccessoryResponse) {
                AppMethodBeat.i(85863);
                ArrayList arrayList = new ArrayList();
                for (NewMaterialApplyAccessory newMaterialApplyAccessory : (List<NewMaterialApplyAccessory>) (List) getNewMaterialApplyAccessoryResponse.getData()) {
                    // Each module first adds a title row: module name, null accessory name and
                    // guid, amount 0 and the plain text layout.
                    arrayList.add(new AddMaterialApplyListActivity.Material(newMaterialApplyAccessory.getModuleName(), null, null, 0, R.layout.business_bicycle_item_common_txt));
                    for (NewMaterialApplyAccessoryItem newMaterialApplyAccessoryItem : newMaterialApplyAccessory.getAccessoryList()) {
                        String accessoryGuid = newMaterialApplyAccessoryItem.getAccessoryGuid();
                        // Pre-fill the amount the user already entered for this accessory
                        int intValue = (CollectionUtils.isEmpty(AddMaterialApplyListPresenterImpl.this.amountByGuid) || !AddMaterialApplyListPresenterImpl.this.amountByGuid.containsKey(accessoryGuid)) ? 0 : ((Integer) AddMaterialApplyListPresenterImpl.this.amountByGuid.get(accessoryGuid)).intValue();
                        // For example, with amountByGuid {"A": 3} and a module holding items A and
                        // B, the rows are title, A with 3, and B with 0.
                        arrayList.add(new AddMaterialApplyListActivity.Material(newMaterialApplyAccessory.getModuleName(), newMaterialApplyAccessoryItem.getAccessoryName(), accessoryGuid, intValue, R.layout.business_bicycle_item_add_material_apply_list));
                    }
                }
                // The list is handed to the view before loading is hidden.
                AddMaterialApplyListPresenterImpl.this.view.showMaterialList(arrayList);
                AddMaterialApplyListPresenterImpl.this.view.hideLoading();
                AppMethodBeat.o(85863);
            }
        }).execute();
        AppMethodBeat.o(85866);
    }

    @Override
    public void setMaterials(List<AddMaterialApplyListActivity.Material> list) {
        AppMethodBeat.i(85867);
        // The keyboard is hidden first, which requires the context to be an Activity.
        SystemUtils.hideSoftInput((Activity) this.context);
        ArrayList arrayList = new ArrayList();
        for (AddMaterialApplyListActivity.Material material : list) {
            // Rows with an amount of 0 or less are left out, so only rows with a chosen quantity
            // are returned.
            if (material.getMaterialApplyAccessory().getAccessoryAmount() > 0) {
                arrayList.add(material.getMaterialApplyAccessory());
            }
        }
        if (CollectionUtils.isEmpty(arrayList)) {
            // The screen stays open with no result set, so the user can still pick something.
            ToastMaster.showToast(ResourceUtils.getString(R.string.warehouse_new_material_apply_add_empty));
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("accessory_list", arrayList);
            // RESULT_OK carries the chosen materials under "accessory_list".
            this.view.setResult(Activity.RESULT_OK, intent);
            // finish runs after setResult so that the caller receives the chosen list.
            this.view.finish();
        }
        AppMethodBeat.o(85867);
    }
}
