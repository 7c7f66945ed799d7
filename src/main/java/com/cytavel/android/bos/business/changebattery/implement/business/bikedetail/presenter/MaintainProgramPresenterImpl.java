/*
 * Lets the user pick a maintenance program for a bike and routes the pick to the add-detail
 * screen, either directly or after a QR scan. getPrograms offers only program 3 when a jump parcel
 * exists. selectProgram(3) goes to openEntry, which either opens the screen directly or starts the
 * scanner with request code 1002; the scanner's result comes back through onActivityResult to
 * openAddDetail. onResume caches the current location and its reverse-geocoded address. A
 * maintenance result posts a refresh event for the bike, reports the outcome and closes the
 * screen, and add or QR-change success events for the same bike also close it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetBikeFaultsResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainProgramItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.MaintainEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultsCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainProgramContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainAddDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.AddMaintainInfoPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.ScanQRCodeActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainProgramPresenterImpl extends LoginAwarePresenter
        implements
        FaultsCommand.Callback,
        MaintainProgramContract,
        AddMaintainInfoPresenter.AddMaintainInfoView {

    private MaintainProgramContract.MaintainProgramUi view;
    /**
     * Last nonzero location read from the location cache, set in resolveAddress.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted address from the last successful reverse geocode; it keeps its earlier value when
     * a lookup returns nothing.
     */
    private String address;

    private MaintainRecordJumpParcel jumpParcel;

    public MaintainProgramPresenterImpl(Context context, MaintainProgramContract.MaintainProgramUi view, MaintainRecordJumpParcel jumpParcel) {
        super(context, view);
        this.view = view;
        this.jumpParcel = jumpParcel;
    }


    private void openEntry(int bizType) {

        if (jumpParcel == null) {
            return;
        }

        // Example: entry type 1 or 2 with bizType 3 opens the add-detail screen at once, while any
        // other type, such as 0, opens the scanner first.
        switch (jumpParcel.getMaintainEntryType()) {
            // entry types 1 and 2 skip the scan step
            case 1:
            case 2:
                openAddDetail(bizType);
                break;
            default:
                // The context is cast to Activity so the scan result returns to this screen.
                // Request code 1002 must match the check in onActivityResult, and the extras carry
                // the bike number, bizType and bike form as strings.
                ScanQRCodeActivity.openActivityForResult(
                        (Activity) context,
                        2,
                        false,
                        1002,
                        "bikeNo",jumpParcel.getBikeId(),
                        "bizType",String.valueOf(bizType),
                        "bikeType", String.valueOf(jumpParcel.getBikeForm())
                );
                break;
        }

    }


    private void resolveAddress() {
        LatLng latLngCache = LocationManagerImpl.getInstance().getLatLng();
        // A zero in either coordinate is treated as no fix, so the fields and the address keep
        // their previous values.
        if (latLngCache.latitude == 0d || latLngCache.longitude == 0d) {
            return;
        }
        latitude = latLngCache.latitude;
        longitude = latLngCache.longitude;
        // The address is written later, in the listener, so it can still hold the old value right
        // after this method returns.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                if (regeocodeResult != null
                        && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }

    private void openAddDetail(int bizType) {
        if (jumpParcel == null) {
            return;
        }
        // Only bizType 3 opens a screen; other values do nothing.
        if (bizType == 3) {

            // Passes the coverage status and its text from ElectricBikeMaintainManageStatus, plus
            // type 3, to the add-detail screen.
            MaintainAddDetailActivity.start(
                    context,
                    jumpParcel,
                    ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status,
                    ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.text,
                    3);

        }
    }

    @Override
    public List<MaintainProgramItem> getPrograms() {

        List<MaintainProgramItem> items = new ArrayList<>();

        if (jumpParcel != null) {

            // Code 3 here is the value that selectProgram and openAddDetail check for.
            items.add(new MaintainProgramItem(3, getString(R.string.change_battery_title_maintain_program_maintain_coverage)));

        }

        return items;
    }


    @Override
    public void selectProgram(int status) {

        if (jumpParcel == null) {
            return;
        }

        // Any other status is ignored.
        if (status == 3) {
            openEntry(status);
        }

    }

    @Override
    public void hideProgram() {
        if (jumpParcel == null) {
            return;
        }

        // Opens the history screen for the same parcel.
        MaintainHistoryActivity.start(context,jumpParcel);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // Canceled results, other request codes and missing data are ignored.
        if (requestCode == 1002 &&
                resultCode == Activity.RESULT_OK &&
                data != null) {
            // Both extras default to 0, so a missing bizType opens nothing; the entry type read
            // here replaces the parcel's own value.
            int status = data.getIntExtra("bizType", 0);
            int entryType = data.getIntExtra("entryType", 0);
            jumpParcel.setMaintainEntryType(entryType);
            openAddDetail(status);
        }
    }

    @Override
    public void onResume() {
        // Location and address are refreshed each time the screen resumes.
        resolveAddress();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMaintainInfoResult(String bikeNo, String message) {
        // The refresh event is keyed by the parcel's bike id rather than the bikeNo argument; the
        // history presenter reacts to it only when that id matches its own.
        MaintainEvents.RefreshMaintainHistoryEvent event = new MaintainEvents.RefreshMaintainHistoryEvent(jumpParcel.getBikeId());
        EventBus.getDefault().post(event);
        // A nonempty message from the result takes precedence over the default success text.
        if (!TextUtils.isEmpty(message)) {
            view.showMessage(message);
        } else {
            view.showMessage(getString(R.string.change_battery_msg_operating_success));
        }
        view.hideLoading();
        // The screen closes after every result, whichever message was shown.
        view.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent event) {
        // Closes only when the event names this parcel's bike.
        if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
            view.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event) {
        if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
            view.finish();
        }
    }

    @Override
    public void onFaults(GetBikeFaultsResult result) {
        view.hideLoading();
        // Hides loading and reports when the result or its user fault list is empty; a nonempty
        // list is not shown here.
        if (result == null || CollectionUtils.isEmpty(result.getUserFault())) {
            view.showMessage(getString(R.string.change_battery_fault_empty));
        }
    }

}
