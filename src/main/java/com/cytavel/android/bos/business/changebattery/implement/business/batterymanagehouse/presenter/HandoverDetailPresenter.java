/*
 * Shows one handover's details and opens the detail screen for an item within it. The constructor
 * stores the handover guid and delivery type and calls loadDetail at once, so the request is sent
 * as soon as the presenter is built, before any lifecycle callback. On success, loadDetail hides
 * loading and passes the response data to showDetail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetHandoverDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetHandoverDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.HandOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.HandOutPresenter.HandOutView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;

public class HandoverDetailPresenter extends LoginAwarePresenter implements HandOutPresenter {

    private String guid;
    private HandOutView view;
    private int deliveryType;

    public HandoverDetailPresenter(Context context, HandOutView view, String handoverGuid, int deliveryType) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.guid = handoverGuid;
        this.deliveryType = deliveryType;
        // Because this runs in the constructor, the view must already be able to show loading when
        // the presenter is created.
        loadDetail();
    }

    /**
     * Can be called again to reload; each call sends a new request for the stored guid.
     */
    public void loadDetail() {
        GetHandoverDetailRequest request = new GetHandoverDetailRequest();
        request.setGuid(guid);
        view.showLoading();
        request.buildCmd(context, new PresenterCallback<GetHandoverDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetHandoverDetailResponse response) {
                view.hideLoading();
                view.showDetail(response.getData());
            }
        }).execute();
    }

    @Override
    public void loadHandOutDetail(HandOutItemBean bean) {
        // Every item is opened with the handover's delivery type from the constructor, not with a
        // type read from the bean.
        LaunchBatteryStoreDetailManager.INSTANCE.launch(context, bean.getGuid(), deliveryType);
    }
}
