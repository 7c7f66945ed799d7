/*
 * Shows the return summary for picked-up accessories and posts the return to the server.
 * handleIntent reads the list under "action_extra_data", sums its amounts into a header title,
 * adds today's date and weekday, and shows the rows. initData sends that same list in a
 * GiveBackAccessoryRequest, together with the current user's guid and name and the warehouse id
 * from app preferences. On success it shows a confirmation and reopens AccessoryPickupActivity.
 * handleIntent must come first, as it fills the list that initData sends.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GiveBackAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AddMaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryPickupActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class AccessorySubmitPostPresenterImpl extends AbstractMustLoginPresenterImpl implements AddMaterialApplyPresenter {
    private List<AccessoryDetail> accessoryDetails;
    private AddMaterialApplyPresenter.AddMaterialApplyView view;

    public AccessorySubmitPostPresenterImpl(Context context, AddMaterialApplyPresenter.AddMaterialApplyView addMaterialApplyView) {
        super(context, addMaterialApplyView);
        this.view = addMaterialApplyView;
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(85861);
        // With no intent, the view is not set up and the list stays unset.
        if (intent == null) {
            AppMethodBeat.o(85861);
            return;
        }
        this.view.onInitViewBySumbit();
        this.accessoryDetails = intent.getParcelableArrayListExtra("action_extra_data");
        // The time is read once, so the date and the weekday in the header both come from the same
        // instant.
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        if (!CollectionUtils.isEmpty(this.accessoryDetails)) {
            for (AccessoryDetail accessoryDetail : this.accessoryDetails) {
                // The total counts units, not rows: amounts 2 and 3 give 5 in the title. A null or
                // empty list gives 0.
                i += accessoryDetail.getAccessoryAmount();
            }
        }
        // The date is formatted as "yyyy-MM-dd", and the weekday name is taken from a Date built
        // from the same timestamp.
        this.view.onInitHeader(ResourceUtils.getFormattedString(R.string.accessory_back_title, Integer.valueOf(i)), ResourceUtils.getFormattedString(R.string.accessory_pick_time, DateTimeUtils.formatTime(currentTimeMillis, "yyyy-MM-dd"), DateTimeUtils.weekdayName(new Date(currentTimeMillis))));
        this.view.onInitDataBySubmit(this.accessoryDetails);
        AppMethodBeat.o(85861);
    }

    @Override
    public void initData() {
        AppMethodBeat.i(85862);
        this.view.showLoading();
        // The operator guid and name come from the current user in the local user store. The
        // warehouse id is read from the prefs key "warehoue_id", with "" when it is absent. The
        // list sent is the one handleIntent stored, with its amounts unchanged.
        new GiveBackAccessoryRequest().setOperatorGuid(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid()).setOperatorName(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserName()).setRepertoryGuid(SharedPrefsHelper.getAppPrefs(this.context).getString("warehoue_id", "")).setBackAccessories(this.accessoryDetails).buildCmd(this.context, false, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(85860);
                onSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(85860);
            }

            public void onSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(85859);
                // Loading is hidden before the confirmation message and the navigation back to the
                // pickup screen.
                AccessorySubmitPostPresenterImpl.this.view.hideLoading();
                AccessorySubmitPostPresenterImpl.this.view.showMessage(ResourceUtils.getString(R.string.accessory_pick_giveback_title), 17);
                AccessoryPickupActivity.openActivity(AccessorySubmitPostPresenterImpl.this.context, true);
                AppMethodBeat.o(85859);
            }
        }).execute();
        AppMethodBeat.o(85862);
    }
}
