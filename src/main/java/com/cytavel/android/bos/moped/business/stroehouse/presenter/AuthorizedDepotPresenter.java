/*
 * Loads the depots the logged-in user is authorized for in the city last stored in preferences,
 * and hands the result to the view. The presenter also stores a depot list and the selected depot,
 * both set by the view. onCreate shows an informational alert that a preference counter limits
 * across launches. A new load or onDestroy cancels the single request held in pendingRequest.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDepotAuthorityListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AuthorizedDepotPresenter extends BaseLoginPresenter implements DepotContract {

    private DepotView view;

    /**
     * Starts empty and is replaced by reference in setDepots. Loaded results go straight to the
     * view and are not stored here.
     */
    private List<DepotBean> depotList = new ArrayList<>();

    private DepotBean selectedDepot;

    private Task pendingRequest;

    public AuthorizedDepotPresenter(Context context, DepotView view) {
        super(context, view);
        AppMethodBeat.i(46950);
        this.view = view;
        AppMethodBeat.o(46950);
    }

    // Shows the store login alert at most three times
    private void showStoreLoginAlert() {
        AppMethodBeat.i(46954);
        // The counter lives in maintain preferences and defaults to 0 when never written. For
        // example, a stored 2 shows the alert and writes 3, and from then on the alert is skipped.
        int time = PreferenceUtil.getMaintainPrefs(context).getInt("show_store_login_time_alert", 0);

        if (time < 3) {
            view.showAlert("", "", getString(R.string.manager_house_alert_detail), getString(R.string.business_moped_know), "", null, null, null);

            time++;
            // commit writes synchronously, so the new count is saved before onCreate returns.
            PreferenceUtil.getMaintainEditor(context).putInt("show_store_login_time_alert", time).commit();
        }
        AppMethodBeat.o(46954);
    }

    @Override
    public List<DepotBean> getDepots() {
        return depotList;
    }

    @Override
    public void setDepot(DepotBean bean) {
        selectedDepot = bean;
    }

    @Override
    public void setDepots(List<DepotBean> depots) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show
        // through getDepots.
        depotList = depots;
    }

    @Override
    public void reloadDepots() {
        AppMethodBeat.i(46952);
        // Cancels any earlier load so that only the newest request can refresh the depot list.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // With no stored user, no request is sent and the view is not refreshed, so it keeps
        // whatever it showed before.
        if (userInfo != null) {
            GetDepotAuthorityListRequest listRequest = new GetDepotAuthorityListRequest();
            listRequest.setUserGuid(userInfo.getGuid());
            // Falls back to an empty string when no city has been saved, and that empty guid is
            // sent as is.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            listRequest.setCityGuid(cityGuid);

            pendingRequest = listRequest.buildCmd(context, new PresenterCommandCallback(this) {
                @Override
                public void onFailed(int code, String errorMsg) {
                    AppMethodBeat.i(46948);
                    // The base handling runs first; a null list then tells the view the load
                    // failed.
                    super.onFailed(code, errorMsg);
                    view.refreshDepotList(null);
                    AppMethodBeat.o(46948);
                }

                public void handleResponse(GetDepotAuthorityListResponse response) {
                    AppMethodBeat.i(46947);
                    // A null response is ignored, and unlike a failure the view is not given null.
                    if (response != null) {
                        view.refreshDepotList(response.getData());
                    }
                    AppMethodBeat.o(46947);
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(46949);
                    handleResponse((GetDepotAuthorityListResponse) response);
                    AppMethodBeat.o(46949);
                }
            });
            pendingRequest.execute();
        }
        AppMethodBeat.o(46952);
    }

    @Override
    public DepotBean getSelectedDepot() {
        return selectedDepot;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46951);
        super.onCreate();
        // Runs on every creation, so the alert appears on each of the first three screen openings
        // and never after.
        showStoreLoginAlert();
        AppMethodBeat.o(46951);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46953);
        super.onDestroy();
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        AppMethodBeat.o(46953);
    }
}
