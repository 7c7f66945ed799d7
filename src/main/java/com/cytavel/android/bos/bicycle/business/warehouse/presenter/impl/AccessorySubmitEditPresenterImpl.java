/*
 * Drives the edit mode of the accessory submit screen and passes the edited selection on to the
 * submit screen. handleIntent reads the list under "action_extra_data", resets every amount to 0
 * and shows it. initData later keeps only rows whose amount is above 0 and opens
 * AccessorySubmitActivity with them and mode 2. handleIntent must run before initData, since
 * initData iterates the list that handleIntent stores.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AddMaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessorySubmitActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessorySubmitEditPresenterImpl extends AbstractMustLoginPresenterImpl implements AddMaterialApplyPresenter {
    private List<AccessoryDetail> accessoryDetails;
    private AddMaterialApplyPresenter.AddMaterialApplyView view;

    public AccessorySubmitEditPresenterImpl(Context context, AddMaterialApplyPresenter.AddMaterialApplyView addMaterialApplyView) {
        super(context, addMaterialApplyView);
        this.view = addMaterialApplyView;
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(85857);
        // With no intent, nothing is stored and the view is not set up.
        if (intent == null) {
            AppMethodBeat.o(85857);
            return;
        }
        // The edit layout is prepared before the rows are handed to the view.
        this.view.onInitViewByEdit();
        this.accessoryDetails = intent.getParcelableArrayListExtra("action_extra_data");
        if (!CollectionUtils.isEmpty(this.accessoryDetails)) {
            for (AccessoryDetail accessoryDetail : this.accessoryDetails) {
                // Every row starts at zero, so only rows the user later gives a positive amount
                // survive initData.
                accessoryDetail.setAccessoryAmount(0);
            }
        }
        this.view.onInitDataByEdit(this.accessoryDetails);
        AppMethodBeat.o(85857);
    }

    @Override
    public void initData() {
        AppMethodBeat.i(85858);
        ArrayList arrayList = new ArrayList();
        for (AccessoryDetail accessoryDetail : this.accessoryDetails) {
            // Rows whose amount is still 0 are dropped. For example, amounts 0, 2 and 0 pass on
            // only the second row.
            if (accessoryDetail.getAccessoryAmount() > 0) {
                arrayList.add(accessoryDetail);
            }
        }
        AccessorySubmitActivity.openActivity(this.context, (ArrayList) arrayList, 2);
        AppMethodBeat.o(85858);
    }
}
