/*
 * Fetches one battery asset detail record and hands it to the view. loadDetail shows a loading
 * indicator, builds a request carrying the guid and runs it as a command. On success the anonymous
 * callback casts the response, hides the loading indicator and passes the response data to
 * showDetail. AppMethodBeat.i and AppMethodBeat.o are Matrix trace enter and exit markers paired
 * around each method body.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.contract;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.BatteryAsertDetailRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryAsertDetailResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryAssertDetailPresenter extends BaseLoginPresenter implements BatteryAssertDetailContract {

    private Context context;
    private BatteryAssertDetailView view;

    public BatteryAssertDetailPresenter(Context context, BatteryAssertDetailView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadDetail(final String guid) {
        AppMethodBeat.i(40583);
        // Loading is shown before the request is built, so every return path that ends the request
        // must hide it again.
        view.showLoading();
        BatteryAsertDetailRequest request = new BatteryAsertDetailRequest();
        request.setGuid(guid);
        // PresenterCommandCallback is given this presenter, which ties the callback to the
        // presenter's login and lifecycle handling.
        request.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(BatteryAsertDetailResponse response) {
                AppMethodBeat.i(40581);
                view.hideLoading();
                // The payload passes to the view as is, with no null check on getData.
                view.showDetail(response.getData());
                AppMethodBeat.o(40581);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(40582);
                // The cast assumes this command always yields a BatteryAsertDetailResponse on
                // success.
                handleResponse((BatteryAsertDetailResponse) response);
                AppMethodBeat.o(40582);
            }
        }).execute();
        AppMethodBeat.o(40583);
    }
}
