/*
 * Drives the recover task detail screen. loadOrder() posts a query built from the city code and
 * orderId, and detailResult switches to the repository's LiveData for that query. bindOrder()
 * flattens a RecoverTaskOrder into a RecoverTaskDetailInfo held in detailInfo and rebuilds
 * recordItems, giving damaged parts rows of their own. The navigation methods read orderId and
 * detailInfo to open the bike, order, record, scan and failure pages. The record, scan and failure
 * routes return early unless the context is an Activity.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.core.util.Function;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.RecoverTaskDetailRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;
import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.widget.StopDunConfirmDialogs;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecoverTaskDetailViewModel extends BaseLoadingPagerViewModel {
    /**
     * The shown factory sets this field only after the constructor returns. That works because the
     * switchMap function below reads it only when a query arrives, not at construction.
     */
    @Inject
    RecoverTaskRepository repository;

    private final MutableLiveData<RecoverTaskDetailRequest.Query> queryTrigger;
    /**
     * Read once in the constructor from the last saved city code, so a later city change does not
     * reach this view model's queries.
     */
    private String cityCode;

    /**
     * Through switchMap, each new query drops the previous repository LiveData and follows the new
     * one, so late results for an older query are not passed on. Nothing is emitted until
     * something observes this and a query has been posted.
     */
    public final LiveData<Resource<RecoverTaskOrder>> detailResult;

    @Inject
    public RecoverTaskDetailViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(128749);
        queryTrigger = new SingleLiveEvent<>();
        detailResult = Transformations.switchMap(queryTrigger, new Function<RecoverTaskDetailRequest.Query, LiveData<Resource<RecoverTaskOrder>>>() {
            @Override
            public LiveData<Resource<RecoverTaskOrder>> apply(RecoverTaskDetailRequest.Query input) {
                AppMethodBeat.i(128743);
                LiveData<Resource<RecoverTaskOrder>> result = repository.queryRecoverTaskDetail(input);
                AppMethodBeat.o(128743);
                return result;
            }
        });
        cityCode = EvehicleUtils.getLastCityCode(getApplication());
        AppMethodBeat.o(128749);
    }

    /**
     * Must be set before loadOrder(); otherwise the empty default is sent as the id.
     */
    public ObservableField<String> orderId = new ObservableField<>("");

    /**
     * bindOrder replaces the whole object, which is what notifies bound views; until then every
     * value is a default.
     */
    public ObservableField<RecoverTaskDetailInfo> detailInfo = new ObservableField<>(new RecoverTaskDetailInfo());

    /**
     * Holder of display values whose private fields are written directly by the outer class. Every
     * field starts non-null, and bindOrder assigns only non-null values.
     */
    public static class RecoverTaskDetailInfo {
        private Integer status = 256;
        private String statusName = "";
        private String statusDesc = "";
        private Boolean expired = false;
        private String finishDate = "";

        private String renterName = "";
        private String renterPhone = "";

        private String expireTime = "";

        private String bikeNo = "";
        private String bikeSpec = "";

        private String orderNo = "";

        public RecoverTaskDetailInfo() {
            AppMethodBeat.i(128747);
            AppMethodBeat.o(128747);
        }

        public int getStatus() {
            AppMethodBeat.i(128748);
            // status cannot be null here: it starts at 256 and bindOrder assigns only int
            // literals, so unboxing never throws.
            int value = status;
            AppMethodBeat.o(128748);
            return value;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public Boolean getExpired() {
            return expired;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getRenterPhone() {
            return renterPhone;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public String getBikeSpec() {
            return bikeSpec;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getFinishDate() {
            return finishDate;
        }
    }

    /**
     * A plain list that bindOrder rebuilds in place; it raises no change events of its own.
     */
    public List<RecoverTaskRecordItemViewModel> recordItems = new ArrayList<>();

    public void openBikeDetail(Context context) {
        AppMethodBeat.i(128750);
        // Uses the bike number from the last bindOrder, or an empty string before any bind.
        HelloRouter.buildRequest(context, "/rent/find/detail")
                .putExtra("extra_bike_no", detailInfo.get().bikeNo)
                .start();
        AppMethodBeat.o(128750);
    }

    public void bindOrder(RecoverTaskOrder order) {
        AppMethodBeat.i(128758);
        // A fresh info object is built rather than editing the current one, so values from an
        // earlier order never carry over.
        RecoverTaskDetailInfo info = new RecoverTaskDetailInfo();

        // Status codes map as follows: 1 to 257, 2 to 258, 3 to 259 when found is true and 260
        // when false, and 5 to 261. Any other status, and status 3 with a null found, keeps 256.
        if (order.getStatus() != null) {
            if (order.getStatus() == 1) info.status = 257;
            if (order.getStatus() == 2) info.status = 258;
            if (order.getStatus() == 3 && order.getFound() != null && order.getFound()) info.status = 259;
            if (order.getStatus() == 3 && order.getFound() != null && !order.getFound()) info.status = 260;
            if (order.getStatus() == 5) info.status = 261;
        }

        // Each value is copied only when non-null, so a missing value keeps its empty-string or
        // false default.
        if (order.getExpired() != null) info.expired = order.getExpired();
        if (order.getStatusName() != null) info.statusName = order.getStatusName();
        if (order.getStatusDesc() != null) info.statusDesc = order.getStatusDesc();
        if (order.getFinishDate() != null) info.finishDate = order.getFinishDate();
        if (order.getExpireTime() != null) info.expireTime = order.getExpireTime();
        if (order.getRenter() != null && order.getRenter().getName() != null) info.renterName = order.getRenter().getName();
        if (order.getRenter() != null && order.getRenter().getPhone() != null) info.renterPhone = order.getRenter().getPhone();
        if (order.getBike() != null && order.getBike().getBikeNo() != null) info.bikeNo = order.getBike().getBikeNo();
        if (order.getBike() != null && order.getBike().getBikeSpec() != null) info.bikeSpec = order.getBike().getBikeSpec();
        if (order.getOrderNo() != null) info.orderNo = order.getOrderNo();

        detailInfo.set(info);

        // The list is cleared even when the new order has no records, so such an order shows an
        // empty list.
        recordItems.clear();

        if (order.getRecords() != null && order.getRecords().size() > 0) {
            List<RecoverTaskRecordItemViewModel> tmpRecordItems = new ArrayList<>();
            for (int i = 0; i < order.getRecords().size(); i ++) {
                RecoverTaskOrder.RecoverTaskOrderRecord record = order.getRecords().get(i);

                RecoverTaskRecordItemViewModel recordItem = new RecoverTaskRecordItemViewModel();
                recordItem.bindRecord(record);
                // Record titles count down: with 3 records, index 0 is numbered 3 and the last is
                // numbered 1, each shown with its type description.
                recordItem.title.set(getApplication().getResources()
                        .getString(R.string.business_evehicle_recover_task_detail_item_title, order.getRecords().size() - i, recordItem.typeDesc.get()));

                tmpRecordItems.add(recordItem); //正常扣栈上报

                // Only rows that bindRecord set to type 260 (record type 3) are split, and only
                // when they carry at least one damaged part.
                if (recordItem.type.get() == 260 && record.getDamagedParts() != null && record.getDamagedParts().size() > 0) {
                    //扣车损坏部件分拆子Item
                    List<RecoverTaskRecordItemViewModel> damagedPartItems = new ArrayList<>();
                    for (int j = 0; j < record.getDamagedParts().size(); j ++) {
                        RecoverTaskRecordItemViewModel damagedPartItem = new RecoverTaskRecordItemViewModel();
                        damagedPartItem.bindDamagedPart(record.getDamagedParts().get(j));

                        damagedPartItem.title.set(getApplication().getResources().getString(R.string.business_evehicle_recover_task_detail_item_damaged_title, j + 1));

                        damagedPartItems.add(damagedPartItem);
                    }
                    // Part rows are inserted at position i + 1 of the temporary list. For example,
                    // if the first record (i = 0) has two parts, the list becomes record, part 1,
                    // part 2, and later records are appended after them.
                    tmpRecordItems.addAll(i + 1, damagedPartItems);
                }

            }
            // Rows are collected separately and added in one step, so recordItems goes directly
            // from empty to the full set.
            recordItems.addAll(tmpRecordItems);
        }
        AppMethodBeat.o(128758);
    }

    public void openOrderDetail(Context context) {
        AppMethodBeat.i(128751);
        HelloRouter.buildRequest(context, "/rent/order/detail")
                .putExtra("extra_order_id", detailInfo.get().getOrderNo())
                .putExtra("extra_order_detail_hide_return_bike_btn", true)
                .start();
        AppMethodBeat.o(128751);
    }

    public void loadOrder() {
        AppMethodBeat.i(128757);
        // postValue hands the query to the main thread, so this can be called from any thread;
        // several posts before that hand-off deliver only the last one.
        queryTrigger.postValue(RecoverTaskDetailRequest.Query.create().setCityCode(cityCode).setId(orderId.get()));
        AppMethodBeat.o(128757);
    }

    public void openRecordPage(Context context) {
        AppMethodBeat.i(128752);
        // A page started with a request code needs an Activity to return its result to. Any other
        // context returns without navigating, after closing the trace call.
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128752);
            return;
        }

        HelloRouter.buildRequest(context, "/rent/recover/record")
                .putExtra("orderId", orderId.get())
                .requestCode(2305)
                .start();
        AppMethodBeat.o(128752);
    }

    public void onScanClick(Context context) {
        AppMethodBeat.i(128753);
        navigateToScan(context);
        AppMethodBeat.o(128753);
    }

    private void navigateToScan(Context context) {
        AppMethodBeat.i(128755);
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128755);
            return;
        }

        // Sends both the bound bike number and the order id; the bike number is empty before
        // bindOrder.
        HelloRouter.buildRequest(context, "/rent/recover/scan")
                .putExtra("extra_bike_no", detailInfo.get().bikeNo)
                .putExtra("extra_order_id", orderId.get())
                .requestCode(2305)
                .start();
        AppMethodBeat.o(128755);
    }

    private void navigateToFailed(Context context) {
        AppMethodBeat.i(128756);
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128756);
            return;
        }

        // Started without a request code, so no result comes back from this page.
        HelloRouter.buildRequest(context, "/rent/recover/failed")
                .putExtra("extra_order_id", orderId.get())
                .start();
        AppMethodBeat.o(128756);
    }

    public void showConfirmDialog(Context context) {
        AppMethodBeat.i(128754);
        // The left button opens the scan page and the right one the failure page; both callbacks
        // reuse the captured context and go through those methods' Activity checks.
        StopDunConfirmDialogs.showStopDunDialog((Activity) context, new StopDunConfirmDialogs.ConfirmCallback() {
            @Override
            public void onLeftButtonCallback(Object o) {
                AppMethodBeat.i(128745);
                navigateToScan(context);
                AppMethodBeat.o(128745);
            }

            @Override
            public void onRightButtonCallback(Object o) {
                AppMethodBeat.i(128746);
                navigateToFailed(context);
                AppMethodBeat.o(128746);
            }
        });
        AppMethodBeat.o(128754);
    }
}
