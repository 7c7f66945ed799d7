/*
 * Drives the bike scan step of a delivery task. A scanned bike number is checked against the
 * number held by the start event and turned into a bike-info query, and the repository's answer is
 * exposed on bikeInfoResult. A VehicleInfoDialog is given this view model as its
 * VehicleInfoListener; it reads the bike details and calls back onConfirm or onCancel. On confirm,
 * status 1 posts a start request, while an event that already has a bike number posts a change
 * request. Every request passes through a SingleLiveEvent query and a switchMap into a repository,
 * using the city code read at construction. startDeliveryEvent and bikeDeliveryInfo must be set
 * before the scan and listener methods run, since those methods dereference the held values.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.ScanViewModelContract;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderChangeRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderStartRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.BikeDeliveryInfo;
import com.cytavel.android.bos.evehicle.repository.delivery.BikeDeliveryInfoRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.widget.VehicleInfoDialog;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.evehicle.R;

import javax.inject.Inject;

public class DeliveryTaskScanViewModel extends BaseViewModel
        implements ScanViewModelContract<Object>, VehicleInfoListener {

    /**
     * Public so the members injector can assign it after construction.
     */
    @Inject
    public DeliveryOrderRepository deliveryOrderRepository;

    @Inject
    public BikeDeliveryInfoRepository bikeDeliveryInfoRepository;

    private VehicleInfoDialog vehicleInfoDialog = null;
    private Context vehicleInfoDialogContext = null;
    //车辆信息数据
    private final MutableLiveData<DeliveryOrderBikeInfoRequest.Query> bikeInfoQuery = new SingleLiveEvent<>();
    /**
     * switchMap runs the lambda only when a query arrives while the result is observed, so the
     * repository and cityCode are read at that time, after injection and the constructor have set
     * them.
     */
    public final LiveData<Resource<BikeDeliveryInfo>> bikeInfoResult = Transformations
            .switchMap(bikeInfoQuery, bikeDeliveryInfoQuery ->
                    bikeDeliveryInfoRepository.fetchBikeDeliveryInfo(this.cityCode,
                            bikeDeliveryInfoQuery));

    //开始配送数据
    private final MutableLiveData<DeliveryOrderStartRequest.Query> startQuery = new SingleLiveEvent<>();
    /**
     * A newer start query replaces the previous repository source, so observers only get results
     * for the latest request.
     */
    public final LiveData<Resource<Object>> startResult = Transformations
            .switchMap(startQuery, query -> deliveryOrderRepository
                    .startOrder(this.cityCode, query));

    //绑定车辆数据
    private final MutableLiveData<DeliveryOrderChangeRequest.Query> changeQuery = new SingleLiveEvent<>();
    public final LiveData<Resource<Object>> changeResult = Transformations
            .switchMap(changeQuery, query -> deliveryOrderRepository
                    .changeOrder(this.cityCode, query));

    /**
     * Read once from the last selected city in the constructor; later city changes are not picked
     * up by this view model.
     */
    private String cityCode;
    /**
     * Set to true by onCancel so the screen can react to the dialog being dismissed without a
     * choice.
     */
    public MutableLiveData<Boolean> cancelTrigger;

    public ObservableField<StartDeliveryEvent> startDeliveryEvent;
    public ObservableField<BikeDeliveryInfo> bikeDeliveryInfo;

    @Inject
    public DeliveryTaskScanViewModel(@NonNull Application application) {
        super(application);
        cityCode = EvehicleUtils.getLastCityCode(getApplication());
        cancelTrigger = new MutableLiveData<>();

        startDeliveryEvent = new ObservableField<>();
        bikeDeliveryInfo = new ObservableField<>();
    }

    /**
     * The dialog is built with the context given and reused while the same context is passed.
     */
    public void showVehicleInfoDialog(Context context) {
        // The contexts are compared by reference, so a new Activity instance (for example after a
        // rotation) gets a freshly built dialog instead of the old one.
        if (vehicleInfoDialog == null || vehicleInfoDialogContext != context) {
            vehicleInfoDialog = new VehicleInfoDialog(context);
            vehicleInfoDialogContext = context;
        }
        // Re-attached on every show so the dialog reads the current bike info through the listener
        // getters.
        vehicleInfoDialog.setViewModel(this);
        vehicleInfoDialog.show();
    }

    public void setBikeDeliveryInfo(BikeDeliveryInfo bikeDeliveryInfo) {
        this.bikeDeliveryInfo.set(bikeDeliveryInfo);
    }

    public void setStartDeliveryEvent(StartDeliveryEvent startDeliveryEvent) {
        this.startDeliveryEvent.set(startDeliveryEvent);
    }

    @Override
    public boolean addItem(Object itemToAdd) {
        // No list of scanned items is kept: adding always reports false and isEmpty always reports
        // true.
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public MutableLiveData<Integer> getCountData() {
        // Returns a new LiveData that is never set, so there is no count to observe.
        return new MutableLiveData<>();
    }

    @Override
    public void postQuery(@NonNull String query) {
        // Rejects scanning the bike already on the order. For example, if the event holds bike
        // "B1", scanning "B1" throws, while scanning "B2" sends a query for "B2". A null or empty
        // event bike number skips the check.
        if (!TextUtils.isEmpty(startDeliveryEvent.get().getBikeNo()) && query
                .equals(startDeliveryEvent.get().getBikeNo())) {
            throw new QRCodeParseError(
                    getApplication().getResources().getString(R.string.business_evehicle_task_order_delivery_task_scan_bike_check));
        }
        // setValue must run on the main thread; the query pairs the event's order id with the
        // scanned number.
        bikeInfoQuery.setValue(DeliveryOrderBikeInfoRequest.Query.create()
                .setDeliveryOrderId(startDeliveryEvent.get().getOrderId())
                .setBikeNo(query));
    }

    @Override
    public int getOrderStatus() {
        // Reads the held event, so setStartDeliveryEvent must have been called first.
        return startDeliveryEvent.get().getOrderStatus();
    }

    @Override
    public String getBikePic() {
        // Reads the fetched bike info, so setBikeDeliveryInfo must have been called before the
        // dialog asks.
        return bikeDeliveryInfo.get().getBikePic();
    }

    @Override
    public String getBikeNo() {
        return bikeDeliveryInfo.get().getBikeNo();
    }

    @Override
    public LiveData<Resource<Object>> getResultData() {
        // Returns a fresh, never-set LiveData; request outcomes are delivered on startResult and
        // changeResult instead.
        return new MutableLiveData<>();
    }

    @Override
    public String getBikeModelSpec() {
        return bikeDeliveryInfo.get().getBikeModelSpec();
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before any request is posted, whatever branch follows.
        if (vehicleInfoDialog != null) {
            vehicleInfoDialog.dismiss();
        }
        // Status 1 sends a start request with the scanned bike; the return keeps a change request
        // from also going out.
        if (startDeliveryEvent.get().getOrderStatus() == 1) {
            // postValue may be called from any thread; the value reaches startQuery on the main
            // thread.
            startQuery.postValue(DeliveryOrderStartRequest.Query.create()
                    .setBikeNo(bikeDeliveryInfo.get().getBikeNo())
                    .setDeliveryOrderId(startDeliveryEvent.get().getOrderId()));
            return;
        }
        // Otherwise a change request is sent only when the event already carries a bike number; if
        // it carries none, confirming just closes the dialog.
        if (!TextUtils.isEmpty(startDeliveryEvent.get().getBikeNo())) {
            changeQuery.postValue(DeliveryOrderChangeRequest.Query.create()
                    .setBikeNo(bikeDeliveryInfo.get().getBikeNo())
                    .setDeliveryOrderId(startDeliveryEvent.get().getOrderId()));
        }
    }

    @Override
    public void onCancel() {
        if (vehicleInfoDialog != null) {
            vehicleInfoDialog.dismiss();
        }
        // setValue needs the main thread, which holds for dialog button callbacks.
        cancelTrigger.setValue(true);
    }
}
