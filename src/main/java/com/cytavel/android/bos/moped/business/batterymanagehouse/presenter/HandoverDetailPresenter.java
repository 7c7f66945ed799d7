/*
 * Loads one handover's detail as soon as the presenter is constructed and shows it in the view. It
 * then opens the store detail screen for any item the user picks. guid selects which handover to
 * load, and handoverType is fixed at construction and passed along for every item opened from it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetHandoverDetailRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetHandoverDetailResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.HandOutDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HandoverDetailPresenter extends BaseLoginPresenter implements HandOutDetailPresenter {
    private HandOutDetailView view;
    private String guid;
    private int handoverType;

    public HandoverDetailPresenter(Context context, HandOutDetailView view, String guid, int hocType) {
        super(context, view);
        AppMethodBeat.i(41014);
        this.context = context;
        this.view = view;
        this.guid = guid;
        this.handoverType = hocType;
        // The request starts inside the constructor, so the view must already accept showLoading
        // when the presenter is created. Calling loadDetail again sends a fresh request for the
        // same guid.
        loadDetail();
        AppMethodBeat.o(41014);
    }

    public void loadDetail(){
        AppMethodBeat.i(41015);
        GetHandoverDetailRequest request=new GetHandoverDetailRequest();
        request.setGuid(guid);
        // Only the success callback hides the loading indicator.
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetHandoverDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetHandoverDetailResponse response) {
                AppMethodBeat.i(41012);
                view.hideLoading();
                view.showDetail(response.getData());
                AppMethodBeat.o(41012);
            }
        }).execute();
        AppMethodBeat.o(41015);
    }


    @Override
    public void showHandOutItem(HandOutItemBean item) {
        AppMethodBeat.i(41016);
        // Every item opens with the handover type given to the constructor, not with a per-item
        // type.
        LaunchBatteryStoreDetailManager.Launch(context, item.getGuid(), handoverType);
        AppMethodBeat.o(41016);
    }
}
