/*
 * Lists the battery deliveries of one depot and delivery type page by page, optionally filtered by
 * a driver name. It also creates a handover for a chosen set of codes at the user's current
 * position, and closes the screen once that succeeds. pageIndex is the shared cursor: loadTaskList
 * and setTaskKeyword reset it to 1, loadMoreTasks advances it, and a failed page load steps it
 * back. loadList reads pageIndex both when building the request and again inside its callbacks.
 * onResume reloads from the first page every time the screen returns.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.BatteryDeliveryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateHandoverRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryDeliveryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.CreateHandoverResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryTaskPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CreateDeliveryOrderPresenter extends BaseLoginPresenter implements BatteryTaskPresenter {

    /**
     * This is the page being requested, starting at 1. The response handler compares it with 1 to
     * decide whether to replace the list or append to it.
     */
    private int pageIndex;
    /**
     * This is the driver-name filter. When it is null or empty, no driver name is set on the list
     * request.
     */
    private String driverName;
    private String depotGuid;
    private int deliveryType;

    private BatteryTaskPresenter.BatteryTaskView view;

    /**
     * handoverType serves two roles: it is the delivery type for every list request and the
     * handover type for every handover created here.
     */
    public CreateDeliveryOrderPresenter(Context context, BatteryTaskPresenter.BatteryTaskView batteryTaskView, int handoverType, String depotGuid) {
        super(context, batteryTaskView);
        this.view = batteryTaskView;
        this.context = context;
        this.depotGuid = depotGuid;
        this.deliveryType = handoverType;
    }

    @Override
    public void loadTaskList() {
        AppMethodBeat.i(41005);
        pageIndex = 1;
        loadList(false);
        AppMethodBeat.o(41005);
    }

    @Override
    public void selectTaskItem(BatteryDeliveryListBean.ListBean listBean) {
        AppMethodBeat.i(41004);
        // The detail screen opens with the item's own delivery type, not with this presenter's
        // deliveryType.
        LaunchBatteryStoreDetailManager.Launch(context, listBean.getGuid(), listBean.getDeliveryType());
        AppMethodBeat.o(41004);
    }

    @Override
    public void setTaskKeyword(String keyword) {
        AppMethodBeat.i(41008);
        this.driverName = keyword;
        // A new keyword restarts from page 1, so the results for the old keyword are replaced
        // rather than appended to.
        loadTaskList();
        AppMethodBeat.o(41008);
    }

    @Override
    public void setStatusFilter(List<String> handoverCodeList) {
        AppMethodBeat.i(41009);
        final CreateHandoverRequest request = new CreateHandoverRequest();
        request.setDeliveryList(handoverCodeList);
        request.setHandoverType(deliveryType);

        // The position is read once here and used for both the sent coordinates and the address
        // lookup, so both describe the same point.
        LatLng latlng = LocationManagerImpl.getInstance().getLatLng();
        request.setUserLat(String.valueOf(latlng.latitude));
        request.setUserLng(String.valueOf(latlng.longitude));

        // The handover is only created once the current position resolves to an address
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latlng.latitude, latlng.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(41003);
                // If the position resolves to no result or an empty address, no handover request
                // is sent and the loading indicator is hidden.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    String format = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    request.setUserAddress(format);

                    request.buildCmd(context, false, new PresenterCommandCallback<CreateHandoverResponse>(CreateDeliveryOrderPresenter.this) {
                        @Override
                        public void onApiSuccess(CreateHandoverResponse response) {
                            AppMethodBeat.i(41001);
                            view.hideLoading();
                            view.finish();
                            AppMethodBeat.o(41001);
                        }
                    }).execute();
                } else {
                    view.hideLoading();
                }
                AppMethodBeat.o(41003);
            }

        });

        // The loading indicator is shown after the geocode is started. The create-success path and
        // an unresolved address hide it.
        view.showLoading();

        AppMethodBeat.o(41009);
    }

    public void loadList(final boolean isLoadMore) {
        AppMethodBeat.i(41007);
        BatteryDeliveryListRequest request = new BatteryDeliveryListRequest();
        request.setDeliveryType(deliveryType);
        request.setDepotGuid(depotGuid);
        request.setPageIndex(pageIndex);
        // The page size of 30 must match the threshold in the onLoadMoreEnable call below; only a
        // full page of 30 keeps loading more enabled.
        request.setPageSize(30);
        if (!TextUtils.isEmpty(driverName)) {
            request.setDriverName(driverName);
        }
        // Every list request asks for delivery status 1, whatever keyword or page is used.
        request.setDeliveryStatus(1);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<BatteryDeliveryListResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(40999);
                super.onFailed(errorCode, errorMsg);
                // This undoes the increment made by loadMoreTasks, so the next load-more asks for
                // the same page again. Page 1 is never lowered. For example, if page 3 fails,
                // pageIndex goes back to 2, and the next loadMoreTasks requests page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(40999);
            }

            @Override
            public void onApiSuccess(BatteryDeliveryListResponse response) {
                AppMethodBeat.i(40998);
                view.onLoadActionFinished();
                view.hideLoading();
                List<BatteryDeliveryListBean.ListBean> currentPageData = response.getData().getList();
                // Page 1 replaces the shown list (true) and is the only case that can show the
                // empty state. Later pages are appended (false).
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(currentPageData)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateTaskList(currentPageData, true);
                    }
                } else {
                    // Later pages never show the empty state, because the rows from earlier pages
                    // are still on screen.
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(currentPageData)) {
                        // 后台没数据返回，相当于全部加载完了
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.updateTaskList(currentPageData, false);
                    }
                }
                // Load more stays enabled only after a full page. For example, 30 rows enable it,
                // while 29 rows or a null list disable it. If the last page holds exactly 30 rows,
                // load more stays enabled, and the next request returns empty and shows the
                // no-more message.
                view.onLoadMoreEnable(currentPageData != null && currentPageData.size() >= 30);
                AppMethodBeat.o(40998);
            }
        }).execute();
        AppMethodBeat.o(41007);
    }

    @Override
    public void loadMoreTasks() {
        AppMethodBeat.i(41006);
        // The page number is advanced before the request is sent; onFailed steps it back if that
        // page fails.
        pageIndex++;
        loadList(true);
        AppMethodBeat.o(41006);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(41010);
        super.onResume();
        // Every resume restarts from page 1, so any pages loaded beyond the first are dropped and
        // fetched again.
        loadTaskList();
        AppMethodBeat.o(41010);
    }
}
