/*
 * Presenter for the income detail screen, with two independent loads that each first show the
 * loading indicator. loadDayList builds a day-list request from the date, the given or stored user
 * guid and the last saved city guid, and its anonymous callback passes non-null data to
 * showDayList. loadDetail runs the detail command with this presenter as callback, so
 * onDetailLoaded hides the indicator and passes the list to showDetailList.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.command.IncomeChangeDetailCommand;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.command.IncomeChangeDetailCommandImpl;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.request.MopedIncomeDayListDataRequest;
import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeDayListDataRespones;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The presenter is also the detail command's Callback, so onDetailLoaded is delivered here.
 */
public class IncomeChangeDetailPresenterImpl extends BaseLoginPresenter implements IncomeChangeDetailCommand.Callback,IncomeChangeDetailPresenter {

    /**
     * Also passed to the base presenter; every view call in this class goes through this field.
     */
    private IncomeChangeDetailView view;

    public IncomeChangeDetailPresenterImpl(Context context, IncomeChangeDetailView view) {
        super(context, view);
        this.view = view;
    }
    
    @Override
    public void loadDayList(long date, String userGuid) {
        AppMethodBeat.i(44429);
        view.showLoading();

        // Reads the city saved under last_city_guid in the maintain preferences; when none is
        // saved, the request carries an empty city guid.
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

        MopedIncomeDayListDataRequest request = new MopedIncomeDayListDataRequest();
        request.setDate(date);
        // Fall back to the logged-in user when no user is given
        if (TextUtils.isEmpty(userGuid)) {
            UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
            if (info != null) {
                userGuid = info.getGuid();
            }
        }
        // If userGuid was empty and no user info is stored, the empty or null value is sent as it
        // is.
        request.setUserGuid(userGuid);
        request.setCityGuid(cityGuid);
        // The callback is bound to this presenter, and only onApiSuccess is overridden.
        request.buildCmd(context, new PresenterCommandCallback<MopedIncomeDayListDataRespones>(this) {
            @Override
            public void onApiSuccess(MopedIncomeDayListDataRespones response) {
                AppMethodBeat.i(44428);
                handleResponse(response);
                AppMethodBeat.o(44428);
            }


            private void handleResponse(MopedIncomeDayListDataRespones incomeDayListDataRespones) {

                AppMethodBeat.i(44427);

                // With null data, neither hideLoading nor showDayList is called.
                if (incomeDayListDataRespones.getData() != null) {
                    view.hideLoading();
                    view.showDayList(incomeDayListDataRespones.getData());
                }


                AppMethodBeat.o(44427);
            }
        }).execute();
        AppMethodBeat.o(44429);

    }

    @Override
    public void loadDetail(String handworkSalaryGuid) {
        AppMethodBeat.i(44430);
        view.showLoading();
        // A new command is built on each call, so each call sends its own request for the given
        // guid.
        IncomeChangeDetailCommand command = new IncomeChangeDetailCommandImpl(context, handworkSalaryGuid, this);
        command.execute();
        AppMethodBeat.o(44430);
    }

    @Override
    public void onDetailLoaded(List<MopedIncomeChangeDetailDataBean> list) {
        AppMethodBeat.i(44431);
        view.hideLoading();
        view.showDetailList(list);
        AppMethodBeat.o(44431);
    }
}
