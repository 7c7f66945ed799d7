/*
 * Loads one battery asset record by order GUID and shows it in a detail view. loadDetail shows a
 * loading state, builds a request carrying the GUID, and runs it through a PresenterCallback bound
 * to this presenter. On success the response is cast to the detail response type, loading is
 * hidden and the data payload goes to the view. No failure override appears here, so hideLoading
 * is called only on the success path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryAsertDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryAsertDetailResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryAssertDetailPresenter extends LoginAwarePresenter implements BatteryAssertDetailContract {

    private Context context;

    /**
     * The same view passed to super, kept so loadDetail and its callback can call it directly.
     */
    private BatteryAssertDetailContract.DetailView view;

    public BatteryAssertDetailPresenter(Context context, BatteryAssertDetailContract.DetailView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadDetail(String orderGuid) {
        AppMethodBeat.i(103626);
        view.showLoading();
        BatteryAsertDetailRequest detailRequest = new BatteryAsertDetailRequest();
        detailRequest.setGuid(orderGuid);
        // buildCmd ties the request to the context and callback, and execute sends it; the loading
        // state shown above stays until onDetailLoaded runs.
        detailRequest.buildCmd(context,
                new PresenterCallback(this) {
                    public void onDetailLoaded(BatteryAsertDetailResponse detailResponse) {
                        AppMethodBeat.i(103624);
                        view.hideLoading();
                        // getData() is passed on without a null check, so the view receives
                        // whatever payload the response holds.
                        view.showDetail(detailResponse.getData());
                        AppMethodBeat.o(103624);
                    }

                    @Override
                    public void onApiSuccess(BasePlatformApiResponse response) {
                        AppMethodBeat.i(103625);
                        // The cast assumes a detail request always yields a
                        // BatteryAsertDetailResponse; any other response type would throw
                        // ClassCastException.
                        onDetailLoaded((BatteryAsertDetailResponse) response);
                        AppMethodBeat.o(103625);
                    }
                }).execute();
        AppMethodBeat.o(103626);
    }
}
