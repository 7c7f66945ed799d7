/*
 * Loads the weekly income list and hands it to the view, acting as the command's own callback.
 * refresh uses the stored user's GUID, or an empty string when no user is stored, while search
 * uses the value it is given. Both show the loading dialog and pass that value to
 * WeekListCommandImpl as its user GUID, together with the last city GUID from preferences.
 * onWeekListLoaded hides the loading dialog and then shows either the empty state or the list.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.presenter;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.incomestatistics.list.command.WeekListCommandContract;
import com.cytavel.android.bos.moped.business.incomestatistics.list.command.WeekListCommandImpl;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeWeekListDataRespones;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WeekIncomePresenter extends BaseLoginPresenter implements WeekListCommandContract.WeekListCallback,
        WeekIncomeContract {

    private WeekIncomeView view;

    public WeekIncomePresenter(Context context, WeekIncomeView view) {
        super(context, view);
        this.view = view;
    }

    private void loadWeekList(String phone) {
        AppMethodBeat.i(44464);
        // Read again on every load, so a city stored since the previous load is used; it is empty
        // when none is stored.
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        WeekListCommandImpl command = new WeekListCommandImpl(context, cityGuid, phone, this);
        command.execute();
        AppMethodBeat.o(44464);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(44462);
        view.showLoading();
        UserInfo user = MopedApp.component().getUserDBAccessor().getUserInfo();
        String phone = user != null ? user.getGuid() : "";
        loadWeekList(phone);
        AppMethodBeat.o(44462);
    }

    @Override
    public void onWeekListLoaded(MopedIncomeWeekListDataRespones mopedIncomeWeekListDataRespones) {
        AppMethodBeat.i(44465);
        view.hideLoading();
        // A null response only hides loading and leaves the view as it was. Code 201 shows the
        // empty state; any other code shows the data list as it is, even when it is null.
        if (mopedIncomeWeekListDataRespones != null) {
            if (mopedIncomeWeekListDataRespones.getCode() == 201) {
                view.onEmpty();
            } else {
                List<MopedIncomeWeekListDataBean> week = mopedIncomeWeekListDataRespones.getData();
                view.showWeekList(week);
            }
        }
        AppMethodBeat.o(44465);
    }

    @Override
    public void search(String telephone) {
        AppMethodBeat.i(44463);
        view.showLoading();
        loadWeekList(telephone);
        AppMethodBeat.o(44463);
    }
}
