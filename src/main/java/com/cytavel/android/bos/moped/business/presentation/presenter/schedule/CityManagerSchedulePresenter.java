/*
 * Presenter for the schedule home screen. When it is constructed, it checks whether the logged-in
 * user holds the city-manager schedule role and, if so, tells the view to show the city-manager
 * layout. The exception, store and out-of-store actions all open the same scan-code activity with
 * the title and type they are given. Submit opens the scheduling list and records a click event.
 * The city-manager action shows an action sheet of string-array items, and this presenter receives
 * the tapped item and turns its position into a scan-code type.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.schedule;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.presentation.presenter.inter.ScheduleHomeContract;
import com.cytavel.android.bos.moped.business.presentation.view.activity.EletriBikeScheduleScanCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.BikeSchedulingListActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CityManagerSchedulePresenter extends BaseLoginPresenter
        implements ScheduleHomeContract, ActionSheetDialog.OnActionSheetItemClickListener {

    private ScheduleHomeContract.ScheduleHomeView view;
    private Context hostContext;

    /**
     * Static, so the list is loaded from resources once, when the class is initialized, and shared
     * by every instance. Its item order must match the positions handled in onItemClick.
     */
    private static ArrayList<String> cityManagerItems = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray(R.array.shedule_city_manager)));

    public CityManagerSchedulePresenter(Context context,
                                        ScheduleHomeContract.ScheduleHomeView view) {
        super(context, view);
        this.hostContext = context;
        this.view = view;
        // The view field is assigned first because the role check calls the view. The layout
        // decision is therefore made once, at construction, and is not re-checked later.
        checkCityManagerRole();
    }

    /**
     * Reads the stored user roles and, only when the city-manager schedule code is among them,
     * asks the view to reveal that layout; otherwise nothing happens.
     */
    private void checkCityManagerRole() {
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                ElectricBikeAuth.MaintUserRoleElectriceBikeCityManagerSchedule.code)) {
            view.showCityManagerLayout();
        }
    }

    @Override
    public void showExceptionSchedule(String title, int type) {
        openScanCodeActivity(title, type);
    }

    @Override
    public void showStoreSchedule(String title, int type) {
        openScanCodeActivity(title, type);
    }

    @Override
    public void showOutStoreSchedule(String title, int type) {
        openScanCodeActivity(title, type);
    }

    @Override
    public void submit() {
        BikeSchedulingListActivity.start(hostContext, 1);
        // The click is tracked after the list activity has been started.
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_SCHEDULE_LIST);
    }

    @Override
    public void showCityManagerDialog(FragmentManager fragmentManager) {
        ActionSheetDialog
                .newInstance(cityManagerItems)
                .setOnActionSheetClick(this)
                .showDialog(fragmentManager);
    }

    public void openScanCodeActivity(String title, int type) {
        // The host context is cast to BaseActivity, so the presenter must be built with such an
        // activity or this throws ClassCastException. The int type is passed on as a string, for
        // example 9 becomes "9".
        EletriBikeScheduleScanCodeActivity.open((BaseActivity) hostContext, title, String.valueOf(type));
    }

    @Override
    public void onItemClick(String title, int position) {
        // Position 0 opens the point-schedule scan with type 9 and position 1 opens the pick-up
        // scan with type 7. Any other position does nothing, and the title argument is ignored in
        // favour of resource strings.
        if (position == 0) {
            openScanCodeActivity(ResourceUtils.getString(R.string.ebike_city_manager_point_shedule), 9);
        } else if (position == 1) {
            openScanCodeActivity(ResourceUtils.getString(R.string.ebike_city_manager_pick_up_bike), 7);
        }
    }
}
