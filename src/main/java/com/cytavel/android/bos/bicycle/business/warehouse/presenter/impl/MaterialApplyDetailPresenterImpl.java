/*
 * Loads one material application by its GUID as soon as the presenter is built, and fills each
 * view section from the response. The success callback stores the response data in detail, and
 * loadApplyDetail later reads it to reopen the application in the new-application screen with its
 * accessory lines copied. So loadApplyDetail relies on that load having succeeded, or detail is
 * still null. Request code 100 ties that launch to onActivityResult, which closes this screen with
 * result 1002 when the edit screen reports 1002.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetMaterialApplyDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetMaterialApplyDetailResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ApplyDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewMaterialApplyActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaterialApplyDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ApplyDetailPresenter {

    private ApplyDetailView view;

    private String applyGuid;

    /**
     * Stays null until onSuccess below runs; only the network callback assigns it.
     */
    private MaterialApplyDetail detail;

    public MaterialApplyDetailPresenterImpl(Context context, ApplyDetailView view, String applyGuid) {
        super(context, view);
        AppMethodBeat.i(85916);
        this.view = view;
        this.applyGuid = applyGuid;
        loadDetail();
        AppMethodBeat.o(85916);
    }

    private void loadDetail() {
        AppMethodBeat.i(85917);
        // This class hides the loading state only in onSuccess, after every section has been
        // filled.
        view.showLoading();
        GetMaterialApplyDetailRequest request = new GetMaterialApplyDetailRequest();
        request.setApplyGuid(applyGuid);
        request.buildCmd(context, new PresenterCallback<GetMaterialApplyDetailResponse>(this) {
            @Override
            public void onSuccess(GetMaterialApplyDetailResponse response) {
                AppMethodBeat.i(85914);
                MaterialApplyDetailPresenterImpl.this.detail = response.getData();
                // The right-hand action shows only when the status code equals the code of the
                // REJECT state.
                view.showRightAction(response.getData().getApplyObj().getApplyStatus() == MaterialApplyStateConfig.REJECT.getCode());
                view.showTitle(response.getData().getApplyObj().getApplyName());
                // The status goes with the approval list so the view can draw the approval steps
                // against the current state.
                view.showProcess(response.getData().getApplyObj().getApplyStatus(), response.getData().getApplyApprovalList());
                view.showDeliveryAddress(response.getData().getApplyObj().getRepertoryName(),
                        response.getData().getApplyObj().getShippingAddress(),
                        response.getData().getApplyObj().getShippingPersonName(),
                        response.getData().getApplyObj().getShippingPersonPhone());
                view.showApplyList(response.getData().getApplyDetailList());
                view.showRemark(response.getData().getApplyObj().getRemark());
                view.hideLoading();
                AppMethodBeat.o(85914);
            }
        }).execute();
        AppMethodBeat.o(85917);
    }

    @Override
    public void loadApplyDetail() {
        AppMethodBeat.i(85918);
        List<MaterialApplyAccessory> list = new ArrayList<>();
        for (ApplyDetail applyDetail : detail.getApplyDetailList()) {
            list.add(new MaterialApplyAccessory(applyDetail.getAccessoryGuid(),
                    applyDetail.getAccessoryName(),
                    applyDetail.getAccessoryAmount(),
                    applyDetail.getAccessoryModule()));
        }
        // 100 is the request code that onActivityResult checks for.
        NewMaterialApplyActivity.openActivityForResult((Activity) context, detail.getApplyObj(), list, applyGuid, 100);
        AppMethodBeat.o(85918);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(85919);
        super.onActivityResult(data, requestCode, resultCode);
        // Both the request code and result code must match; any other result leaves this screen
        // open.
        if (requestCode == 100 && resultCode == 1002) {
            // Passing 1002 on lets a caller that waits for it, such as MaterialApplyPresenterImpl
            // with request 2001, reload its list.
            view.setResult(1002);
            view.finish();
        }
        AppMethodBeat.o(85919);
    }
}
