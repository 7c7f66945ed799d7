/*
 * Drives a mark-site detail screen. It loads the site's detail from the server, adds pending bikes
 * to the site, removes a bike's mark or rings a bike's bell, and opens scanning or navigation,
 * depending on the page type and mark-site type given to the constructor. onResume first starts an
 * address lookup for the current position and then calls loadDetail. The detail result arrives in
 * onMarkSiteDetailResult and is kept in markSiteDetail for later actions. Adding bikes goes
 * through the confirmation dialog in reloadDetail to onAddBikesResult, which swaps in the returned
 * identifiers and reloads. Between onCreate and onDestroy the presenter listens on EventBus and
 * closes the view on matching events.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.AddBikesCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteDetailCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SimpleCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteBikeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.event.FinishPageEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeCreateNewMarkSiteActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CallBikeBellPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.ScanQRCodeActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricBikeMarkSiteDetailPresenter extends LoginAwarePresenter
        implements AddBikesCommand.AddBikesCallback, MarkSiteInfoView,
        MarkSiteDetailCommand.MarkSiteDetailLoadCallback, SimpleCommand.SimpleCallback,
        LocationContract.BikeMonitorActions {

    /**
     * Chooses the button setup in the constructor and the branches in showBikeItem, reloadDetail
     * and onMarkSiteDetailResult. Values 1 to 4 are handled in places, and other values fall to
     * the default branches.
     */
    private int pageType;

    /**
     * Holds the last detail returned by the server and is null until the first result arrives.
     * showBikeItem, refreshOperating and reloadDetail act only when this detail and its point info
     * are set.
     */
    private MarkSiteDetail markSiteDetail;

    private MarkSiteInfoView.MarkSiteInfoCallback view;

    /**
     * onAddBikesResult checks this value, and 1 closes the view after a successful add.
     */
    private int addType;
    /**
     * guid, serviceId, createDateStr and pointType together form the detail query. loadDetail
     * needs guid or serviceId to be non-empty, and onAddBikesResult replaces all four when its
     * result carries a guid.
     */
    private String guid;
    private String serviceId;
    private String createDateStr;
    private int pointType;
    private int markSiteType;

    //还车点位添加车辆时用到
    private List<BikeMarkEntryTypeBean> bikes;
    /**
     * The current position and its formatted address are filled by requestCurrentAddress and sent
     * with the remove-mark and add-bikes requests. They keep earlier values, or field defaults,
     * when no location or address is found.
     */
    private double latitude;
    private double longitude;
    private String address;

    public ElectricBikeMarkSiteDetailPresenter(Context context, int pageType, int markSiteType, int addType, String guid, String createDateStr, int pointType, List<BikeMarkEntryTypeBean> bikes, String serviceId, MarkSiteInfoView.MarkSiteInfoCallback view) {
        super(context, view);
        this.view = view;
        this.markSiteType = markSiteType;
        this.addType = addType;
        this.guid = guid;
        this.createDateStr = createDateStr;
        this.pointType = pointType;
        this.bikes = bikes;
        this.pageType = pageType;
        this.serviceId = serviceId;

        // Sets the bottom button from the page type. Page types 2 and 3 show it with a count, so 5
        // passed bikes give the add-5-vehicles text and a null list gives 0. Page type 4 shows the
        // scan-to-open-lock button only for mark-site type 3. All other cases hide it.
        switch (this.pageType) {
            case 2:
            case 3:
                view.refreshOperatingBtn(true, getString(R.string.change_battery_add_xx_vehicle_format, bikes != null ? bikes.size() : 0));
                break;
            case 4:
                if (markSiteType != 3) {
                    view.refreshOperatingBtn(false, null);
                    break;
                }
                view.refreshOperatingBtn(true, getString(R.string.change_battery_scan_code_open_battery_lock));
                break;
            default:
                view.refreshOperatingBtn(false, null);
                break;
        }
    }

    //位置服务
    private void requestCurrentAddress() {
        LatLng currentLatLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        // Stops when either coordinate is exactly zero, leaving latitude, longitude and address
        // unchanged.
        if (currentLatLng.latitude == 0 || currentLatLng.longitude == 0) {
            return;
        }
        latitude = currentLatLng.latitude;
        longitude = currentLatLng.longitude;
        // The reverse-geocode result arrives later through the listener, so address may still be
        // empty when the user confirms adding bikes; onConfirm in reloadDetail checks for that.
        LocationManagerImpl.getInstance().searchRegeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // A null result, a missing address or a blank formatted address is ignored, so any
                // earlier address is kept.
                if (regeocodeResult == null) return;
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                if (regeocodeAddress == null
                        || TextUtils.isEmpty(regeocodeAddress.getFormatAddress())) {
                    return;
                }
                address = regeocodeAddress.getFormatAddress();
            }
        });
    }

    @Override
    public void initView() {
        // Opens the create-new-mark-site screen with the mark-site type and the bikes given to the
        // constructor.
        ElectricBikeCreateNewMarkSiteActivity.launch(context, markSiteType, this.bikes);
    }

    @Override
    public void onAddBikesResult(ElectricBikeMarkSiteAddBikesResult result) {
        //还车时刷新列表信息，主要是刷新了bike信息也刷新了回收单guid等信息
        bikes = null;

        view.hideLoading();
        // Only a result with a non-empty guid replaces the query identifiers; otherwise loadDetail
        // below re-queries with the old ones.
        if (result != null && !TextUtils.isEmpty(result.getGuid())) {
            guid = result.getGuid();
            serviceId = result.getServiceId();
            createDateStr = result.getCreateDateStr();
            pointType = result.getPointType();
        }

        loadDetail();

        // Hides both buttons because the pending bikes were just cleared.
        view.showHideRightTxtBtn(false, null, null);
        view.refreshOperatingBtn(false, null);

        // 更新返回页面
        ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent successEvent = new ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent(2);
        // Every registered subscriber of this event type receives it, including this presenter's
        // own onAddBikesOnMarkSiteSuccess.
        EventBus.getDefault().post(successEvent);

        if (addType == 1) {
            view.finish();
        }
    }

    @Override
    public void showBikeItem(MarkSiteBikeItem item) {
        // Does nothing until a detail with point info is loaded, because the remove request takes
        // the point's guid, point type and mark type from it.
        if (item == null || markSiteDetail == null || markSiteDetail.getPointInfo() == null)
            return;
        switch (this.pageType) {
            case 1:
            case 2:
            case 3:
                view.showLoading();
                // The remove request uses the position and address gathered by
                // requestCurrentAddress and takes this presenter as its callback.
                new RemoveMarkCommand(context, address, item.getBikeNo(), markSiteDetail.getPointInfo().getGuid(), createDateStr,
                        item.getGuid(), latitude, longitude, markSiteDetail.getPointInfo().getPointType(), markSiteDetail.getPointInfo().getMarkType(),
                        this).execute();
                break;
            case 4:
                // On page type 4 only mark-site type 1 rings the bell; other types ignore the tap
                // without showing loading.
                if (this.markSiteType != 1) {
                    return;
                }
                view.showLoading();
                // Reads a fresh location rather than the cached latitude and longitude fields.
                LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
                CallBikeBellPresenter presenter = new CallBikeBellPresenter(context, item.getBikeNo(), latLng.latitude, latLng.longitude, this);
                presenter.execute();
                break;
        }
    }

    @Override
    public void onMarkSiteDetailResult(MarkSiteDetail markSiteDetail) {
        view.hideLoading();
        this.markSiteDetail = markSiteDetail;
        // Only page type 4 with mark-site type 1 recomputes the button here. It is shown with the
        // scan-recycling text when any bike has recycle status 0. For example, statuses [1, 0]
        // show it, while [1, 1] or an empty list hide it.
        if (pageType == 4 && markSiteType == 1) {
            boolean isShow = false;
            if (markSiteDetail != null && !CollectionUtils.isEmpty(markSiteDetail.getBikeList())) {
                for (MarkSiteBikeItem item : markSiteDetail.getBikeList()) {
                    if (item != null && item.getRecycleStatus() == 0) {
                        isShow = true;
                        break;
                    }
                }
            }

            view.refreshOperatingBtn(isShow, isShow ? getString(R.string.change_battery_scan_recycling) : null);
        }
        // The view is refreshed even when the detail is null.
        view.refreshMarkSiteDetail(this.markSiteDetail);
    }

    @Override
    public void loadDetail() {
        // With neither a guid nor a service id there is nothing to query, and no loading indicator
        // is shown.
        if (TextUtils.isEmpty(guid) && TextUtils.isEmpty(serviceId))
            return;
        view.showLoading();
        // The city is the saved last city guid, falling back to an empty string.
        String lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        // The command takes this presenter as its callback, so the result lands in
        // onMarkSiteDetailResult.
        GetMarkSiteDetailApiCommand command = new GetMarkSiteDetailApiCommand(context, guid, lastCityGuid, createDateStr, pointType, serviceId, markSiteType, this);
        command.execute();
    }

    @Override
    public void refreshOperating() {
        if (markSiteDetail == null || markSiteDetail.getPointInfo() == null) return;

        // Starts navigation from the current location to the loaded point's latitude and
        // longitude.
        LatLng currentLatLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        AMapNaviUtil.navigate(context, currentLatLng.latitude, currentLatLng.longitude,
                markSiteDetail.getPointInfo().getLat(), markSiteDetail.getPointInfo().getLng());
    }

    @Override
    public void reloadDetail() {
        switch (pageType) {
            case 2:
            case 3:
                // The confirmation dialog is offered only when there are pending bikes and a
                // loaded point. Its text includes the bike count and the mark-site name for the
                // type.
                if (!CollectionUtils.isEmpty(bikes) && markSiteDetail != null && markSiteDetail.getPointInfo() != null) {
                    view.showAlert("",
                            "",
                            getString(R.string.change_battery_add_bikes_on_mark_site_hint, bikes.size(), ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(markSiteType)),
                            getString(R.string.change_battery_yes),
                            getString(R.string.change_battery_no),
                            new DialogView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Adding needs a reverse-geocoded address; until
                                    // requestCurrentAddress has produced one, the user only sees a
                                    // message.
                                    if (TextUtils.isEmpty(address)) {
                                        view.showMessage(getString(R.string.change_battery_can_not_get_address));
                                        return;
                                    }
                                    view.showLoading();
                                    String lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");

                                    // Mark type, remark and service name come from the loaded
                                    // point, and the rest comes from presenter state. This
                                    // presenter is passed as the callback for the result.
                                    AddBikesOnMarkSiteCommandImpl command = new AddBikesOnMarkSiteCommandImpl(context,
                                            ElectricBikeMarkSiteDetailPresenter.this,
                                            address, guid, markSiteDetail.getPointInfo().getMarkType(),
                                            createDateStr, bikes, lastCityGuid,
                                            pointType, latitude, longitude, serviceId, markSiteDetail.getPointInfo().getRemark(), markSiteDetail.getPointInfo().getServiceName());
                                    command.execute();
                                }
                            }, null);
                }
                break;
            case 4:
                // Page type 4 opens the scanner. Mark-site type 3 uses code 8, type 1 uses code 7
                // plus a markType extra pair, and other types do nothing.
                switch (markSiteType) {
                    case 3:
                        ScanQRCodeActivity.openActivity(context, 8);
                        break;
                    case 1:
                        ScanQRCodeActivity.openActivity(context, 7, new String[]{"markType", String.valueOf(markSiteType)});
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinished() {
        // 撤点
        view.hideLoading();
        // Hides the loading indicator shown before the request and re-queries the detail.
        loadDetail();
    }

    @Override
    public void showCallBellSuccess() {
        view.hideLoading();
        view.showMessage(getString(R.string.change_battery_msg_call_bell_success));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishPageEvent event) {
        if(event.isFinishActivity(1, null)) view.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the position and address and reloads the detail. The address may
        // arrive after the detail request has started.
        requestCurrentAddress();
        loadDetail();
    }

    // 更新返回页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent successEvent) {
        if (successEvent.getAddType() == 1) {
            view.finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy set the window in which both subscriber
        // methods receive events; EventBus runs them on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
