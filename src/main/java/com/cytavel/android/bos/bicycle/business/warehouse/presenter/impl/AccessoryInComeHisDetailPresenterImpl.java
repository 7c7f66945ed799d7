/*
 * Loads the items of one past stock-in batch from the server and passes them to the list view,
 * with the batch remark added as one extra row.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAccessoryIncomeHIstoryDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryIncomeHistoryDetailResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryDetailPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryInComeHisDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryIncomeHistoryDetailPresenter {

    private AccessoryListView view;
    public AccessoryInComeHisDetailPresenterImpl(Context context, AccessoryListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Fetches the batch named by operatorBatch. When the batch has an item list and a non-empty
     * remark, a new AccessoryDetail is added to the end of that list, with the remark as its name
     * and type 1, so the view shows it after the real items. A null item list reaches the view as
     * null, without the remark.
     */
    public void loadDetail(String operatorBatch) {
        AppMethodBeat.i(85796);
        view.showLoading();
        new GetAccessoryIncomeHIstoryDetailRequest()
                .setOperatorBatch(operatorBatch)
                .buildCmd(context, new PresenterCallback<GetAccessoryIncomeHistoryDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetAccessoryIncomeHistoryDetailResponse data) {
                        AppMethodBeat.i(85794);
                        view.hideLoading();
                        AccessoryInComeHistoryDetail detail = data.getData();
                        if (detail.getAccessoryPutRepertoryDetails() != null
                                && !TextUtils.isEmpty(detail.getRemark())) {
                            final AccessoryDetail remarkAccessory = new AccessoryDetail();
                            remarkAccessory.setAccessoryName(detail.getRemark());
                            remarkAccessory.setType(1);
                            detail.getAccessoryPutRepertoryDetails().add(remarkAccessory);
                        }
                        // Loading is hidden before the list is handed over. Failures go to
                        // PresenterCallback's own handling, which this callback does not override.
                        view.onDataRefresh(detail.getAccessoryPutRepertoryDetails());
                        AppMethodBeat.o(85794);
                    }
                })
                .execute();
        AppMethodBeat.o(85796);
    }

}
