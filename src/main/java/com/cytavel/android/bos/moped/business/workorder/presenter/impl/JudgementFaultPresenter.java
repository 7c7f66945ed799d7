/*
 * Loads the detail of a judgement-fault work order for the view. setGuid must be called before
 * loadDetail, because loadDetail does nothing while the guid is null or empty. Once the guid is
 * set, loadDetail shows loading and sends a GetJudgementFaultWorkOrderDetailRequest for it using
 * the inherited context. On success it hides loading and passes the response data to refreshData.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.workorder.model.request.GetJudgementFaultWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetJudgementFaultWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.JudgementFaultContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class JudgementFaultPresenter extends BaseLoginPresenter implements JudgementFaultContract {
    private JudgementFaultContract.JudgementFaultWorkOrderView view;
    /**
     * Set only through setGuid and null until then.
     */
    private String guid;

    public JudgementFaultPresenter(Context context, JudgementFaultContract.JudgementFaultWorkOrderView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(50690);
        // Returns before showing loading, so no loading state is left open; AppMethodBeat.o runs
        // first to keep the trace entry and exit paired on this path.
        if (TextUtils.isEmpty(guid)) {
            AppMethodBeat.o(50690);
            return;
        }

        view.showLoading();
        new GetJudgementFaultWorkOrderDetailRequest()
                .setGuid(guid)
                .buildCmd(context, new PresenterCommandCallback(this) {
                    // A plain method reached only from onApiSuccess; it hides loading before
                    // handing over the data.
                    public void onSuccess(GetJudgementFaultWorkOrderDetailResponse getJudgementFaultWorkOrderDetailResponse) {
                        AppMethodBeat.i(50688);
                        view.hideLoading();
                        view.refreshData(getJudgementFaultWorkOrderDetailResponse.getData());
                        AppMethodBeat.o(50688);
                    }

                    @Override
                    public void onApiSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(50689);
                        onSuccess((GetJudgementFaultWorkOrderDetailResponse) response);
                        AppMethodBeat.o(50689);
                    }
                }).execute();
        AppMethodBeat.o(50690);
    }

    @Override
    public void setGuid(String guid) {
        this.guid = guid;
    }
}
