/*
 * Loads a user's bike schedule history for the last chosen city and opens the detail screen for
 * one day. loadRecords stores the user guid and triggers the request. The success callback hands
 * the list to the view and hides the loading state. openDetail reuses the stored guid, so it
 * relies on loadRecords having run first.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetBikeScheduleHistoryListRequest;
import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.BikeScheduleHistoryResponse;
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleHistoryItem;
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleRecordsPresenter;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleRecordsPresenterImpl extends AbstractMustLoginPresenterImpl implements
        ScheduleRecordsPresenter {

    /**
     * Typed reference to the same view passed to the base constructor, needed for
     * showScheduleRecordsList.
     */
    private ScheduleRecordsView view11;
    private String createUserGuid;

    public ScheduleRecordsPresenterImpl(Context context, ScheduleRecordsView view) {
        super(context, view);
        view11 = view;
    }

    private void fetchScheduleRecords() {
        AppMethodBeat.i(84477);
        view11.showLoading();
        // Falls back to an empty string when no city has been saved under last_city_guid.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new GetBikeScheduleHistoryListRequest().setCityGuid(cityGuid)
                .setCreateUserGuid(createUserGuid)
                .buildCmd(context, new PresenterCallback<BikeScheduleHistoryResponse>(this) {
                    @Override
                    public void onSuccess(BikeScheduleHistoryResponse data) {
                        AppMethodBeat.i(84474);
                        view11.showScheduleRecordsList(data.getData());
                        view11.hideLoading();
                        AppMethodBeat.o(84474);
                    }
                })
                .execute();
        AppMethodBeat.o(84477);
    }

    @Override
    public void openDetail(DayBikeScheduleHistoryItem item) {
        AppMethodBeat.i(84478);
        // Converts the item's date string into milliseconds before passing it on, so the string
        // must match yyyy-MM-dd.
        BikeScheduleDetailActivity.Companion.openActivity(context,DateTimeUtils.parseDate(item.getCreateDateName(),"yyyy-MM-dd").getTime(),
                createUserGuid,false);
        AppMethodBeat.o(84478);
    }

    @Override
    public void loadRecords(String create_user_guid) {
        AppMethodBeat.i(84476);
        // Stored before fetching because fetchScheduleRecords reads this field rather than a
        // parameter.
        createUserGuid = create_user_guid;
        fetchScheduleRecords();
        AppMethodBeat.o(84476);
    }
}
