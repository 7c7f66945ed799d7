/*
 * Read-only presenter that shows the SKU list of an existing in/out storage record. handleResult
 * takes the record guid from the intent, starts the request, retitles the screen and hides the
 * action button. reload does nothing, so this screen has no submit step.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetInoutStorageSkuListRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetInoutStorageSkuListResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductDetailPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 查看入库记录详情
 */

public class BadProductViewDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements BadProductDetailPresenter {

    private BadProductDetailPresenter.BadProductDetailView view;

    public BadProductViewDetailPresenterImpl(Context context, BadProductDetailPresenter.BadProductDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The guid is passed exactly as read from the intent, so it may be null. The loading shown
     * here is hidden in the success callback.
     */
    private void loadDetail(String guid) {
        AppMethodBeat.i(85885);
        view.showLoading();
        new GetInoutStorageSkuListRequest()
                .setInoutStorageGuid(guid)
                .buildCmd(context, new PresenterCallback<GetInoutStorageSkuListResponse>(this) {
                    @Override
                    public void onSuccess(GetInoutStorageSkuListResponse response) {
                        AppMethodBeat.i(85882);
                        view.hideLoading();
                        // An empty or null data list skips onDataRefresh, leaving the view's
                        // existing rows in place.
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            view.onDataRefresh(response.getData());
                        }

                        AppMethodBeat.o(85882);
                    }
                })
                .execute();
        AppMethodBeat.o(85885);
    }

    @Override
    public void handleResult(Intent intent) {
        AppMethodBeat.i(85884);
        // A null intent returns early, so no request is made and the title and button stay
        // unchanged.
        if (intent == null) {
            AppMethodBeat.o(85884);
            return;
        }
        String guid = intent.getStringExtra("guid_extra");
        loadDetail(guid);
        view.onTitleChange(ResourceUtils.getString(R.string.business_bicycle_warehouse_view_the_detail));
        view.onButtonVisible(false);
        AppMethodBeat.o(85884);
    }

    /**
     * Does nothing; this screen only displays data.
     */
    @Override
    public void reload() {

    }
}
