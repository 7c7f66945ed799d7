/*
 * Drives a paged list of battery delivery tasks for one depot and delivery type, and turns a
 * chosen set of task codes into a handover request. Every refresh, whether from onResume, a search
 * or an explicit reload, resets pageIndex to 1 and calls loadList. loadMoreTasksData advances the
 * page, and loadList rolls it back on failure. The driver-name filter set by searchTask stays in
 * its field and is applied to every later page request. setTaskCodes reads the current location,
 * waits for a reverse-geocoded address, then submits the handover and finishes the view on
 * success.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryDeliveryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateHandoverRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryDeliveryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.CreateHandoverResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryListPresenter.DeliveryListView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.List;

public class DeliveryListPresenterImpl extends LoginAwarePresenter implements DeliveryListPresenter {

    private DeliveryListView view;
    private String depotGuid;
    private int deliveryType;
    /**
     * Optional filter: null or empty sends no driver name, and the value is kept across refreshes
     * and later pages until searchTask replaces it.
     */
    private String driverName;
    /**
     * Page number of the last request, with page 1 as the first page; each request asks for 30
     * items.
     */
    private int pageIndex;

    public DeliveryListPresenterImpl(Context context, DeliveryListView view, int deliveryType, String depotGuid) {
        super(context, view);
        this.view = view;
        this.context = context;
        this.depotGuid = depotGuid;
        this.deliveryType = deliveryType;
    }

    @Override
    public void loadTaskListData() {
        // Page 1 makes the response handler treat the result as a fresh list rather than an extra
        // page.
        pageIndex = 1;
        loadList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground, so any loaded extra
        // pages are dropped.
        loadTaskListData();
    }

    @Override
    public void selectDeliveryTask(DeliveryListBean bean) {
        // Opens the detail screen with the task's own delivery type rather than the presenter's
        // deliveryType.
        LaunchBatteryStoreDetailManager.INSTANCE.launch(context, bean.getGuid(), bean.getDeliveryType());
    }

    @Override
    public void searchTask(String name) {
        // The new name, even an empty one, replaces the previous filter; loadList skips empty
        // names, so an empty search clears the filter.
        driverName = name;
        loadTaskListData();
    }

    @Override
    public void setTaskCodes(List<String> codes) {
        // The handover type comes from this list's delivery type, and the coordinates are sent as
        // decimal strings taken from the location manager.
        final CreateHandoverRequest request = new CreateHandoverRequest();
        request.setDeliveryList(codes);
        request.setHandoverType(deliveryType);
        LatLng lng = LocationManagerImpl.getInstance().getLatLng();
        request.setUserLat(String.valueOf(lng.latitude));
        request.setUserLng(String.valueOf(lng.longitude));
        // the handover is only submitted once the current address has been resolved
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lng.latitude, lng.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // Without a non-empty formatted address no handover request is sent, and only the
                // loading indicator is hidden.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    request.setUserAddress(address);
                    request.buildCmd(context, false, new PresenterCallback<CreateHandoverResponse>(DeliveryListPresenterImpl.this) {
                        @Override
                        public void onApiSuccess(CreateHandoverResponse response) {
                            view.hideLoading();
                            view.finish();
                        }
                    }).execute();
                } else {
                    view.hideLoading();
                }
            }
        });
        // Loading is shown after the geocode lookup is started; the success callback and the
        // missing-address branch both hide it again.
        view.showLoading();
    }

    public void loadList(boolean showLoading) {
        BatteryDeliveryListRequest request = new BatteryDeliveryListRequest();
        request.setDeliveryType(deliveryType);
        request.setDepotGuid(depotGuid);
        request.setPageIndex(pageIndex);
        // The page size of 30 must match the threshold used for onLoadMoreEnable below, or
        // load-more would switch on or off at the wrong point.
        request.setPageSize(30);
        if (!TextUtils.isEmpty(driverName)) {
            request.setDriverName(driverName);
        }
        request.setDeliveryStatus(1);

        view.showLoading();
        request.buildCmd(context, new PresenterCallback<BatteryDeliveryListResponse>(DeliveryListPresenterImpl.this) {
            @Override
            public void onApiSuccess(BatteryDeliveryListResponse response) {
                view.onLoadActionFinished();
                view.hideLoading();
                BatteryDeliveryListBean data = response.getData();
                List<DeliveryListBean> list = data.getList();
                // On page 1 an empty result shows the empty state, otherwise the list is passed
                // with true. Later pages never show the empty state; an empty later page only
                // shows a no-more message and passes no items.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(list)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateTaskList(list, true);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(list)) {
                        view.showMessage(getString(R.string.change_battery_no_more));
                    } else {
                        view.updateTaskList(list, false);
                    }
                }
                // Load-more stays on only after a full page: 30 items enables it, while 29 items
                // or a null list disables it.
                view.onLoadMoreEnable(list != null && list.size() >= 30);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Rolls back the increment from loadMoreTasksData so a retry asks for the same
                // page. For example, a failed page 3 leaves pageIndex at 2, and the next load-more
                // asks for page 3 again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
            }
        }).execute();
    }

    @Override
    public void loadMoreTasksData() {
        // The page is advanced before the request is sent, and onFailed undoes it.
        pageIndex++;
        loadList(false);
    }
}
