/*
 * Loads and shows the details of one charge record once, when the screen is created. The record
 * guid comes from the intent's guid extra, a single request fetches it, and on success the loading
 * indicator is hidden and the response data is handed to the view.
 */
package com.cytavel.android.bos.moped.business.batteryupload.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batteryupload.contract.ChargeDetailContract;
import com.cytavel.android.bos.moped.business.batteryupload.model.request.ChargeDetailRequest;
import com.cytavel.android.bos.moped.business.batteryupload.model.response.ChargeDetailResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;

public class ChargeDetailPresenter extends BaseLoginPresenter implements ChargeDetailContract {

    private ChargeDetailContract.ChargeDetailView view;

    public ChargeDetailPresenter(Context context, ChargeDetailContract.ChargeDetailView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Loading starts before the request; in this class only the success path hides it.
        view.showLoading();

        // If the extra is absent this is null, and it is passed to the request unchanged.
        String guid = view.getIntent().getStringExtra("guid");

        ChargeDetailRequest request = new ChargeDetailRequest();
        request.setGuid(guid);
        request.buildCmd(context, new PresenterCommandCallback<ChargeDetailResponse>(this) {
            @Override
            public void onApiSuccess(ChargeDetailResponse response) {
                view.hideLoading();
                view.setData(response.getData());
            }
        }).execute();
    }

}
