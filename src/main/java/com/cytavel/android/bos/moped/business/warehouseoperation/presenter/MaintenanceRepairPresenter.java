/*
 * Drives a single-bike repair screen: it loads the fault-fix catalogue for the maintain type, lets
 * the user pick fault sub-items through MaintenanceSelectActivity, and submits the selected
 * sub-type guids and materials as one BatchSubmitElectricRequest. A submit first validates the
 * materials, then reverse-geocodes the last cached location, and builds the request only once a
 * formatted address comes back. City guid and name come from the maintain preferences. The setters
 * for materials, chbox and bikeNo only change fields that later submit, detail and fault calls
 * read. EventBus events, registered between onCreate and onDestroy, forward antenna and material
 * records to the view and reload bike faults after a maintain add.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetMaintainFaultFixTypesCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintenanceSelectActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.event.ChangeAntennaEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.UserFaultRepairContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchSubmitElectricRequest;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaintenanceRepairPresenter extends BaseLoginPresenter implements GetMaintainFaultFixTypesCommand.Callback, UserFaultRepairContract, BikeFaultsCommand.BikeFaultsListener {
    private Context activityContext;
    private UserFaultRepairContract.RepairItemView view;
    private String bikeNo;
    /**
     * isMaterials starts at 1 and is sent as the request's isMaterials flag; while it is 1, a
     * submit with no materials is rejected, and setUserSubmitEnabled(true) switches it to 0.
     */
    private int batchType, isMaterials = 1;
    private int consumerMaint;
    private int maintainType;
    private String chbox;
    /**
     * submitting blocks a second submit while one is in flight and is reset on every exit path of
     * submitUserRepair and its callbacks; guidReceived holds the last ChangeAntennaEvent
     * qualification.
     */
    private boolean guidReceived, submitting = false;

    public MaintenanceRepairPresenter(Context context, int maintainType, String bikeNo, int batchType, int consumerMaint, String chbox, UserFaultRepairContract.RepairItemView view) {
        super(context, view);
        this.view = view;
        this.maintainType = maintainType;
        this.bikeNo = bikeNo;
        this.batchType = batchType;
        this.consumerMaint = consumerMaint;
        this.activityContext = context;
        this.chbox = chbox;
    }

    @Override
    public void loadUserFaults() {
        AppMethodBeat.i(49975);
        view.showLoading();
        // Loading stays visible until onGetMaintainFaultFixTypesSuccess delivers the catalogue and
        // hides it.
        new GetMaintainFaultFixTypesCommandImpl(context, this, maintainType).execute();
        AppMethodBeat.o(49975);
    }

    @Override
    public void showRepairDialog(Activity activity, MaintainFaultFixTypeItem maintainFaultFixTypeItem) {
        AppMethodBeat.i(49977);
        // 2001 is the request code that onActivityResult matches to read the chosen item back.
        MaintenanceSelectActivity.launch(activity, maintainFaultFixTypeItem, 2001);
        AppMethodBeat.o(49977);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
        AppMethodBeat.i(49989);
        // Receives the result of the GetBikeFaultsCommand started by selectFaultType.
        view.getUserFaultsSuccess(result);
        AppMethodBeat.o(49989);
    }

    @Override
    public void searchRepairItem(String bikeNo) {
        AppMethodBeat.i(49981);
        // Stores the number so later submit, clearUserFaults and event-driven reloads use this
        // bike.
        this.bikeNo = bikeNo;
        FaultHistoryListActivity.openActivity(context, bikeNo, 1, null,false);
        AppMethodBeat.o(49981);
    }

    @Override
    public void submitUserRepair(final List<MaintainFaultFixTypeItem> faults, String consumerMaint, List<MaterialBean> materials) {
        AppMethodBeat.i(49979);
        // Re-entry guard: a tap during a running submit returns at once without touching the flag.
        if (submitting) {
            AppMethodBeat.o(49979);
            return;
        }
        submitting = true;
        // An empty or null material list passes only when isMaterials is 0. Otherwise each amount
        // must be in 0..100 inclusive: 0 and 100 pass, -1 and 101 are rejected.
        if (CollectionUtils.isEmpty(materials)) {
            if (1 == isMaterials) {
                view.showError(getString(R.string.need_materials));
                submitting = false;
                AppMethodBeat.o(49979);
                return;
            }
        } else {
            for (MaterialBean materialBean : materials) {
                if (materialBean.getAmount() < 0 || materialBean.getAmount() > 100) {
                    view.showError(getString(R.string.materials_number_limit));
                    submitting = false;
                    AppMethodBeat.o(49979);
                    return;
                }
            }
        }

        // Uses the last cached fix rather than requesting a new one; with no fix, the
        // invalid-location dialog is shown and nothing is sent.
        final AMapLocation location = LocationManagerImpl.getInstance().getLastLocation();
        if (location != null) {
            view.showLoading(
                    false,
                    false);

            LocationManagerImpl.getInstance().reverseGeocode(
                    context,
                    new LatLonPoint(location.getLatitude(),
                            location.getLongitude()),
                    new RegeocodeListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                            AppMethodBeat.i(49974);
                            // Only a result with a non-empty formatted address continues. A null
                            // result, a missing address or an empty string falls to the else
                            // branch, which hides loading and shows the invalid-location dialog.
                            if (regeocodeResult != null
                                    && regeocodeResult.getRegeocodeAddress() != null
                                    && !TextUtils.isEmpty(regeocodeResult
                                    .getRegeocodeAddress()
                                    .getFormatAddress())) {
                                String address = regeocodeResult
                                        .getRegeocodeAddress()
                                        .getFormatAddress();
                                // If no city was ever stored, both values default to an empty
                                // string and are sent as such.
                                String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString
                                        ("last_city_guid", "");
                                String lastCityName = PreferenceUtil.getMaintainPrefs(context).getString
                                        ("last_city_name", "");
                                // The batch request is filled with exactly one bike, the current
                                // bikeNo.
                                List<String> bikeNoList = new ArrayList<>();
                                bikeNoList.add(bikeNo);

                                List<BikeInputType> bikes = new ArrayList<>();
                                // BikeInputType gets the int field through
                                // MaintenanceRepairPresenter.this, while setComsumerMaint below
                                // receives the String parameter.
                                bikes.add(new BikeInputType(bikeNo, MaintenanceRepairPresenter.this.consumerMaint));

                                // Collects the guids of selected sub-types across all items,
                                // skipping null items and items without sub-types. For example,
                                // items [A selected, B not] and [C selected] give [A, C].
                                List<String> faultSubTypeGuids = new ArrayList<>();
                                for (MaintainFaultFixTypeItem typeItem : faults) {
                                    if(typeItem!=null && !CollectionUtils.isEmpty(typeItem.getSubTypes())){
                                        for (MaintainFaultFixSubTypeItem faultType : typeItem.getSubTypes()) {
                                            if (faultType.isSelected()) {
                                                faultSubTypeGuids.add(faultType.getGuid());
                                            }
                                        }
                                    }
                                }

                                BatchSubmitElectricRequest request = new BatchSubmitElectricRequest();
                                request.setAddress(address);
                                request.setBatchType(batchType);
                                request.setBikeNoList(bikeNoList);
                                // Materials and fault guids are set only when non-empty, so an
                                // empty list leaves those request fields unset rather than empty.
                                if (!CollectionUtils.isEmpty(materials)) {
                                    request.setMaterials(materials);
                                }
                                request.setBikes(bikes);
                                request.setCityGuid(lastCityGuid);
                                request.setCityName(lastCityName);
                                request.setIsMaterials(isMaterials);
                                if (!CollectionUtils.isEmpty(faultSubTypeGuids)) {
                                    request.setFaultSubTypeGuid(faultSubTypeGuids);
                                }
                                request.setLat(location.getLatitude());
                                request.setLng(location.getLongitude());
                                request.setChbox(chbox);
                                request.setComsumerMaint(consumerMaint);

                                // Each terminal callback clears submitting so the user can submit
                                // again after a failure, cancel or login error.
                                request.buildCmd(context, false, new PresenterCommandCallback(MaintenanceRepairPresenter.this) {
                                    // Not an override; it is reached from onApiSuccess, and on
                                    // success it closes the screen after showing the message.
                                    public void onSuccess(EmptyApiResponse result) {
                                        AppMethodBeat.i(49969);
                                        view.showMessage(getString(R.string.commit_success_please_scan_next));
                                        view.hideLoading();
                                        view.finish();
                                        submitting = false;
                                        AppMethodBeat.o(49969);
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorMsg) {
                                        AppMethodBeat.i(49970);
                                        // Base handling runs first, then the flag is cleared; the
                                        // screen stays open.
                                        super.onFailed(errorCode, errorMsg);
                                        submitting = false;
                                        AppMethodBeat.o(49970);
                                    }

                                    @Override
                                    public void onCanceled() {
                                        AppMethodBeat.i(49971);
                                        super.onCanceled();
                                        submitting = false;
                                        AppMethodBeat.o(49971);
                                    }

                                    @Override
                                    public void notLoginOrTokenInvalidError() {
                                        AppMethodBeat.i(49972);
                                        super.notLoginOrTokenInvalidError();
                                        submitting = false;
                                        AppMethodBeat.o(49972);
                                    }

                                    @Override
                                    public void onApiSuccess(BaseApiResponse baseApiResponse) {
                                        AppMethodBeat.i(49973);
                                        // The response is cast to EmptyApiResponse, the type
                                        // onSuccess expects.
                                        onSuccess((EmptyApiResponse)baseApiResponse);
                                        AppMethodBeat.o(49973);
                                    }
                                }).execute();
                            } else {
                                view.hideLoading();
                                LocationHelper.showInvalidLocationDialog(context, null);
                                submitting = false;
                            }
                            AppMethodBeat.o(49974);
                        }
                    });
        } else {
            LocationHelper.showInvalidLocationDialog(context, null);
            submitting = false;
        }
        AppMethodBeat.o(49979);
    }

    @Override
    public void setUserSubmitEnabled(boolean isCheck) {
        // A checked box yields 0, so materials are not required; unchecked restores 1.
        this.isMaterials = isCheck ? 0 : 1;
    }

    @Override
    public boolean hasSelectedRepair(final MaintainFaultFixTypeItem faultType) {
        AppMethodBeat.i(49976);
        // Reads only the sub-type count, not selection flags: 2 or more sub-types gives true,
        // while 1, empty or null gives false.
        boolean selected = (!CollectionUtils.isEmpty(faultType.getSubTypes()) && faultType.getSubTypes().size() > 1) ;
        AppMethodBeat.o(49976);
        return selected;
    }

    @Override
    public void clearUserFaults() {
        AppMethodBeat.i(49980);
        // Opens the bike detail screen for the current bikeNo and records the click.
        NewBikeDetailActivity.start(context, bikeNo, false, 0);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey108);
        AppMethodBeat.o(49980);
    }

    @Override
    public void selectFaultType(String bikeNo) {
        AppMethodBeat.i(49984);
        // The result comes back through onBikeFaultsLoaded.
        new GetBikeFaultsCommand(context, this, bikeNo).execute();
        AppMethodBeat.o(49984);
    }

    @Override
    public void removeFaultType(String chbox) {
        // The new value is sent as chbox by the next submit.
        this.chbox = chbox;
    }

    @Override
    public void addFaultType(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(49983);
        super.onActivityResult(intent, requestCode, resultCode);
        // Only request 2001 with an accepted result is handled; a null selection is ignored.
        if (requestCode == 2001 && MaintenanceSelectActivity.isSelectOk(resultCode)) {
            MaintainFaultFixTypeItem result = MaintenanceSelectActivity.getSelectResult(intent, resultCode);
            if (result != null) {
                view.selectedRepairItem(result);
            }
        }
        AppMethodBeat.o(49983);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(49985);
        super.onCreate();
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(49985);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49986);
        // Unregisters before base teardown so no event reaches a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        AppMethodBeat.o(49986);
    }

    @Override
    public void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> maintainFaultFixTypeItems) {
        AppMethodBeat.i(49982);
        view.refreshRepairItems(maintainFaultFixTypeItems);
        view.hideLoading();
        AppMethodBeat.o(49982);
    }

    @Subscribe
    public void onReceiveGuid(ChangeAntennaEvent event) {
        AppMethodBeat.i(49987);
        // Stores whether the antenna change qualified, then passes the whole event to the view.
        guidReceived = event.isQualified();
        view.receiveChangeAntennaEvent(event);
        AppMethodBeat.o(49987);
    }

    @Subscribe
    public void onReceiveRecordBean(RecordBean recordEvent) {
        AppMethodBeat.i(49978);
        // Each received record becomes one material with amount 1 and scrap amount 1, which is
        // within the 0..100 range submit enforces.
        MaterialBean materialBean = new MaterialBean();
        materialBean.setAmount(1);
        materialBean.setScrapAmount(1);
        materialBean.setMaterialGuid(recordEvent.getMaterialsGuid());
        materialBean.setMaterialName(recordEvent.getMaterialsName());
        view.refreshMaterialsList(materialBean);
        AppMethodBeat.o(49978);
    }

    @Subscribe
    public void refreshAlertTypes(MaintainEvents.OnMaintainAddSuccessEvent event) {
        AppMethodBeat.i(49988);
        // After a maintain record is added elsewhere, bike faults are reloaded for the current
        // bikeNo.
        selectFaultType(bikeNo);
        AppMethodBeat.o(49988);
    }
}
