/*
 * Drives the warehouse maintenance menu, from listing the allowed actions to opening the screen
 * for the one the user picks. getPrograms builds the action list from the logged-in user's roles.
 * selectProgram stores the chosen action code: code 6 opens the scanner at once, while any other
 * code runs a warehouse check with the saved city and the current location. That check receives
 * this presenter as its callback, and onMaintainReset then opens the screen that belongs to the
 * stored code. The showLoading override triggers the replace-lock guidance only once, using a flag
 * kept in shared preferences.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.depositorymaintain;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.maintenance.WarehouseCheckCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainResetView;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.MaintainProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.NoCodeBikeChangeLockActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DepositoryMaintainPresenterImpl extends AbstractMustLoginPresenterImpl implements MaintainResetView.MaintainResetCallback, MaintainProgramView {

    /**
     * Holds the latest warehouse check so that fetchCityData can cancel it before starting another
     * one.
     */
    private Task loadTask;
    /**
     * Written by selectProgram and read later in onMaintainReset; this is how a menu choice is
     * tied to the screen opened after the check.
     */
    private int programActionCode;
    private MaintainProgramView.MaintainProgramListener view;

    public DepositoryMaintainPresenterImpl(Context context, MaintainProgramView.MaintainProgramListener view) {
        super(context, view);
        this.view = view;
    }

    private void fetchCityData() {
        AppMethodBeat.i(90072);
        // Cancelling first means that selecting again does not leave an earlier check still
        // running.
        if (this.loadTask != null) {
            this.loadTask.cancel();
        }
        this.view.showLoading(true, false);
        SharedPreferences pref = SharedPrefsHelper.getAppPrefs(context);
        String cityGuid = pref.getString("last_city_guid", "");
        // A missing or empty saved city guid stops the check; the user gets an error message and
        // no command is created.
        if (TextUtils.isEmpty(cityGuid)) {
            this.view.showMessage(getStringById(R.string.msg_city_empty_error));
        } else if (LocationManager.getInstance().hasValidLocation()) {
            LatLng latLng = LocationManager.getInstance().getLatLng();
            // The presenter passes itself as the callback, which is why it implements
            // MaintainResetCallback.
            this.loadTask = new WarehouseCheckCommand(this.context, cityGuid, latLng.latitude, latLng.longitude, this);
            this.loadTask.execute();
        } else {
            // No usable location yet: request one and ask the user to retry
            LocationManager.getInstance().startLocation(this.context);
            this.view.showMessage(getStringById(R.string.invalid_current_location));
        }
        AppMethodBeat.o(90072);
    }

    @Override
    public void selectProgram(MaintainProgramItem item) {
        AppMethodBeat.i(90071);
        // A null item is ignored, and the previously stored action code stays unchanged.
        if (item == null) {
            AppMethodBeat.o(90071);
            return;
        }
        this.programActionCode = item.getProgramActionCode();
        // Code 6 skips the warehouse check entirely; onMaintainReset has no case for it.
        if (this.programActionCode == 6) {
            ScanQRCodeActivity.start(this.context, 57);
        } else {
            fetchCityData();
        }
        // Codes 1 and 2 record the same warehouse repair click event; other codes record nothing.
        switch (item.getProgramActionCode()) {
            case 1:
                UbtReporter.recordEvent(context, BosUbtEvents.warehouseRepairTypeClick, new String[0]);
                break;
            case 2:
                UbtReporter.recordEvent(context, BosUbtEvents.warehouseRepairTypeClick, new String[0]);
            default:
                break;
        }
        AppMethodBeat.o(90071);
    }

    @Override
    public void onMaintainReset() {
        AppMethodBeat.i(90073);
        this.view.hideLoading();
        // Codes 1, 2 and 4 pass bikeForm 0 to the scanner, and code 2 also passes fromType 2. Code
        // 3 opens the no-code change-lock screen and code 5 opens a plain scanner. Any other code
        // opens nothing.
        switch (this.programActionCode) {
            case 1:
                ScanQRCodeActivity.startWithParams(this.context, 29, new String[]{"bikeForm", String.valueOf(0)});
                break;
            case 2:
                ScanQRCodeActivity.startWithParams(this.context, 16, new String[]{"bikeForm", String.valueOf(0), "fromType", String.valueOf(2)});
                break;
            case 3:
                NoCodeBikeChangeLockActivity.start(this.context);
                break;
            case 4:
                ScanQRCodeActivity.startWithParams(this.context, 42, new String[]{"bikeForm", String.valueOf(0)});
                break;
            case 5:
                ScanQRCodeActivity.start(this.context, 45);
                break;
        }
        AppMethodBeat.o(90073);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(90070);
        SharedPreferences pref = SharedPrefsHelper.getAppPrefs(context);
        // The replace-lock guidance is shown only once
        if (!pref.getBoolean("key_replace_lock_guidance", false)) {
            // The flag is written right after submit, so every later call skips the guidance;
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            this.view.submit();
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean("key_replace_lock_guidance", true);
            edit.apply();
        }
        AppMethodBeat.o(90070);
    }

    @Override
    public List<MaintainProgramItem> getPrograms() {
        AppMethodBeat.i(90074);
        // Items are added in a fixed order, which becomes the menu order; their codes match the
        // cases in selectProgram and onMaintainReset. Example: a user with only the ChangeQrCode
        // role gets codes 2, 3 and 5.
        List<MaintainProgramItem> itemList = new ArrayList();
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintUserRoleDepository_Maintain.code))) {
            itemList.add(new MaintainProgramItem(1, getStringById(R.string.repair)));
        }
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintUserRoleDepository_ChangeQrCode.code))) {
            itemList.add(new MaintainProgramItem(2, getStringById(R.string.change_smart_lock)));
            itemList.add(new MaintainProgramItem(3, getStringById(R.string.no_code_bike_change_lock)));
        }
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintUserRoleReplaceLockFive.code))) {
            itemList.add(new MaintainProgramItem(4, getStringById(R.string.business_bicycle_change_lock_five)));
        }
        // Scrap is added without any role check, so every user sees it.
        itemList.add(new MaintainProgramItem(5, getStringById(R.string.business_bicycle_action_scrap)));
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintChangeLockScenic.code))) {
            itemList.add(new MaintainProgramItem(6, getStringById(R.string.business_bicycle_action_change_lock_scenic)));
        }
        AppMethodBeat.o(90074);
        return itemList;
    }
}
