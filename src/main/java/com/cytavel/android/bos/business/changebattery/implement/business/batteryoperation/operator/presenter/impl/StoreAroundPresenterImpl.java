/*
 * Fetches warehouse stock for the current city and hands it to the stock view. loadStoreAround
 * fills an OperatorStoreAroundStockRequest from shared preferences and the login session, then
 * builds it into a command with a PresenterCallback tied to this presenter and runs it with
 * execute. On success the response payload goes to showStoreStock, and on failure nothing is
 * shown; both paths hide the loading indicator.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.OperatorStoreAroundStockRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorStoreAroundResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.StoreStockPresenter;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreAroundPresenterImpl extends LoginAwarePresenter implements StoreStockPresenter {

    /**
     * Kept as StoreStockView, the same object passed to super, so the callbacks can reach
     * showStoreStock directly.
     */
    private StoreStockView view;

    public StoreAroundPresenterImpl(Context context, StoreStockView view) {
        super(context,view);
        this.view = view;
    }

    @Override
    public void loadStoreAround(Context context) {
        AppMethodBeat.i(104685);
        OperatorStoreAroundStockRequest mOperatorStoreAroundStockRequest = new OperatorStoreAroundStockRequest();
        // The city id comes from the saved last_city_guid preference, and an empty string is sent
        // when none is saved.
        mOperatorStoreAroundStockRequest.setCityId(PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
        mOperatorStoreAroundStockRequest.setType(21);
        // the warehouse number is stored under the current user's token followed by "ID"
        String whKey = DbUserSessionStore.getInstance().getLoginInfo().getToken() + "ID";
        // Unlike the city id, a missing warehouse number is left null rather than empty.
        mOperatorStoreAroundStockRequest.setWhNo(PreferencesHelper.getPreferences(context).getString(whKey, null));
        mOperatorStoreAroundStockRequest.buildCmd(context, new PresenterCallback<OperatorStoreAroundResponse>(this) {
            @Override
            public void onApiSuccess(OperatorStoreAroundResponse data) {
                AppMethodBeat.i(104682);
                view.hideLoading();
                view.showStoreStock(data.getData());
                AppMethodBeat.o(104682);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(104683);
                // Failure only ends the loading state; the code and message are not shown, so the
                // view keeps whatever stock it showed before.
                view.hideLoading();
                AppMethodBeat.o(104683);
            }
        }).execute();
        AppMethodBeat.o(104685);
    }

}
